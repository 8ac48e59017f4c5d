package app.creategrid;

import android.os.Bundle;

/**
 * The create grid's answers to the search screens and pills: a search text or module URL was
 * chosen, the selection was cleared or the search closed, or a screen returned its extras.
 */
public interface SearchSelectionListener {
    void onEditorSearchSelected(String text);

    void onSearchSelectedByUrl(String url);

    void onSelectionCleared();

    void onSearchClosed();

    void reloadCollections();

    void onBundleResult(Bundle bundle);
}
