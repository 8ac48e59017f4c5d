/*
 * Shows a list of comment rows in a RecyclerView. Each row carries a parent part and a child part,
 * and whichever part has an id is drawn into the row's main views, with Glide loading the avatar,
 * the comment image and the like icon. onBindViewHolder fills those views and sets the click
 * handlers. Reply and like clicks build request objects and pass them to the
 * CommentActionListener, delete clicks go through DeleteButtonListener, and avatar or name taps
 * open UserProfileActivity. Like clicks change the row's like flag and count in place and use the
 * like icon's tag as the current like state. setComments replaces the whole list and redraws it.
 */
package app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.comments.ReplyCommentApiObject;
import com.privinia.retrofit.comments.ViewCommentsResponse;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import app.comments.CommentActionListener;
import app.util.FileContentsAdapter;

/**
 * Uses one view type only. onCreateViewHolder always returns a CommentViewHolder, and every cast
 * in onBindViewHolder depends on that.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final int currentUserId;
    /**
     * Held by reference, so like edits and the removal done in DeleteConfirmListener change what
     * is shown directly. The click handlers and the delete loop call getParent() and getChild() on
     * items without checking for null.
     */
    public List<ViewCommentsResponse.ResultDatum> comments;
    public CommentActionListener commentActionListener;
    /**
     * Holds the last like request built by a like click. It is overwritten on each click and then
     * passed straight to the listener.
     */
    public LikeCommentApiObject likeRequest;
    /**
     * Written by DeleteConfirmListener just before it calls onDeleteComment.
     */
    public DeleteCommentApiObject deleteRequest;
    /**
     * Holds the last reply request built by a reply click.
     */
    public ReplyCommentApiObject replyRequest;
    public String accessToken;
    /**
     * Scratch values written by every bind and every like click. They therefore describe whichever
     * row ran last, and the like handler reads them only right after it sets them for its own row.
     */
    public int selectedCommentId;
    public int selectedCommentType;
    /**
     * Copied into every reply, like and delete request, so one adapter serves the comments of a
     * single photo.
     */
    public int photoId, photoOwnerId, photoType;

    /**
     * Stores the arguments as given. The list is kept by reference, not copied, so the caller and
     * the adapter share the same list.
     */
    public CommentsAdapter(Context context,
                           String accessToken,
                           int userid,
                           ArrayList<ViewCommentsResponse.ResultDatum> resultData,
                           CommentActionListener commentActionListener, int photoId,
                           int photoOwnerId, int photoType) {
        this.context = context;
        this.accessToken = accessToken;
        this.photoType = photoType;
        this.currentUserId = userid;
        this.photoId = photoId;
        this.photoOwnerId = photoOwnerId;
        this.comments = resultData;
        this.commentActionListener = commentActionListener;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size. A null list would throw here, so callers must pass at least
        // an empty list.
        return comments.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The branches below hide sub views and dividers but never set them back to visible.
        // Keeping holders out of the recycled pool stops a later row from inheriting an earlier
        // row's hidden views.
        holder.setIsRecyclable(false);

        // Rows whose parent or child object is null are left as inflated, and only the click
        // listeners below are attached. Otherwise one of four cases is chosen from which of
        // parentId and childId are non-null.
        if (comments.get(position).getParent() != null && comments.get(position).getChild()!=null) {
            ((CommentViewHolder) holder).mainLikeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
            // Both ids set: the child is drawn in the main views as a reply, with the "replied"
            // text shown and the second divider hidden. The sub views keep whatever the layout
            // gave them.
            if (comments.get(position).getParent().getParentId() != null && comments.get(position).getChild().getChildId() != null) {
                ((CommentViewHolder) holder).gradientDivider2.setVisibility(View.GONE);
                ((CommentViewHolder) holder).mainRepliedText.setVisibility(View.VISIBLE);
                // The selection points at the child because the child is what this row shows.
                selectedCommentId = comments.get(position).getChild().getChildId();
                selectedCommentType = comments.get(position).getChild().getChildCommentTypeId();
                ((CommentViewHolder) holder).mainUserName.setText((comments.get(position).getChild().getChildFullName() != null && !comments.get(position).getChild().getChildFullName().isEmpty()) ? comments.get(position).getChild().getChildFullName() : "null");
                ((CommentViewHolder) holder).mainRepliedText.setText(" " + context.getResources().getString(R.string.comment_replied));
                ((CommentViewHolder) holder).mainTime.setText((comments.get(position).getChild().getChildAddedTime() != null && !comments.get(position).getChild().getChildAddedTime().isEmpty()) ? comments.get(position).getChild().getChildAddedTime() : "child time null or empty");
                // The avatar falls back to the guest_user drawable when the path is null or empty.
                // For example, a path of "" loads the local placeholder instead of making a
                // request.
                Glide.with(context).load((comments.get(position).getChild().getChildProfileShowPath() != null && !comments.get(position).getChild().getChildProfileShowPath().isEmpty()) ? comments.get(position).getChild().getChildProfileShowPath() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainUserImage);
                // Types 1 and 2 are drawn without a background; any other type passes
                // comment_element_background to setBackground.
                if (comments.get(position).getChild().getChildCommentTypeId() == 1 || comments.get(position).getChild().getChildCommentTypeId() == 2) {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(null);
                } else {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(context.getResources().getDrawable(R.drawable.comment_element_background));
                }
                // The comment body is an image source loaded by Glide into an ImageView, not text.
                // A null or empty value falls back to the guest_user drawable.
                Glide.with(context).load((comments.get(position).getChild().getChildComment() != null && !comments.get(position).getChild().getChildComment().isEmpty()) ? comments.get(position).getChild().getChildComment() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainCommentElement);
                // The filled thumb is used only when isLike is exactly 1, so null or any other
                // value shows the outline. The tag set next mirrors that state, and the like click
                // handler reads the tag to decide between like and unlike.
                Glide.with(context).load((comments.get(position).getChild().getIsLike() != null && comments.get(position).getChild().getIsLike() == 1) ? R.drawable.thumb_up_24px : R.drawable.thumb_up_outline_24px).into(((CommentViewHolder) holder).mainLikeIcon);
                ((CommentViewHolder) holder).mainLikeIcon.setTag((comments.get(position).getChild().getIsLike() != null && comments.get(position).getChild().getIsLike() == 1) ? "R.drawable.favorite_fill_24px" : "R.drawable.favorite_border_24px");
                ((CommentViewHolder) holder).mainDeleteButton.setVisibility((currentUserId == comments.get(position).getChild().getChildAccountId()) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setVisibility(((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0)) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? comments.get(position).getChild().getTotalLike().toString() : "");
            } else if (comments.get(position).getParent().getParentId() != null && comments.get(position).getChild().getChildId() == null) {
                ((CommentViewHolder) holder).mainLikeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                ((CommentViewHolder) holder).gradientDivider2.setVisibility(View.GONE);
                ((CommentViewHolder) holder).mainRepliedText.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subUserImage.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subUserName.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subCommentElement.setVisibility(View.GONE);
                ((CommentViewHolder) holder).gradientDivider.setVisibility(View.GONE);
                // Parent-only row: the replied text, the sub views and both dividers are hidden,
                // and the parent's fields fill the main views. The fallbacks match the child
                // branch, except for the placeholder text.
                selectedCommentId = comments.get(position).getParent().getParentId();
                selectedCommentType = comments.get(position).getParent().getParentCommentTypeId();
                ((CommentViewHolder) holder).mainUserName.setText((comments.get(position).getParent().getParentFullName() != null && !comments.get(position).getParent().getParentFullName().isEmpty()) ? comments.get(position).getParent().getParentFullName() : "parent name null or empty");
                ((CommentViewHolder) holder).mainTime.setText((comments.get(position).getParent().getParentAddedTime() != null && !comments.get(position).getParent().getParentAddedTime().isEmpty()) ? comments.get(position).getParent().getParentAddedTime() : "parent time null or empty");
                // Same avatar fallback as the child branch, but taken from the parent's profile
                // path.
                Glide.with(context).load((comments.get(position).getParent().getParentProfileShowPath() != null && !comments.get(position).getParent().getParentProfileShowPath().isEmpty()) ? comments.get(position).getParent().getParentProfileShowPath() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainUserImage);
                // Types 1 and 2 are drawn without a background, and every other type gets
                // comment_element_background, the same rule as in the child branch.
                if (comments.get(position).getParent().getParentCommentTypeId() == 1 || comments.get(position).getParent().getParentCommentTypeId() == 2) {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(null);
                } else {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(context.getResources().getDrawable(R.drawable.comment_element_background));
                }
                // The parent's comment body is loaded as an image, falling back to the guest_user
                // drawable when it is missing.
                Glide.with(context).load((comments.get(position).getParent().getParentComment() != null && !comments.get(position).getParent().getParentComment().isEmpty()) ? comments.get(position).getParent().getParentComment() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainCommentElement);
                // The icon and tag follow the parent's isLike. For example, isLike 1 gives the
                // filled thumb and the fill tag, so the next tap unlikes.
                Glide.with(context).load((comments.get(position).getParent().getIsLike() != null && comments.get(position).getParent().getIsLike() == 1) ? R.drawable.thumb_up_24px : R.drawable.thumb_up_outline_24px).into(((CommentViewHolder) holder).mainLikeIcon);
                ((CommentViewHolder) holder).mainLikeIcon.setTag((comments.get(position).getParent().getIsLike() != null && comments.get(position).getParent().getIsLike() == 1) ? "R.drawable.favorite_fill_24px" : "R.drawable.favorite_border_24px");
                ((CommentViewHolder) holder).mainDeleteButton.setVisibility((currentUserId == comments.get(position).getParent().getParentAccountId()) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setVisibility(((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0)) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0) ? comments.get(position).getParent().getTotalLike().toString() : "");
            }else if (comments.get(position).getParent().getParentId() == null && comments.get(position).getChild().getChildId() != null) {
                ((CommentViewHolder) holder).mainLikeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                ((CommentViewHolder) holder).gradientDivider2.setVisibility(View.VISIBLE);
                ((CommentViewHolder) holder).mainRepliedText.setVisibility(View.VISIBLE);
                ((CommentViewHolder) holder).gradientDivider.setVisibility(View.GONE);
                ((CommentViewHolder) holder).gradientDivider2.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subUserImage.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subUserName.setVisibility(View.GONE);
                ((CommentViewHolder) holder).subCommentElement.setVisibility(View.GONE);
                // Child-only row: drawn as a reply, with the sub views and both dividers hidden.
                // The second divider is set visible and then gone a few lines later, so it ends up
                // hidden.
                selectedCommentId = comments.get(position).getChild().getChildId();
                selectedCommentType = comments.get(position).getChild().getChildCommentTypeId();
                ((CommentViewHolder) holder).mainUserName.setText((comments.get(position).getChild().getChildFullName() != null && !comments.get(position).getChild().getChildFullName().isEmpty()) ? comments.get(position).getChild().getChildFullName() : "child name null or empty");
                ((CommentViewHolder) holder).mainRepliedText.setText(" " + context.getResources().getString(R.string.comment_replied));
                ((CommentViewHolder) holder).mainTime.setText((comments.get(position).getChild().getChildAddedTime() != null && !comments.get(position).getChild().getChildAddedTime().isEmpty()) ? comments.get(position).getChild().getChildAddedTime() : "child time null or empty");
                // Avatar taken from the child's profile path, with the guest_user fallback.
                Glide.with(context).load((comments.get(position).getChild().getChildProfileShowPath() != null && !comments.get(position).getChild().getChildProfileShowPath().isEmpty()) ? comments.get(position).getChild().getChildProfileShowPath() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainUserImage);
                // Types 1 and 2 have no background, and others get comment_element_background.
                if (comments.get(position).getChild().getChildCommentTypeId() == 1 || comments.get(position).getChild().getChildCommentTypeId() == 2) {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(null);
                } else {
                    ((CommentViewHolder) holder).mainCommentElement.setBackground(context.getResources().getDrawable(R.drawable.comment_element_background));
                }
                // The child's comment body is loaded as an image, falling back to the guest_user
                // drawable.
                Glide.with(context).load((comments.get(position).getChild().getChildComment() != null && !comments.get(position).getChild().getChildComment().isEmpty()) ? comments.get(position).getChild().getChildComment() : R.drawable.guest_user).into(((CommentViewHolder) holder).mainCommentElement);
                // The icon and tag follow the child's isLike, in the same way as the both-ids
                // branch.
                Glide.with(context).load((comments.get(position).getChild().getIsLike() != null && comments.get(position).getChild().getIsLike() == 1) ? R.drawable.thumb_up_24px : R.drawable.thumb_up_outline_24px).into(((CommentViewHolder) holder).mainLikeIcon);
                ((CommentViewHolder) holder).mainLikeIcon.setTag((comments.get(position).getChild().getIsLike() != null && comments.get(position).getChild().getIsLike() == 1) ? "R.drawable.favorite_fill_24px" : "R.drawable.favorite_border_24px");
                ((CommentViewHolder) holder).mainDeleteButton.setVisibility((currentUserId == comments.get(position).getChild().getChildAccountId()) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setVisibility(((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0)) ? View.VISIBLE : View.GONE);
                ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? comments.get(position).getChild().getTotalLike().toString() : "");
            }else if(comments.get(position).getParent().getParentId() == null && comments.get(position).getChild().getChildId() == null){

            }
        }


        ((CommentViewHolder) holder).mainReplyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no listener attached, a reply tap does nothing.
                if (commentActionListener != null) {
                    // The reply target depends on getHaveChild, not on which ids are null. With
                    // haveChild true and childId 42 the request carries 42; otherwise it carries
                    // the parent id. The photo fields from the constructor go into every request.
                    replyRequest = (comments.get(position).getHaveChild()) ? new ReplyCommentApiObject(accessToken, currentUserId, 1, comments.get(position).getChild().getChildId(), null, "comment_type", Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), photoId, photoOwnerId, photoType) : new ReplyCommentApiObject(accessToken, currentUserId, 1, comments.get(position).getParent().getParentId(), null, "comment_type", Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), photoId, photoOwnerId, photoType);
                    // The row position is passed along so the listener can find which row is being
                    // answered.
                    commentActionListener.onReplyComment(replyRequest, position);
                }
            }
        });

        ((CommentViewHolder) holder).mainLikeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a listener the tap changes nothing, not even the icon.
                if (commentActionListener != null) {
                    // Border tag means not liked yet. The tag flips to fill, isLike becomes 1, the
                    // count goes up, the icon switches to the filled thumb, and a request with
                    // action 1 is sent. A tag matching neither string makes the tap do nothing.
                    if (String.valueOf(((CommentViewHolder) holder).mainLikeIcon.getTag()).equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                        ((CommentViewHolder) holder).mainLikeIcon.setTag("R.drawable.favorite_fill_24px");
                        // Picks the child or the parent by getHaveChild, the same rule the reply
                        // and profile clicks use.
                        if (comments.get(position).getHaveChild()) {
                            comments.get(position).getChild().setIsLike(1);
                            selectedCommentId = comments.get(position).getChild().getChildId();
                            selectedCommentType = comments.get(position).getChild().getChildCommentTypeId();
                            // A null count is treated as 0. For example, null becomes 1 and 4
                            // becomes 5, and the count view below shows the new value because it
                            // is above 0.
                            comments.get(position).getChild().setTotalLike((comments.get(position).getChild().getTotalLike() != null ? comments.get(position).getChild().getTotalLike() : 0) + 1);
                            ((CommentViewHolder) holder).mainLikeCount.setVisibility((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? View.VISIBLE : View.GONE);
                            ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? comments.get(position).getChild().getTotalLike().toString() : "");
                        } else {
                            comments.get(position).getParent().setIsLike(1);
                            selectedCommentId = comments.get(position).getParent().getParentId();
                            selectedCommentType = comments.get(position).getParent().getParentCommentTypeId();
                            // Parent counterpart of the increment, with the same null-as-0 rule.
                            // For example, 0 becomes 1 and the count view becomes visible.
                            comments.get(position).getParent().setTotalLike((comments.get(position).getParent().getTotalLike() != null ? comments.get(position).getParent().getTotalLike() : 0) + 1);
                            ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0) ? comments.get(position).getParent().getTotalLike().toString() : "");
                            ((CommentViewHolder) holder).mainLikeCount.setVisibility((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0) ? View.VISIBLE : View.GONE);
                        }
                        ((CommentViewHolder) holder).mainLikeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
                        // The request reads selectedCommentId and selectedCommentType, which were
                        // just set for this row above. The 1 marks a like.
                        likeRequest = new LikeCommentApiObject(accessToken, currentUserId, selectedCommentId, selectedCommentType, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), photoId, photoOwnerId, photoType);
                        commentActionListener.onLikeComment(likeRequest);
                    } else if (String.valueOf(((CommentViewHolder) holder).mainLikeIcon.getTag()).equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                        ((CommentViewHolder) holder).mainLikeIcon.setTag("R.drawable.favorite_border_24px");
                        // Unlike path: isLike becomes 0 and the count drops by one, with the same
                        // child-or-parent choice as the like path.
                        if (comments.get(position).getHaveChild()) {
                            comments.get(position).getChild().setIsLike(0);
                            selectedCommentId = comments.get(position).getChild().getChildId();
                            selectedCommentType = comments.get(position).getChild().getChildCommentTypeId();
                            // For example, 1 becomes 0 and hides the count view. A null count
                            // becomes -1, which is also hidden because only values above 0 are
                            // shown.
                            comments.get(position).getChild().setTotalLike((comments.get(position).getChild().getTotalLike() != null ? comments.get(position).getChild().getTotalLike() : 0) - 1);
                            ((CommentViewHolder) holder).mainLikeCount.setVisibility((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? View.VISIBLE : View.GONE);
                            ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getChild().getTotalLike() != null && comments.get(position).getChild().getTotalLike() > 0) ? comments.get(position).getChild().getTotalLike().toString() : "");
                        } else {
                            comments.get(position).getParent().setIsLike(0);
                            selectedCommentId = comments.get(position).getParent().getParentId();
                            selectedCommentType = comments.get(position).getParent().getParentCommentTypeId();
                            // Parent counterpart of the decrement. For example, 3 becomes 2 and
                            // stays visible.
                            comments.get(position).getParent().setTotalLike((comments.get(position).getParent().getTotalLike() != null ? comments.get(position).getParent().getTotalLike() : 0) - 1);
                            ((CommentViewHolder) holder).mainLikeCount.setVisibility((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0) ? View.VISIBLE : View.GONE);
                            ((CommentViewHolder) holder).mainLikeCount.setText((comments.get(position).getParent().getTotalLike() != null && comments.get(position).getParent().getTotalLike() > 0) ? comments.get(position).getParent().getTotalLike().toString() : "");
                        }
                        ((CommentViewHolder) holder).mainLikeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                        // Rebinds this row from the updated model, so the icon, tag and count are
                        // redrawn from the new isLike and totalLike.
                        notifyItemChanged(position);
                        // The 0 marks an unlike, and it is built from the same selection fields as
                        // the like request.
                        likeRequest = new LikeCommentApiObject(accessToken, currentUserId, selectedCommentId, selectedCommentType, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), photoId, photoOwnerId, photoType);
                        commentActionListener.onLikeComment(likeRequest);
                    }
                }
            }
        });

        ((CommentViewHolder) holder).mainDeleteButton.setOnClickListener(new DeleteButtonListener(this, position));

        ((CommentViewHolder) holder).mainUserImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                // Opens the profile of the account that wrote the comment shown in the row: the
                // child's account when getHaveChild is true, otherwise the parent's.
                intent.putExtra("other_profile_id", comments.get(position).getHaveChild() ? comments.get(position).getChild().getChildAccountId() : comments.get(position).getParent().getParentAccountId());
                context.startActivity(intent);
            }
        });

        ((CommentViewHolder) holder).mainUserName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                // Same profile target as the avatar tap, so the name and the avatar lead to the
                // same user.
                intent.putExtra("other_profile_id", comments.get(position).getHaveChild() ? comments.get(position).getChild().getChildAccountId() : comments.get(position).getParent().getParentAccountId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates view_comments_row, whatever viewType is passed in.
        View v = FileContentsAdapter.inflateView(parent, R.layout.view_comments_row, parent, false);
        return new CommentViewHolder(v);
    }

    /**
     * Replaces the list reference and redraws every row. The raw ArrayList is stored unchecked as
     * the comment list.
     */
    public final void setComments(ArrayList al_comments) {
        this.comments = al_comments;
        notifyDataSetChanged();
    }

    /** The name AddCommentCallback uses for setComments. */
    public final void setItems(ArrayList al_comments) {
        // Forwards to setComments, so both names behave the same.
        setComments(al_comments);
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. It caches the row's views so
     * binding does not look them up again.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView mainUserName, mainTime, mainDeleteButton, mainReplyButton, mainLikeCount, mainRepliedText;
        public TextView subUserName;
        public ImageView mainUserImage, mainCommentElement, mainLikeIcon;
        public ImageView subUserImage, subCommentElement;
        public View gradientDivider, gradientDivider2;

        /**
         * Looks up each view once by id. Any id missing from view_comments_row would leave its
         * field null, and the first bind or click that used it would throw.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            this.gradientDivider = itemView.findViewById(R.id.gradient_divider);
            this.gradientDivider2 = itemView.findViewById(R.id.gradient_divider2);
            this.mainUserName = (TextView) itemView.findViewById(R.id.tv_main_comment_user_name);
            this.mainTime = (TextView) itemView.findViewById(R.id.tv_main_comment_time);
            this.mainUserImage = (ImageView) itemView.findViewById(R.id.iv_main_comment_user_image);
            this.mainDeleteButton = (TextView) itemView.findViewById(R.id.tv_main_comment_delete);
            this.mainCommentElement = (ImageView) itemView.findViewById(R.id.iv_main_comment_comment_element);
            this.mainLikeIcon = (ImageView) itemView.findViewById(R.id.iv_main_comment_like_comment);
            this.mainReplyButton = (TextView) itemView.findViewById(R.id.tv_main_comment_reply);
            this.mainLikeCount = (TextView) itemView.findViewById(R.id.tv_main_comment_like_count);
            this.mainRepliedText = (TextView) itemView.findViewById(R.id.tv_main_comment_replied_stmt);

            this.subUserName = (TextView) itemView.findViewById(R.id.tv_sub_comment_user_name);
            this.subUserImage = (ImageView) itemView.findViewById(R.id.iv_sub_comment_user_image);
            this.subCommentElement = (ImageView) itemView.findViewById(R.id.iv_sub_comment_comment_element);

            TextView mDeletedSectionText = (TextView) itemView.findViewById(R.id.tv_deleted_section);

        }
    }
}
