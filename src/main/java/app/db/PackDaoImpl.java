/*
 * Implements PackDao directly against Room's runtime classes. Three statement adapters are built
 * once in the constructor on the same RoomDatabase and turn a PackDatabase into the parameters of
 * an insert, a delete by uid, or a full-row update by uid. Each write method runs its adapter
 * inside its own transaction. The read methods acquire a pooled query, bind the argument, copy
 * columns by name into new PackDatabase objects, and close the cursor and release the query in a
 * finally block. Booleans are stored as 1 or 0 and read back as true for any non-zero value.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsatix.fabricadefigurinhas.database.PackDatabase;

import java.util.ArrayList;
import java.util.List;

public final class PackDaoImpl implements PackDao {

    /**
     * Every method here runs against this database, and all three adapters are built on it.
     */
    public final RoomDatabase database;

    /**
     * Reuses one prepared insert statement, rebinding it through bind for each entity.
     */
    public final EntityInsertionAdapter<PackDatabase> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<PackDatabase> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<PackDatabase> updateAdapter;

    /**
     * No SQL runs here; the adapters only hold their query text until a DAO method uses them.
     */
    public PackDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PackDatabase>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of a uid of 0, so a fresh entity whose uid is
                // still 0 is not written with a literal 0, while a uid of 7 is stored as 7. OR
                // ABORT makes a constraint conflict throw and undo this statement.
                return "INSERT OR ABORT INTO `PackDatabase` (`uid`,`identifier`,`pack_name`,`tipo_animado`,`tray_name`,`version`,`send_to_whats`,`send_to_telegram`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PackDatabase entity) {
                // Placeholder positions follow the column list in createQuery; changing the order
                // on one side but not the other writes values into the wrong columns.
                stmt.bindLong(1, entity.uid);
                // A null string must go through bindNull; each nullable text field follows this
                // pattern.
                if (entity.identifier == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.identifier);
                }
                if (entity.packName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.packName);
                }
                // Booleans are written as 1 or 0; the read methods map any non-zero value back to
                // true.
                stmt.bindLong(4, entity.tipoAnimado?1L:0L);
                if (entity.trayName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.trayName);
                }
                stmt.bindLong(6, entity.version);
                stmt.bindLong(7, entity.sendToWhats?1L:0L);
                stmt.bindLong(8, entity.sendToTelegram?1L:0L);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PackDatabase>(database) {
            @Override
            public String createQuery() {
                // Only uid picks the row, so the other fields of the passed entity are ignored.
                return "DELETE FROM `PackDatabase` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PackDatabase entity) {
                stmt.bindLong(1, entity.uid);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PackDatabase>(database) {
            @Override
            public String createQuery() {
                // uid is both set and matched with the same value, so the matched row keeps its
                // uid and every other column, including any null, is overwritten from the entity.
                return "UPDATE OR ABORT `PackDatabase` SET `uid` = ?,`identifier` = ?,`pack_name` = ?,`tipo_animado` = ?,`tray_name` = ?,`version` = ?,`send_to_whats` = ?,`send_to_telegram` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PackDatabase entity) {
                stmt.bindLong(1, entity.uid);
                if (entity.identifier == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.identifier);
                }
                if (entity.packName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.packName);
                }
                stmt.bindLong(4, entity.tipoAnimado?1L:0L);
                if (entity.trayName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.trayName);
                }
                stmt.bindLong(6, entity.version);
                stmt.bindLong(7, entity.sendToWhats?1L:0L);
                stmt.bindLong(8, entity.sendToTelegram?1L:0L);
                // The ninth placeholder is the WHERE uid; if no row has that uid, the update
                // changes nothing and does not throw.
                stmt.bindLong(9, entity.uid);
            }
        };
    }

    @Override
    public List<PackDatabase> getAllPacks() {
        // The query takes no arguments; it comes from Room's shared pool and must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PackDatabase ORDER BY uid DESC", 0);
        // Room refuses blocking queries while a suspending transaction is active; this check
        // throws in that case.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are resolved by name once, outside the loop, and
            // getColumnIndexOrThrow fails at once if the result lacks a column.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_name");
            final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_animado");
            final int _cursorIndexOfTrayName = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSendToWhats = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_whats");
            final int _cursorIndexOfSendToTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_telegram");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<PackDatabase> _result = new ArrayList<PackDatabase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PackDatabase _item;
                _item = new PackDatabase();
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                // getString returns null for a NULL column, so missing text stays null on the
                // entity.
                _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
                _item.packName = _cursor.getString(_cursorIndexOfPackName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
                // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
                _item.tipoAnimado = _tmp != 0;
                _item.trayName = _cursor.getString(_cursorIndexOfTrayName);
                _item.version = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSendToWhats);
                _item.sendToWhats = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSendToTelegram);
                _item.sendToTelegram = _tmp_2 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PackDatabase findByName(String packName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PackDatabase WHERE pack_name = ?", 1);
        // With null the clause becomes pack_name = NULL, which SQL never treats as true, so no row
        // matches and the method returns null.
        if (packName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_name");
            final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_animado");
            final int _cursorIndexOfTrayName = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSendToWhats = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_whats");
            final int _cursorIndexOfSendToTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_telegram");
            final PackDatabase _result;
            // Only the first row is read. With several packs of the same name, which one comes
            // back depends on row order, since the query has no ORDER BY; with no match the result
            // is null.
            if (_cursor.moveToFirst()) {
                _result = new PackDatabase();
                _result.uid = _cursor.getInt(_cursorIndexOfUid);
                _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
                _result.packName = _cursor.getString(_cursorIndexOfPackName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
                _result.tipoAnimado = _tmp != 0;
                _result.trayName = _cursor.getString(_cursorIndexOfTrayName);
                _result.version = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSendToWhats);
                _result.sendToWhats = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSendToTelegram);
                _result.sendToTelegram = _tmp_2 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * setTransactionSuccessful is reached only if the insert does not throw, so on a conflict
     * endTransaction rolls back and the exception reaches the caller.
     */
    @Override
    public void insertPack(PackDatabase packDatabase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(packDatabase);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern; handle deletes by uid, and a missing row is not an error.
     */
    @Override
    public void deletePack(PackDatabase packDatabase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(packDatabase);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction pattern; the adapter locates the row by the entity's uid, not by
     * identifier.
     */
    @Override
    public void updatePack(PackDatabase packDatabase) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(packDatabase);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public PackDatabase findByIdentifier(String identifier) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PackDatabase WHERE identifier = ?", 1);
        // Same null rule as findByName: a null identifier matches nothing and yields null.
        if (identifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, identifier);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_name");
            final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_animado");
            final int _cursorIndexOfTrayName = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSendToWhats = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_whats");
            final int _cursorIndexOfSendToTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to_telegram");
            final PackDatabase _result;
            // First matching row only. No row gives null, which StickerRepository uses to choose
            // between insert and update.
            if (_cursor.moveToFirst()) {
                _result = new PackDatabase();
                _result.uid = _cursor.getInt(_cursorIndexOfUid);
                _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
                _result.packName = _cursor.getString(_cursorIndexOfPackName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
                _result.tipoAnimado = _tmp != 0;
                _result.trayName = _cursor.getString(_cursorIndexOfTrayName);
                _result.version = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSendToWhats);
                _result.sendToWhats = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSendToTelegram);
                _result.sendToTelegram = _tmp_2 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
