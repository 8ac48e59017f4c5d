/*
 * Immutable holder for a single Status value. It has one shared constant for each status: loading,
 * success, failure and the two search outcomes. The public constructor still allows separate
 * instances.
 */
package app.cutout;

public final class LoadState {

    public enum Status {
        LOADING,
        SUCCESS,
        FAILED,
        SEARCH_RESULT_FOUND,
        NO_SEARCH_RESULT
    }

    public final Status state;

    public static final LoadState SUCCESS = new LoadState(Status.SUCCESS);
    public static final LoadState LOADING = new LoadState(Status.LOADING);
    public static final LoadState FAILED = new LoadState(Status.FAILED);
    public static final LoadState SEARCH_RESULT_FOUND = new LoadState(Status.SEARCH_RESULT_FOUND);
    public static final LoadState NO_SEARCH_RESULT = new LoadState(Status.NO_SEARCH_RESULT);

    public LoadState(Status state) {
        this.state = state;
    }
}
