package banner;

/**
 * The screen behind a list of banners, results and category posters: the adapters' click and
 * retry listeners call back into it. Each screen answers the calls its lists make.
 */
public interface BannerViewHolderBase {
    /** A banner or footer was tapped. */
    default void handleClick() {
    }

    /** The retry cell of a failed page was tapped. */
    default void onRetry() {
    }

    /** A banner that leads to a module's landing page was tapped. */
    default void openModuleLanding(String moduleLanding) {
    }

    /** A category poster was tapped. */
    default void onCategoryClicked(String categoryName) {
    }
}
