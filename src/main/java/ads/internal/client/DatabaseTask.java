package ads.internal.client;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the helper's write of the given schema on a database.
 */
public final class DatabaseTask implements qs1 {
    public final t21 helper;
    public final w21 schema;

    public DatabaseTask(t21 helper, w21 schema) {
        this.helper = helper;
        this.schema = schema;
    }

    @Override
    public final Object call(Object database) throws Exception {
        // database must be an SQLiteDatabase, or the cast throws ClassCastException, and the call
        // always returns null.
        this.helper.h(this.schema, (SQLiteDatabase) database);
        return null;
    }
}
