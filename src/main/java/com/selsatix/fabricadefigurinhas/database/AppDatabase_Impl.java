/*
 * Implements AppDatabase on top of Room's SQLite open helper. createOpenHelper builds a delegate
 * that creates, drops and validates the StickerDatabase and PackDatabase tables, and passes Room's
 * create, open and destructive-migration events on to any registered callbacks. On open, the
 * delegate stores the database handle and starts the invalidation tracker, which watches the same
 * two table names. clearAllTables must run off the main thread and empties both tables in one
 * transaction. The two DAO getters share a lazy, double-checked creation that locks on this
 * instance.
 */
package com.selsatix.fabricadefigurinhas.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.PackDao;
import app.db.PackDaoImpl;
import app.db.StickerDao;
import app.db.StickerDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each field is set at most once, inside the lock. Being volatile lets the unlocked read in the
    * getter see a fully constructed DAO.
    */
   public volatile PackDao packDao;
   public volatile StickerDao stickerDao;

   @Override
   public void clearAllTables() {
      // Room rejects this call when it is made on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();

      try {
         // Both deletes share one transaction, so either both tables are emptied or neither is.
         super.beginTransaction();
         db.execSQL("DELETE FROM `StickerDatabase`");
         db.execSQL("DELETE FROM `PackDatabase`");
         super.setTransactionSuccessful();
      } finally {
         // Running this in finally closes the transaction even if a DELETE throws. Without
         // setTransactionSuccessful, the deletes roll back.
         super.endTransaction();
         // The checkpoint copies the write-ahead log into the main file so VACUUM can reclaim the
         // freed pages. The cursor is closed at once because only the side effect matters.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // There are no shadow tables or views. The table names passed next must match the entity
      // table names, or changes to them go unnoticed.
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"StickerDatabase", "PackDatabase"});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Version 1 here matches the @Database version. The first hash passed at the end of this
      // call is the one written to room_master_table, and Room compares them on open to spot a
      // changed schema.
      RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // The boolean fields become INTEGER NOT NULL. The sticker table keeps the column name
            // tipoAnimado, while the pack table uses tipo_animado.
            db.execSQL("CREATE TABLE IF NOT EXISTS `StickerDatabase` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `pack_identifier` TEXT, `tipoAnimado` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `PackDatabase` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT, `pack_name` TEXT, `tipo_animado` INTEGER NOT NULL, `tray_name` TEXT, `version` INTEGER NOT NULL, `send_to_whats` INTEGER NOT NULL, `send_to_telegram` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 together with INSERT OR REPLACE keeps a single identity row, however
            // often tables are created.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd920de62504e19bd9c1c9deab677b166')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Used on destructive migration. Both tables are dropped first, and then each
            // callback's onDestructiveMigration runs against the same handle.
            db.execSQL("DROP TABLE IF EXISTS `StickerDatabase`");
            db.execSQL("DROP TABLE IF EXISTS `PackDatabase`");
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The handle is stored before the tracker starts and callbacks run, so both can
            // already use the open database.
            AppDatabase_Impl.this.mDatabase = db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Room drops full-text-search sync triggers before any migration step.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // This is the expected sticker schema. The Column arguments are name, type, not-null,
            // primary-key position, default and origin. For example, uid has position 1 as the
            // only key column, and tipoAnimado is not-null because its field is a primitive
            // boolean.
            HashMap stickerColumns = new HashMap(4);
            stickerColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
            stickerColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            stickerColumns.put("pack_identifier", new TableInfo.Column("pack_identifier", "TEXT", false, 0, null, 1));
            stickerColumns.put("tipoAnimado", new TableInfo.Column("tipoAnimado", "INTEGER", true, 0, null, 1));
            // The two empty sets mean the table is expected to have no foreign keys and no
            // indices.
            TableInfo stickerInfo = new TableInfo("StickerDatabase", stickerColumns, new HashSet(0), new HashSet(0));
            TableInfo stickerExisting = TableInfo.read(db, "StickerDatabase");
            // The sticker table is compared first. On a mismatch, the pack table is never checked,
            // and the failure message carries both the expected and the found schema.
            if (!stickerInfo.equals(stickerExisting)) {
               return new RoomOpenHelper.ValidationResult(false, "StickerDatabase(com.selsatix.fabricadefigurinhas.database.StickerDatabase).\n Expected:\n" + stickerInfo + "\n Found:\n" + stickerExisting);
            } else {
               // The eight expected pack columns mirror the CREATE TABLE statement above. Changing
               // a field in PackDatabase requires changing both.
               HashMap packColumns = new HashMap(8);
               packColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
               packColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
               packColumns.put("pack_name", new TableInfo.Column("pack_name", "TEXT", false, 0, null, 1));
               packColumns.put("tipo_animado", new TableInfo.Column("tipo_animado", "INTEGER", true, 0, null, 1));
               packColumns.put("tray_name", new TableInfo.Column("tray_name", "TEXT", false, 0, null, 1));
               packColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
               packColumns.put("send_to_whats", new TableInfo.Column("send_to_whats", "INTEGER", true, 0, null, 1));
               packColumns.put("send_to_telegram", new TableInfo.Column("send_to_telegram", "INTEGER", true, 0, null, 1));
               TableInfo packInfo = new TableInfo("PackDatabase", packColumns, new HashSet(0), new HashSet(0));
               TableInfo packExisting = TableInfo.read(db, "PackDatabase");
               if (!packInfo.equals(packExisting)) {
                  return new RoomOpenHelper.ValidationResult(false, "PackDatabase(com.selsatix.fabricadefigurinhas.database.PackDatabase).\n Expected:\n" + packInfo + "\n Found:\n" + packExisting);
               } else {
                  // Both tables match, so validation succeeds with no message.
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }

         // Nothing needs restoring after a migration.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }
      }, "d920de62504e19bd9c1c9deab677b166", "a596c636e1fd77def10039485b6978a9");
      // The file name comes from the caller's configuration, and the RoomOpenHelper above supplies
      // all create, open and migrate handling.
      SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public PackDao packDao() {
      // This fast path skips the lock once the DAO exists.
      if (this.packDao != null) {
         return this.packDao;
      }
      synchronized(this) {
         // The check is repeated under the lock so that two threads passing the first check
         // together create only one PackDaoImpl.
         if (this.packDao == null) {
            this.packDao = new PackDaoImpl(this);
         }
         return this.packDao;
      }
   }

   @Override
   public StickerDao stickerDao() {
      // This uses the same lazy, double-checked creation as packDao, guarded by the same lock.
      if (this.stickerDao != null) {
         return this.stickerDao;
      }
      synchronized(this) {
         if (this.stickerDao == null) {
            this.stickerDao = new StickerDaoImpl(this);
         }
         return this.stickerDao;
      }
   }
}
