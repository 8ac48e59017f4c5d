package app.transport;

import android.database.sqlite.SQLiteDatabase;

/**
 * Library code that R8 merged into DeepLinkOpener, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class DeepLinkOpenerLibraryParts implements ConfigHolder.Producer {

    // Runs the given statement, then drops events that reached the retry limit.
    @Override
    public Object apply(Object input) {
        String deleteQuery = (String) this.target;
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.compileStatement(deleteQuery).execute();
        // Runs after the caller's statement, so rows it touched are pruned in the same call. The
        // retry limit is fixed at 16.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
