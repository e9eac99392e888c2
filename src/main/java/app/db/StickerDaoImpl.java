package app.db;

import android.database.Cursor;

import b.c0.e0;
import b.c0.h0;
import b.c0.i_2;
import b.c0.j_2;
import b.c0.v0.b_2;
import b.c0.v0.c_2;
import b.f0.a.h_2;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the StickerDatabase table. Every write runs inside its own transaction, and
 * every query maps all four columns into a fresh StickerDatabase per row.
 */
public final class StickerDaoImpl implements StickerDao {
  public final e0 __db;

  public final j_2<StickerDatabase> __insertionAdapterOfStickerDatabase;

  public final i_2<StickerDatabase> __deletionAdapterOfStickerDatabase;

  public final i_2<StickerDatabase> __updateAdapterOfStickerDatabase;

  public StickerDaoImpl(e0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerDatabase = new j_2<StickerDatabase>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next rowid. Any nonzero
        // uid is stored as given, and a clash with an existing row aborts the insert.
        return "INSERT OR ABORT INTO `StickerDatabase` (`uid`,`name`,`pack_identifier`,`tipoAnimado`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(h_2 stmt, StickerDatabase value) {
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
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // decode any nonzero value as true.
        stmt.bindLong(4, value.tipoAnimado ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfStickerDatabase = new i_2<StickerDatabase>(__db) {
      @Override
      public String d() {
        // The delete matches on uid alone, so only the entity's uid has to be correct.
        return "DELETE FROM `StickerDatabase` WHERE `uid` = ?";
      }

      @Override
      public void g(h_2 stmt, StickerDatabase value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfStickerDatabase = new i_2<StickerDatabase>(__db) {
      @Override
      public String d() {
        // Parameter 5 is the WHERE key. The uid is bound twice, as the new value and as the match,
        // so this statement never changes a row's uid.
        return "UPDATE OR ABORT `StickerDatabase` SET `uid` = ?,`name` = ?,`pack_identifier` = ?,`tipoAnimado` = ? WHERE `uid` = ?";
      }

      @Override
      public void g(h_2 stmt, StickerDatabase value) {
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
        // This binding must stay the same value as parameter 1. If they differ, a different row is
        // updated or none at all.
        stmt.bindLong(5, value.uid);
      }
    };
  }

  @Override
  public void insertAll(StickerDatabase... sticker) {
    // The first call runs before opening the transaction. Keep it first: every write and query
    // here starts with it.
    __db.b();
    __db.c();
    try {
      // The whole array goes through one transaction, so a single conflicting uid aborts and rolls
      // back the entire batch.
      __insertionAdapterOfStickerDatabase.j(sticker);
      __db.A();
    } finally {
      // This always runs, including when the write throws. Without a successful marker call
      // beforehand, the transaction is rolled back instead of committed.
      __db.i();
    }
  }

  @Override
  public void updateSticker(StickerDatabase sticker) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfStickerDatabase.h(sticker);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void insertSticker(StickerDatabase sticker) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfStickerDatabase.i(sticker);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteSticker(StickerDatabase sticker) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfStickerDatabase.h(sticker);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<StickerDatabase> getAllStickers() {
    // Newest rows come first, assuming uids grow with each insert.
    final String _sql = "SELECT * FROM StickerDatabase ORDER BY uid DESC";
    final h0 _statement = h0.e(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = b_2.c(_cursor, "uid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = b_2.c(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = b_2.c(_cursor, "tipoAnimado");
      // The list is sized from the row count, and an empty table gives an empty list rather than
      // null.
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
      // The cursor and statement are released even when a column lookup or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerDatabase> getStickersByName(String imageNome) {
    final String _sql = "SELECT * FROM StickerDatabase WHERE name = ?";
    final h0 _statement = h0.e(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. In SQL, "name = NULL" is never true, so a null argument returns an
    // empty list rather than the rows with no name.
    if (imageNome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageNome);
    }
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = b_2.c(_cursor, "uid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = b_2.c(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = b_2.c(_cursor, "tipoAnimado");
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
    final String _sql = "SELECT * FROM StickerDatabase WHERE pack_identifier = ?";
    final h0 _statement = h0.e(_sql, 1);
    int _argIndex = 1;
    // A null pack id binds NULL and matches no rows, since "= NULL" is never true in SQL.
    if (id_pacote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_pacote);
    }
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = b_2.c(_cursor, "uid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = b_2.c(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = b_2.c(_cursor, "tipoAnimado");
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
    final h0 _statement = h0.e(_sql, 2);
    int _argIndex = 1;
    if (id_pacote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_pacote);
    }
    _argIndex = 2;
    // This must match the 1/0 encoding the insert and update use for tipoAnimado.
    _statement.bindLong(_argIndex, animated ? 1L : 0L);
    __db.b();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = b_2.c(_cursor, "uid");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfPackIdentifier = b_2.c(_cursor, "pack_identifier");
      final int _cursorIndexOfTipoAnimado = b_2.c(_cursor, "tipoAnimado");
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
