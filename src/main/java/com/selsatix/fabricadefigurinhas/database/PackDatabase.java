package com.selsatix.fabricadefigurinhas.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PackDatabase {
    /**
     * With autoGenerate, Room treats a uid of 0 as unset, and SQLite assigns the next id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "identifier")
    public String identifier;

    @ColumnInfo(name = "pack_name")
    public String packName;

    @ColumnInfo(name = "tipo_animado")
    public boolean tipoAnimado;

    @ColumnInfo(name = "tray_name")
    public String trayName;

    @ColumnInfo(name = "version")
    public int version;

    @ColumnInfo(name = "send_to_whats")
    public boolean sendToWhats;

    @ColumnInfo(name = "send_to_telegram")
    public boolean sendToTelegram;

}
