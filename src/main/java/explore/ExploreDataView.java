package explore;

import com.privinia.model.exploredesign_model.ExploreDesignData;

/**
 * A screen or row that shows explore designs from an {@link ExploreDataPresenter}.
 */
public interface ExploreDataView {

    /** The presenter has started: set up the list. */
    void initViews();

    /** A page of designs arrived. */
    void onDataLoaded(ExploreDesignData data);

    /** The page could not be loaded. */
    void onError(Throwable e);

    /** The screen came to the foreground; nothing by default. */
    default void onScreenStart() {
    }

    /** The screen left the foreground; nothing by default. */
    default void onScreenStop() {
    }
}
