package com.selsatix.fabricadefigurinhas.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class StickerDatabase {
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "pack_identifier")
    public String packIdentifier;

    /**
     * The column name matches the field name exactly, unlike the pack table's tipo_animado.
     */
    @ColumnInfo(name = "tipoAnimado")
    public boolean tipoAnimado;

}
