/*
 * Runs the held qs1 on the SQLiteDatabase delivered to onSuccess. Through ir.c it logs either the
 * operation's exception or the failure to obtain the database, and neither path rethrows.
 */
package ads.internal.client;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs an operation on the offline signal database once it is available.
 */
public final class OfflineDatabaseCallback implements j42 {
    public final qs1 databaseOperation;

    public OfflineDatabaseCallback(s11 offlineSignalDatabaseProvider, qs1 databaseOperation) {
        this.databaseOperation = databaseOperation;
    }

    @Override
    public final void onSuccess(Object result) {
        SQLiteDatabase database = (SQLiteDatabase) result;
        try {
            databaseOperation.call(database);
        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so text is always appended; the
            // bare-prefix branch applies only to an empty message.
            String valueOf = String.valueOf(e.getMessage());
            ir.c(valueOf.length() != 0 ? "Error executing function on offline signal database: ".concat(valueOf) : new String("Error executing function on offline signal database: "));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        String valueOf = String.valueOf(t.getMessage());
        ir.c(valueOf.length() != 0 ? "Failed to get offline signal database: ".concat(valueOf) : new String("Failed to get offline signal database: "));
    }
}
