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

    /** The feed's live-banner row: its loading steps and results (the feed answers none). */
    default void onStart() {
    }

    default void onFinish() {
    }

    default void onCancel() {
    }

    default void onSuccess(String jsonData) {
    }

    default void onFailure(String jsonData) {
    }

    /** A live-banner design was picked: open the create tab with these extras. */
    default void onBannerAction(android.os.Bundle bundle) {
    }

    // The editor's modules panel (EditorScreenModulesFragment) and category search (EditorSearchActivity)
    default void onItemInserted(String category) {
    }

    default void onSearchTextChanged(String category) {
    }

    default void onRestoreState(android.os.Bundle savedState) {
    }

    default void onGroupReset() {
    }

    default void openLoadScreen() {
    }

    default void onCancelled() {
    }

    default void onTextSelected(String text) {
    }

    default void onShown() {
    }

    default void onHidden() {
    }

    default void onExtrasReceived(android.os.Bundle customData) {
    }
}
