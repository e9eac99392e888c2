/*
 * Declares the Room database over the StickerDatabase and PackDatabase entities at schema version
 * 1, and exposes one DAO for each.
 */
package com.selsatix.fabricadefigurinhas.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import app.db.PackDao;
import app.db.StickerDao;

@Database(entities = {StickerDatabase.class, PackDatabase.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase{
    public abstract StickerDao stickerDao();
    public abstract PackDao packDao();
}
