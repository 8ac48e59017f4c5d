/*
 * Schema migration that adds a TEXT payload_encoding column to events; with no default given,
 * existing rows hold NULL there.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements TransportContext.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
