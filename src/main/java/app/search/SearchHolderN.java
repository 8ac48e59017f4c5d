package app.search;

import com.google.gson.reflect.TypeToken;

/**
 * Adds no members and gives TypeToken no type argument, so it stays raw.
 */
public final class SearchHolderN extends TypeToken {
}
