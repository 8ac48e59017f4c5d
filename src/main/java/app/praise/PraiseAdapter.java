/*
 * Binds praise entries to RecyclerView rows, each showing the author's avatar and name, the praise
 * content, its time, and like, follow, praise and delete controls whose visibility depends on
 * whether the viewer owns the list and wrote the entry. Each bind attaches fresh click listeners
 * that capture the row position. Like and follow taps flip a string tag on the view, swap its
 * icon, change the shared praises list in place and send a request. Likes go through Retrofit with
 * PraiseLikeCallback and follows through UserPraiseActivity.followUser. Follow changes reach every
 * row by the same author through updateFollowState, which then rebinds all rows.
 */
package app.praise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserDeletePraiseApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.actions.UserLikePraiseApiObject;
import com.privinia.retrofit.user_profile.ShowPraiseApiResponse;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.userprofile.listeners.PraiseLikeCallback;
import praise.PraiseActionListener;

import app.analytics.ShareHelper;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public final Context context;
   /**
    * The acting user in follow and like requests; it is compared with ownerId to choose the owner
    * layout and with each row's author id to pick which controls to show.
    */
   public final int userId;
   public final int ownerId;

   /**
    * Every click listener does nothing while this is null; follow, like and delete also cast it to
    * UserPraiseActivity, so it must be one for those to work.
    */
   public PraiseActionListener activity;
    /**
     * Each of these holds only the most recent request built by a tap; the next tap overwrites it.
     */
    public UserFollowApiObject followRequest;
    public UserLikePraiseApiObject likePraiseRequest;
    public UserDeletePraiseApiObject deletePraiseRequest;

    /**
     * The same list object the caller passed in, not a copy, so removals and like or follow flag
     * changes made here are visible to the caller.
     */
    public List<ShowPraiseApiResponse.ResultDatum> praises;


    public PraiseAdapter(Context context, int userId, int ownerId, ArrayList<ShowPraiseApiResponse.ResultDatum> praises, PraiseActionListener activity) {
        this.context = context;
        this.userId = userId;
        this.ownerId = ownerId;
        this.praises = praises;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was given a null list.
        return praises.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_praises_row, parent, false);
        return new PraiseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PraiseViewHolder viewHolder = (PraiseViewHolder)holder;
        // The holder is marked not recyclable, so RecyclerView will not reuse it for another
        // position while this flag stays set.
        holder.setIsRecyclable(false);
        // Glide is asked to load even a null path, but the border is only set up when the path
        // exists.
        final String userProfileImage = praises.get(position).getUserProfileShowPath();
        Glide.with(context).load(userProfileImage).into(viewHolder.userImage);
        if (userProfileImage != null) {
            // Only the file name after the last slash is tested, for example "a/b/de_x.png" gives
            // "de_x.png", which takes the black border; any other name gets white.
            String avatarName = userProfileImage.substring(userProfileImage.lastIndexOf('/') + 1);
            if (avatarName.startsWith("de_")) {
                viewHolder.userImage.setBorderColor(ContextCompat.getColor(context, R.color.black));
            }
            else {
                viewHolder.userImage.setBorderColor(ContextCompat.getColor(context, R.color.white));
            }
            viewHolder.userImage.setBorderWidth(2);
        }
        // A null praise type throws here; gif and emoji content is drawn without the comment
        // background, every other type with it.
        if (praises.get(position).getPraiseType().equalsIgnoreCase("gif") || praises.get(position).getPraiseType().equalsIgnoreCase("emoji")) {
            viewHolder.praiseElement.setBackground(null);
        }
        else {
            viewHolder.praiseElement.setBackground(context.getResources().getDrawable(R.drawable.comment_element_background));
        }
        // The praise details string is loaded as an image address into praiseElement for every
        // praise type.
        final String gifUrl = praises.get(position).getPraiseDetails();
        Glide.with(context).load(gifUrl).into(viewHolder.praiseElement);
        viewHolder.nameText.setText(praises.get(position).getUserFullName());
        viewHolder.timeText.setText(praises.get(position).getAddedDatetime());
        String praisedString = new StringBuilder(" ").append(context.getResources().getString(R.string.praised)).toString();

        viewHolder.praisedText.setText(praisedString);
        // The tag holds the current like state of the icon
        if (praises.get(position).getIsLike() == 0) {
            // These tag strings are only markers compared by the like listener below; they are not
            // resource lookups.
            viewHolder.likeIcon.setTag("R.drawable.favorite_border_24px");
            viewHolder.likeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
        }
        else {
            viewHolder.likeIcon.setTag("R.drawable.favorite_fill_24px");
            viewHolder.likeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
        }
        // When the viewer owns the list, the like icon is shown; the other branch hides it.
        if (ownerId == userId) {
            if (praises.get(position).getUserId() == userId) {
                viewHolder.deleteIcon.setVisibility(View.VISIBLE);
                viewHolder.followIcon.setVisibility(View.INVISIBLE);
                viewHolder.praiseIcon.setVisibility(View.INVISIBLE);
            }
            else {
                viewHolder.deleteIcon.setVisibility(View.INVISIBLE);
                viewHolder.followIcon.setVisibility(View.VISIBLE);
                viewHolder.praiseIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.followText.setVisibility(View.INVISIBLE);
            viewHolder.deleteIcon.setVisibility(View.INVISIBLE);
            viewHolder.likeIcon.setVisibility(View.VISIBLE);
            viewHolder.praiseIcon.setVisibility(View.VISIBLE);
            viewHolder.followIcon.setVisibility(View.VISIBLE);
            if (praises.get(position).getUserId() == userId) {
                viewHolder.praiseIcon.setVisibility(View.INVISIBLE);
            }
            // GONE rather than INVISIBLE, so on the viewer's own entry the follow icon takes no
            // space in the row.
            viewHolder.followIcon.setVisibility((userId == praises.get(position).getUserId()) ? View.GONE : View.VISIBLE);
            // The tag set here is what the follow icon listener reads to choose between follow and
            // unfollow.
            if (praises.get(position).getIsFollowing() == 1) {
                viewHolder.followIcon.setTag("Followed");
                viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.following_tick));
            }
            else {
                viewHolder.followIcon.setTag("Follow");
                viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.add_follow));
            }
        }
        else {
            // Outside the owner view, the delete control appears only on the viewer's own entries,
            // with follow and praise hidden there.
            if (praises.get(position).getUserId() == userId) {
                viewHolder.deleteIcon.setVisibility(View.VISIBLE);
                viewHolder.followIcon.setVisibility(View.INVISIBLE);
                viewHolder.praiseIcon.setVisibility(View.INVISIBLE);
            }
            else {
                viewHolder.deleteIcon.setVisibility(View.INVISIBLE);
                viewHolder.followIcon.setVisibility(View.VISIBLE);
                viewHolder.praiseIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.likeIcon.setVisibility(View.INVISIBLE);
            if (praises.get(position).getIsFollowing() == 1) {
                viewHolder.followIcon.setTag("Followed");
                viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.following_tick));
            }
                else {
                    viewHolder.followIcon.setTag("Follow");
                    viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.add_follow));
                }
            }

            // A new listener is made on each bind, so the position it holds matches the list after
            // any rebind.
            viewHolder.deleteIcon.setOnClickListener(new DeleteClickListener(PraiseAdapter.this, position));
            viewHolder.followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        String followType = String.valueOf(viewHolder.followText.getTag());
                        if (followType.equalsIgnoreCase("Follow")) {
                            // The tag is flipped first so the next tap takes the other branch; the
                            // same code, 1 here and 2 below, goes into both the request and
                            // updateFollowState.
                            viewHolder.followText.setTag("Followed");
                            followRequest = new UserFollowApiObject(userId, 1, praises.get(position).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            ((UserPraiseActivity) activity).followUser(followRequest, position);
                            viewHolder.followText.setText("Followed");
                            viewHolder.followText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            updateFollowState(praises.get(position).getUserId(), 1);
                        }
                        else if (followType.equalsIgnoreCase("Followed")) {
                            viewHolder.followText.setTag("Follow");
                            followRequest = new UserFollowApiObject(userId, 2, praises.get(position).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            ((UserPraiseActivity) activity).followUser(followRequest, position);
                            viewHolder.followText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                            viewHolder.followText.setText("Follow");
                            updateFollowState(praises.get(position).getUserId(), 2);
                        }
                    }
                }
            });

            viewHolder.followIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        String followType = String.valueOf(viewHolder.followIcon.getTag());
                        // Same flow as the text control above but shown through the icon: the tag
                        // flips, the request goes to followUser, and the icon swaps between
                        // following_tick and add_follow.
                        if (followType.equalsIgnoreCase("Follow")) {
                            viewHolder.followIcon.setTag("Followed");
                            followRequest = new UserFollowApiObject(userId, 1, praises.get(position).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            ((UserPraiseActivity) activity).followUser(followRequest, position);
                            viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.following_tick));
                            // Rebinding through updateFollowState makes every other row by the
                            // same author show the new follow state too.
                            updateFollowState(praises.get(position).getUserId(), 1);
                        }
                        else if (followType.equalsIgnoreCase("Followed")) {
                            viewHolder.followIcon.setTag("Follow");
                            followRequest = new UserFollowApiObject(userId, 2, praises.get(position).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            ((UserPraiseActivity) activity).followUser(followRequest, position);
                            viewHolder.followIcon.setBackground(context.getResources().getDrawable(R.drawable.add_follow));
                            updateFollowState(praises.get(position).getUserId(), 2);
                        }
                    }
                }
            });

            viewHolder.likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        String likeType = String.valueOf(viewHolder.likeIcon.getTag());
                        // The icon and the row's isLike flag change before the request is sent, so
                        // the screen updates without waiting for the reply.
                        if (likeType.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                            viewHolder.likeIcon.setTag("R.drawable.favorite_fill_24px");
                            viewHolder.likeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
                            praises.get(position).setIsLike(1);
                            // The like flag sent is 1 when liking and 0 in the unlike branch; the
                            // request also carries the praise id, the viewer id and the author id.
                            likePraiseRequest = new UserLikePraiseApiObject(praises.get(position).getUserPraiseIdPk(), userId, praises.get(position).getUserId(), 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            UserPraiseActivity praiseActivity = (UserPraiseActivity) activity;
                            RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitLikePraiseApi(likePraiseRequest).enqueue(new PraiseLikeCallback(praiseActivity, likePraiseRequest));
                        }
                        else if (likeType.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                            viewHolder.likeIcon.setTag("R.drawable.favorite_border_24px");
                            viewHolder.likeIcon.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                            praises.get(position).setIsLike(0);
                            likePraiseRequest = new UserLikePraiseApiObject(praises.get(position).getUserPraiseIdPk(), userId, praises.get(position).getUserId(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                            UserPraiseActivity praiseActivity = (UserPraiseActivity) activity;
                            RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitLikePraiseApi(likePraiseRequest).enqueue(new PraiseLikeCallback(praiseActivity, likePraiseRequest));
                        }
                    }
                }
            });

                viewHolder.praiseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (activity != null) {
                            // The event is logged before the praise screen opens for this row's
                            // author.
                            ShareHelper.logPostEvent("Praise_Click", "Praise_Activity", "Any", "Any", "Any", "", "", "", "", "", "");
                            Intent intent = new Intent(context, UserPraiseActivity.class);
                            intent.putExtra("user_id", userId);
                            intent.putExtra("other_profile_id", praises.get(position).getUserId());
                            // The extras open UserPraiseActivity as a praise action aimed at the
                            // tapped author, with an empty post id.
                            intent.putExtra("is_from_praise_action", true);
                            intent.putExtra("post_id", "");
                            intent.putExtra("event_trigger", "Praise_Activity_Feed");
                            intent.putExtra("currentInstance", "UserPraiseActivity");
                            context.startActivity(intent);
                        }
                    }
                });

            // Tapping the avatar or the name opens the author's profile, with the same event
            // logged for both.
            viewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        ShareHelper.logPostEvent("User_Profile", "Praise_Activity", "Any", "", "", "Praise_Activity_Feed", "", "", "", "", "");
                        Intent intent = new Intent(context, UserProfileActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", praises.get(position).getUserId());
                        context.startActivity(intent);
                    }
                }
            });
            viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        ShareHelper.logPostEvent("User_Profile", "Praise_Activity", "Any", "", "", "Praise_Activity_Feed", "", "", "", "", "");
                        Intent intent = new Intent(context, UserProfileActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", praises.get(position).getUserId());
                        context.startActivity(intent);
                    }
                }
            });
        }


        // followState 1 marks the user as followed, 2 as unfollowed
        public final void updateFollowState(int id, int followState) {
            // Scans the whole list because the same author can have several rows; for example,
            // with id 42 in rows 0 and 3 and followState 1, both rows get isFollowing 1.
            for (int i = 0; i < praises.size(); i++) {
                // Skipping null ids avoids a NullPointerException when the id is unboxed for the
                // comparison below; a followState other than 1 or 2 changes no row.
                if (praises.get(i).getUserId() != null) {
                    if (praises.get(i).getUserId() == id && followState == 1) {
                        praises.get(i).setIsFollowing(1);
                    } else if (praises.get(i).getUserId() == id && followState == 2) {
                        praises.get(i).setIsFollowing(0);
                    }
                }
            }
            // Rebinds all rows so every follow icon for that author is redrawn from the updated
            // flags.
            notifyDataSetChanged();
        }

        /**
         * Row views are looked up once per holder; each cast requires the row layout to declare
         * that id with that view type.
         */
        public final class PraiseViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView userImage;
            public TextView nameText;
            public TextView timeText;
            public TextView praisedText;
            public TextView followText;
            public TextView deleteIcon;
            public ImageView followIcon;
            public ImageView praiseIcon;
            public ImageView likeIcon;
            public ImageView praiseElement;

            public PraiseViewHolder(View itemView) {
                super(itemView);
                userImage = (CircleImageView) itemView.findViewById(R.id.iv_user_image);
                nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                praisedText = (TextView) itemView.findViewById(R.id.tv_praised_stmt);
                followText = (TextView) itemView.findViewById(R.id.tv_follow);
                deleteIcon = (TextView) itemView.findViewById(R.id.tv_action_delete);
                followIcon = (ImageView) itemView.findViewById(R.id.iv_action_follow);
                praiseIcon = (ImageView) itemView.findViewById(R.id.iv_action_praise);
                likeIcon = (ImageView) itemView.findViewById(R.id.iv_action_like);
                praiseElement = (ImageView) itemView.findViewById(R.id.iv_praise_element);
            }
        }
    }
