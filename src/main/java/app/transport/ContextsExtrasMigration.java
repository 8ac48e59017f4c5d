/*
 * Schema migration that adds a BLOB extras column to transport_contexts, then replaces the unique
 * index on backend_name and priority with one that also covers extras.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements TransportContext.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
