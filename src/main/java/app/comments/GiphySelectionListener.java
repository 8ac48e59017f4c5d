/*
 * GIF picker listener for CommentsActivity that turns a selected GIF into a comment request.
 * Outside reply mode it builds a new AddCommentApiObject, stores it on the activity and sends
 * addComment. In reply mode it fills the activity's pendingReplyObject and sends addReply. Both
 * requests go through a Retrofit instance from RetrofitClient and report to AddCommentCallback
 * with the same position, so the returned item is inserted there.
 */
package app.comments;

import android.os.Build;

import com.giphy.sdk.core.models.Media;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.retrofit.comments.ReplyCommentApiObject;
import com.privinia.ui.comments.CommentsActivity;
import com.privinia.utils.AppShareHelper;

import java.util.Objects;

public final class GiphySelectionListener implements com.giphy.sdk.ui.views.GiphyDialogFragment.GifSelectionListener {
    /**
     * Fixed at construction; chooses between sending a new comment and sending a reply.
     */
    public final boolean replyMode;
    public final int position;
    public final CommentsActivity activity;

    public GiphySelectionListener(CommentsActivity commentsActivity, boolean z, int i) {
        this.activity = commentsActivity;
        this.replyMode = z;
        this.position = i;
    }

    @Override
    public final void onDismissed(com.giphy.sdk.ui.GPHContentType selectedContentType) {
    }

    @Override
    public final void didSearchTerm(String term) {
    }

    @Override
    public final void onGifSelected(Media media, String searchTerm, com.giphy.sdk.ui.GPHContentType contentType) {
        String name = contentType.name();
        // The comment type is the content type's enum name with "-giphy" appended, so a name X
        // becomes "X-giphy".
        String concat = name.concat("-giphy");
        if (!this.replyMode) {
            // Details are the downsized rendition's GIF URL, then the media id, type, rating and
            // title, in the constructor's order.
            AddCommentApiObject.CommentDetails commentDetails = new AddCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
            CommentsActivity commentsActivity = this.activity;
            // Besides the post and user ids from the activity, the request carries the device
            // model, the OS release, and the local and Wi-Fi IP addresses.
            commentsActivity.addCommentObject = new AddCommentApiObject(commentsActivity.postId, commentsActivity.userAccountId, 0, commentDetails, concat, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this.activity), 0, 0, 0);
            CommentsActivity commentsActivity2 = this.activity;
            AddCommentApiObject addCommentApiObject = commentsActivity2.addCommentObject;
            int i2 = this.position;
            RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class).addComment(addCommentApiObject).enqueue(new AddCommentCallback(commentsActivity2, i2));
            return;
        }
        ReplyCommentApiObject.CommentDetails commentDetails2 = new ReplyCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
        // Reply mode needs pendingReplyObject to be set on the activity already; only its details
        // and comment type are replaced, and its other fields keep their earlier values.
        this.activity.pendingReplyObject.setComment_details(commentDetails2);
        Objects.toString(this.activity.pendingReplyObject.getComment_details());
        this.activity.pendingReplyObject.getComment_details();
        this.activity.pendingReplyObject.setComment_type(concat);
        String model = Build.MODEL;
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class).addReply(this.activity.pendingReplyObject).enqueue(new AddCommentCallback(this.activity, this.position));
    }
}
