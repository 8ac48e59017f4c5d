package app.search;

import reflect.a_2;

/**
 * Adds no members and gives a_2 no type argument, so it stays raw.
 */
public final class SearchHolderC extends a_2 {
}
