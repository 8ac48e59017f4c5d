/*
 * Holds a page number, page limit and total count, with no checks on their values.
 */
package app.follow;

public final class PagingState {
    public int page;
    public int pageLimit;
    public int totalCount;
}
