package callbacks;

/**
 * The host of the update prompts (ForceUpdateDialog, UpdateBottomSheetDialog): a tap on update
 * reports onUpdateDismissed with 1 for the forced prompt and 2 for the recommended one; "later"
 * on the recommended prompt reports onRemindLater.
 */
public interface UpdateListener {
    void onUpdateDismissed(int status);

    void onRemindLater();
}
