/*
 * Maps rows of the StickerDatabase table to and from StickerDatabase objects through Room. Writes
 * go through three statement adapters that the constructor builds once. Each write runs inside its
 * own transaction on the shared RoomDatabase, so a failing write skips setTransactionSuccessful
 * and endTransaction rolls it back. Reads take a pooled query, bind their arguments and copy each
 * cursor row into a new object, and they close the cursor and release the query on every path.
 * tipoAnimado is stored as 1 or 0 and is read back as true for any non-zero value.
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

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StickerDaoImpl implements StickerDao {
  /**
   * Shared database handle; every transaction, query and adapter in this class runs against it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter; the same instance serves both insertSticker and insertStickers.
   */
  public final EntityInsertionAdapter<StickerDatabase> __insertionAdapterOfStickerDatabase;

  public final EntityDeletionOrUpdateAdapter<StickerDatabase> __deletionAdapterOfStickerDatabase;

  public final EntityDeletionOrUpdateAdapter<StickerDatabase> __updateAdapterOfStickerDatabase;

  public StickerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerDatabase = new EntityInsertionAdapter<StickerDatabase>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so such a row goes in with no explicit uid
        // value; any other uid is inserted as given. OR ABORT makes a conflict throw instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `StickerDatabase` (`uid`,`name`,`pack_identifier`,`tipoAnimado`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDatabase value) {
        // Binding positions must follow the column list in the query: uid, name, pack_identifier,
        // tipoAnimado at 1 to 4.
        stmt.bindLong(1, value.uid);
        // Null strings need bindNull, so a null name or pack identifier is stored as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.packIdentifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packIdentifier);
        }
        // The boolean becomes 1 or 0, the encoding that the readers decode and that
        // getStickersByPackAndAnimated compares against.
        stmt.bindLong(4, value.tipoAnimado ? 1L : 0L);
      }
    };
    // Delete matches on uid alone; the other fields of the object passed in are ignored.
    this.__deletionAdapterOfStickerDatabase = new EntityDeletionOrUpdateAdapter<StickerDatabase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StickerDatabase` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDatabase value) {
        stmt.bindLong(1, value.uid);
      }
    };
    // Update rewrites every column of the row whose uid equals the object's uid.
    this.__updateAdapterOfStickerDatabase = new EntityDeletionOrUpdateAdapter<StickerDatabase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `StickerDatabase` SET `uid` = ?,`name` = ?,`pack_identifier` = ?,`tipoAnimado` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDatabase value) {
        // uid is bound twice, at position 1 for SET and at position 5 for WHERE, so the key itself
        // never changes. If no row has that uid, nothing is written and no error is raised.
        stmt.bindLong(1, value.uid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.packIdentifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packIdentifier);
        }
        stmt.bindLong(4, value.tipoAnimado ? 1L : 0L);
        stmt.bindLong(5, value.uid);
      }
    };
  }

  @Override
  public void insertStickers(StickerDatabase... sticker) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stickers in the array are inserted in one transaction. If the third of five hits a
      // conflict, the exception skips setTransactionSuccessful and endTransaction rolls back the
      // first two as well. An empty array commits an empty transaction.
      __insertionAdapterOfStickerDatabase.insert(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSticker(StickerDatabase sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is dropped, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfStickerDatabase.handle(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSticker(StickerDatabase sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerDatabase.insert(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSticker(StickerDatabase sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a sticker whose uid is not in the table changes nothing and throws nothing.
      __deletionAdapterOfStickerDatabase.handle(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StickerDatabase> getAllStickers() {
    // Rows come back with the highest uid first.
    final String _sql = "SELECT * FROM StickerDatabase ORDER BY uid DESC";
    // Taken from Room's pool of query objects with 0 arguments to bind; the release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAnimado");
      // The row count only presizes the list; an empty result gives an empty list, never null.
      final List<StickerDatabase> _result = new ArrayList<StickerDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerDatabase _item;
        _item = new StickerDatabase();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.packIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
        // Any non-zero value reads as true, so both 1 and 2 map to animated.
        _item.tipoAnimado = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerDatabase> getStickersByName(String imageNome) {
    final String _sql = "SELECT * FROM StickerDatabase WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and name = NULL is never true in SQL, so such a call
    // returns an empty list.
    if (imageNome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageNome);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAnimado");
      final List<StickerDatabase> _result = new ArrayList<StickerDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerDatabase _item;
        _item = new StickerDatabase();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.packIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
        _item.tipoAnimado = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerDatabase> getStickersByPack(String id_pacote) {
    // Same null handling as getStickersByName: a null pack id matches no rows.
    final String _sql = "SELECT * FROM StickerDatabase WHERE pack_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_pacote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_pacote);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAnimado");
      final List<StickerDatabase> _result = new ArrayList<StickerDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerDatabase _item;
        _item = new StickerDatabase();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.packIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
        _item.tipoAnimado = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerDatabase> getStickersByPackAndAnimated(String id_pacote, boolean animated) {
    final String _sql = "SELECT * FROM StickerDatabase WHERE pack_identifier = ? AND tipoAnimado = ?";
    // Two arguments: the pack id at position 1 and the animated flag at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id_pacote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_pacote);
    }
    _argIndex = 2;
    // Encoded as 1 or 0 like the insert adapter, so animated = true selects rows that were
    // inserted with tipoAnimado true.
    _statement.bindLong(_argIndex, animated ? 1L : 0L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAnimado");
      final List<StickerDatabase> _result = new ArrayList<StickerDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerDatabase _item;
        _item = new StickerDatabase();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.packIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTipoAnimado);
        _item.tipoAnimado = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
