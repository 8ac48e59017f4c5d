package app.search;

import com.privinia.model.global_search_model.GlobalSearchData;

import java.util.ArrayList;

import reflect.a_2;

    /**
     * Adds no members; only fixes a_2's type argument to ArrayList<GlobalSearchData>.
     */
    public final class SearchDataListZ extends a_2<ArrayList<GlobalSearchData>> {
    }
