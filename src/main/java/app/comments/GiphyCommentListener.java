package app.comments;

import android.os.Build;

import com.giphy.sdk.core.models.Media;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.ReplyCommentApiObject;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;

import java.util.Objects;

/**
 * Listener for handling GIPHY media selection in the comments section.
 * <p>
 * This class handles the selection of a GIF or media content from the GIPHY search dialog.
 * It determines whether the media is intended for a new comment or a reply,
 * and constructs the appropriate API request objects ({@link AddCommentApiObject}
 * or {@link ReplyCommentApiObject}) to be sent to the server.
 * Pro users post the content directly; other users are asked to log in first.
 * </p>
 */
public final class GiphyCommentListener implements com.giphy.sdk.ui.views.GiphyDialogFragment.GifSelectionListener {

    /**
     * Fragment whose pendingReply, ids and login dialog this listener reads and writes; every path
     * below depends on it.
     */
    public final CommentsFragment fragment;
    public final boolean isReply;
    /**
     * Passed unchanged to sendComment; the reply path does not use it.
     */
    public final int position;

    /**
     * Constructs a new {@code GiphyCommentListener}.
     *
     * @param fragment  The instance of {@link CommentsFragment} that initiated the listener,
     * used to access UI elements, user data, and helper methods.
     * @param isReply   {@code true} if the selected GIPHY media is intended to be a reply
     * to an existing comment; {@code false} if it's a new top-level comment.
     * @param position  The position in the comments list at which a new comment is inserted.
     */
    public GiphyCommentListener(CommentsFragment fragment, boolean isReply, int position) {
        this.fragment = fragment;
        this.isReply = isReply;
        this.position = position;
    }

    /**
     * Called when a user has selected a media item from the GIPHY dialog.
     * <p>
     * This method constructs the `CommentDetails` object based on the selected GIPHY media.
     * It then differentiates between a new comment and a reply. Pro users have the
     * comment/reply sent directly; for other users it is stored as pending and the
     * login dialog is shown.
     * </p>
     *
     * @param media       The {@link Media} object representing the selected GIPHY content.
     * @param contentType The content type of the selected media, used to build the comment type.
     */
    @Override
    public final void onGifSelected(Media media, String searchTerm, com.giphy.sdk.ui.GPHContentType contentType) {

        // Built once before branching so all four paths tag the comment the same way: the
        // constant's name followed by "-giphy".
        String type = contentType.name() + "-giphy";
        // Pro users send at once; everyone else has the comment stored on the fragment and is
        // shown the login dialog.
        if (AppShareHelper.getInstance().isProUser(fragment.getActivity())) {
            if (isReply) {

                // Uses the downsized GIF URL; images, downsized, type and rating must be non-null
                // or this line throws NullPointerException.
                ReplyCommentApiObject.CommentDetails comDet = new ReplyCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
                // pendingReply is updated in place, so it must already exist on the fragment; only
                // these fields are set here.
                fragment.pendingReply.setComment_details(comDet);
                Objects.toString(fragment.pendingReply.getComment_details());
                fragment.pendingReply.getComment_details();
                fragment.pendingReply.setComment_type(type);
                fragment.pendingReply.setPost_user_account_id_fk(fragment.postUserAccountId);
                fragment.pendingReply.setPost_original_user_account_id_fk(fragment.postOriginalUserAccountId);
                fragment.pendingReply.setCombo_post_id(fragment.comboPostId);

                fragment.addReply(fragment, fragment.pendingReply);


                // Only the reply path resets this flag here.
                fragment.noMoreComments = false;
            } else {

                AddCommentApiObject.CommentDetails commentDetails = new AddCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
                // The literals 0, 1 and the version string are sent as they are on both the Pro
                // and non-Pro paths; keep the two constructor calls in step.
                fragment.addCommentObject = new AddCommentApiObject(
                        fragment.postId,
                        fragment.userAccountId,
                        0,
                        commentDetails,
                        type,
                        android.os.Build.MODEL,
                        1,
                        Build.VERSION.RELEASE,
                        "3.3.6",
                        com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.wifiIpAddress(fragment.getActivity()),
                        fragment.postUserAccountId,
                        fragment.postOriginalUserAccountId,
                        fragment.comboPostId
                );

                // Inserted at the position given when the listener was created.
                fragment.addComment(fragment, fragment.addCommentObject, position);

            }
        } else {
            if (isReply) {

                ReplyCommentApiObject.CommentDetails comDet = new ReplyCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
                fragment.pendingReply.setComment_details(comDet);
                Objects.toString(fragment.pendingReply.getComment_details());
                fragment.pendingReply.getComment_details();
                fragment.pendingReply.setComment_type(type);
                fragment.pendingReply.setPost_user_account_id_fk(fragment.postUserAccountId);
                fragment.pendingReply.setPost_original_user_account_id_fk(fragment.postOriginalUserAccountId);
                fragment.pendingReply.setCombo_post_id(fragment.comboPostId);
                // Marks which stored object is pending; the string must match what the code
                // reading pendingAction compares against.
                fragment.pendingAction = "reply_comment";

            } else {
                AddCommentApiObject.CommentDetails commentDetails = new AddCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());


                fragment.addCommentObject = new AddCommentApiObject(
                        fragment.postId,
                        fragment.userAccountId,
                        0,
                        commentDetails,
                        type,
                        android.os.Build.MODEL,
                        1,
                        Build.VERSION.RELEASE,
                        "3.3.6",
                        com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.wifiIpAddress(fragment.getActivity()),
                        fragment.postUserAccountId,
                        fragment.postOriginalUserAccountId,
                        fragment.comboPostId
                );
                // Same rule as for replies: addCommentObject stays on the fragment with this
                // marker.
                fragment.pendingAction = "add_comment";
            }

            //If user is not loggedIn
            if (fragment.loginFragment == null) {
                // Created on first need and reused on later selections.
                fragment.loginFragment = FacebookLoginFragment.newInstance("", "comment_broadcast", false, false);
            }
            // Cancelable, so the user can close it while the pending comment stays stored.
            fragment.loginFragment.setCancelable(true);
            fragment.loginFragment.show(fragment.getChildFragmentManager(), fragment.loginFragment.getTag());
        }
    }

    /**
     * No action.
     */
    @Override
    public final void onDismissed(com.giphy.sdk.ui.GPHContentType selectedContentType) {

    }


    /**
     * No action.
     */
    @Override
    public final void didSearchTerm(String term) {

    }

}
