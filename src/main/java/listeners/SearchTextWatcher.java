package listeners;

import android.text.Editable;
import android.text.TextWatcher;

/** The tag search field's watcher: the search runs on the keyboard's search action only. */
public final class SearchTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
