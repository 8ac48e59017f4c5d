package app.search;

import com.privinia.model.global_search_model.GlobalSearchData;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Adds no members; only fixes TypeToken's type argument to ArrayList<GlobalSearchData>.
 */
public final class SearchDataListO extends TypeToken<ArrayList<GlobalSearchData>> {
}
