/*
 * Shows a list of tags, each with an image, a name, post and follower counts and a follow button,
 * and reports follow taps to a FollowListener. The caller's list is held directly, and every entry
 * is read as a TagsBannerData when its row is bound. getItemViewType returns 0 for every position,
 * so each row gets a HomeTabFollowingTagHolder whose fields are filled through ButterKnife. The
 * follow button's view tag holds its state, "Follow" or "Followed". A tap on it becomes a
 * CategoryFollowApiObject kept in a field shared by all rows, while a tap on the name or image
 * opens TagsResultPageActivity for that tag.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.privinia.utils.AppShareHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.follow.FollowListener;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.followfollowing_model.TagsBannerData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/************************************************************************************************************
 * Adapter that lists tags with their follow buttons for the home tab's following section.
 ***********************************************************************************************************/
public final class HomeTabFollowingTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Starts empty, but the constructor replaces it with the caller's list by reference, so the
   * adapter and the caller share one list.
   */
  public List<Object> items = new ArrayList<>();
  public Context context;
  /**
   * Passed as the first argument of every follow request built on a tap.
   */
  public int userId;
  /**
   * May be null; follow taps then do nothing, because both click handlers check it first.
   */
  public FollowListener followListener;
  /**
   * Holds the latest request built by a follow tap on any row; each tap overwrites it, and it
   * stays set afterwards.
   */
  public CategoryFollowApiObject followRequest;

  /*------------------------------------------------------------------------------------------------------------
   * This constructor assigns to its fields the given parameter values
   *------------------------------------------------------------------------------------------------------------*/
  public HomeTabFollowingTagsAdapter(Context context, ArrayList items, int userId, FollowListener followListener) {
    this.context = context;
    this.items = items;
    this.userId = userId;
    this.followListener = followListener;
  }

  /*------------------------------------------------------------------------------------------------------------
   * Creates the holder for the given view type: 4 is the pagination loader, 5 the retry row,
   * every other type is a tag row.
   *------------------------------------------------------------------------------------------------------------*/
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 4:
        View itemView = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false);
        return new LoadingHolder(itemView);
      case 5:
        itemView = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false);
        return new NetworkFailureHolder(itemView);
    }
    // Any type other than 4 or 5, including the 0 from getItemViewType, inflates the tag row
    // layout.
    View itemView = FileContentsAdapter.inflateView(parent, R.layout.item_row_of_tags, parent, false);
    return new HomeTabFollowingTagHolder(itemView);
  }

  /*------------------------------------------------------------------------------------------------------------
   * This method binds the views and data for the specific item view
   *------------------------------------------------------------------------------------------------------------*/
  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


    // Every item and holder is cast without a check, so an entry that is not a TagsBannerData
    // throws a ClassCastException. The divider is hidden when is_first_activity is 1 and shown
    // otherwise, which also resets a recycled row.
    if (((TagsBannerData) items.get(position)).is_first_activity == 1) {
      ((HomeTabFollowingTagHolder) holder).view_divider.setVisibility(View.GONE);
    } else {
      ((HomeTabFollowingTagHolder) holder).view_divider.setVisibility(View.VISIBLE);
    }


    ((HomeTabFollowingTagHolder) holder).ll_suggested.setVisibility(View.GONE);
    ((HomeTabFollowingTagHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
    ((HomeTabFollowingTagHolder) holder).ll_user_details.setVisibility(View.VISIBLE);

    // Glide loads tag_url into the round image and shows the placeholder drawable while it loads.
    Glide.with(context)
        .load(((TagsBannerData) items.get(position)).tag_url)
        .placeholder(context.getDrawable(R.drawable.placeholder))
        .into(((HomeTabFollowingTagHolder) holder).circleImageView);
    ((HomeTabFollowingTagHolder) holder).tv_tag_name.setText(((TagsBannerData) items.get(position)).tag_name);

    // Each count branch sets visibility both ways, so a recycled row never keeps an old count. The
    // dot between the counts ends up visible only when both counts are positive; for 3 posts and 2
    // followers, both this block and the follower block show it.
    if (((TagsBannerData) items.get(position)).post_count > 0) {
      ((HomeTabFollowingTagHolder) holder).tv_post_count.setVisibility(View.VISIBLE);
      if (((TagsBannerData) items.get(position)).followers_count > 0) {
        ((HomeTabFollowingTagHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
      }

      // Exactly 1 gives "1 Post"; any other positive count, such as 4, gives "4 Posts".
      if (((TagsBannerData) items.get(position)).post_count == 1) {
        ((HomeTabFollowingTagHolder) holder).tv_post_count.setText(((TagsBannerData) items.get(position)).post_count+" Post");
      } else {
        ((HomeTabFollowingTagHolder) holder).tv_post_count.setText(((TagsBannerData) items.get(position)).post_count+" Posts");
      }

    } else {
      ((HomeTabFollowingTagHolder) holder).tv_dot_followers.setVisibility(View.GONE);
      ((HomeTabFollowingTagHolder) holder).tv_post_count.setVisibility(View.GONE);
    }

    // For 0 posts and 2 followers, the post block hides the dot, and this block shows "2
    // Followers" but leaves the dot hidden because post_count is not positive.
    if (((TagsBannerData) items.get(position)).followers_count > 0) {
      ((HomeTabFollowingTagHolder) holder).tv_followers_count.setVisibility(View.VISIBLE);
      if (((TagsBannerData) items.get(position)).post_count > 0) {
        ((HomeTabFollowingTagHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
      }

      // The singular is used only for exactly 1 follower; 0 never reaches this check because of
      // the test above.
      if (((TagsBannerData) items.get(position)).followers_count == 1) {
        ((HomeTabFollowingTagHolder) holder).tv_followers_count.setText(((TagsBannerData) items.get(position)).followers_count+" Follower");
      } else {
        ((HomeTabFollowingTagHolder) holder).tv_followers_count.setText(((TagsBannerData) items.get(position)).followers_count+" Followers");
      }

    } else {

      ((HomeTabFollowingTagHolder) holder).tv_dot_followers.setVisibility(View.GONE);
      ((HomeTabFollowingTagHolder) holder).tv_followers_count.setVisibility(View.GONE);

    }


    // The view tag, not the item, carries the follow state between taps. An item whose isFollow()
    // is true starts with the tag "Follow", so its first tap sends action 1; any other item starts
    // with "Followed" and sends action 2.
    if (((TagsBannerData) items.get(position)).isFollow()) {
      ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Follow");
      ((HomeTabFollowingTagHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
        // The captured position and the items list are read when the button is tapped, so the
        // handler acts on whatever entry sits at that index at tap time.
        @Override
        public void onClick(View view) {
          if (followListener != null) {
            // String.valueOf turns a null tag into the text "null", which matches neither state,
            // so no branch below runs.
            String buttonState = String.valueOf(((HomeTabFollowingTagHolder) holder).tv_follow.getTag());

            // For pro users the toggle is applied to the button at once and reported together with
            // the row position; for other users a request is only passed to onResult, and the
            // button is left unchanged.
            if (AppShareHelper.getInstance().isProUser(context)) {

              // The tag is flipped before the request is built, so the next tap sends the opposite
              // action.
              if (buttonState.equalsIgnoreCase("Follow")) {

                ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Followed");
                // The second argument is 1 from the "Follow" state and 2 from the "Followed"
                // state; the tag id and URL come from the item at the captured position.
                followRequest = new CategoryFollowApiObject(userId, 1, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
                followListener.onCategoryFollowChanged(followRequest, position);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setText(context.getResources().getString(R.string.following));
                ((HomeTabFollowingTagHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px),
                    null, null, null);
                // The followed look uses the gradient border background and black text; the branch
                // below restores the other background and white text.
                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((HomeTabFollowingTagHolder) holder).tv_follow);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));

              } else if (buttonState.equalsIgnoreCase("Followed")) {

                ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Follow");
                followRequest = new CategoryFollowApiObject(userId, 2, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
                followListener.onCategoryFollowChanged(followRequest, position);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_16px),
                    null, null, null);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setText(context.getResources().getString(R.string.follow));
                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((HomeTabFollowingTagHolder) holder).tv_follow);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
              }

            } else {

              // The tag is not changed here, so repeated taps by a non-pro user keep sending the
              // same action.
              if (buttonState.equalsIgnoreCase("Follow")) {
                followRequest = new CategoryFollowApiObject(userId, 1, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
              } else if (buttonState.equalsIgnoreCase("Followed")) {
                followRequest = new CategoryFollowApiObject(userId, 2, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
              }
              // If the tag matched neither state, the request passed on is whatever the last tap
              // on any row left in followRequest, or null if no tap has built one yet.
              followListener.onResult(followRequest);

            }


          }

        }
      });
    } else {

      ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Followed");

      ((HomeTabFollowingTagHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
        // Same logic as the handler above; only the starting tag differs, and it is set just
        // before this listener is attached.
        @Override
        public void onClick(View view) {
          if (followListener != null) {
            String buttonState = String.valueOf(((HomeTabFollowingTagHolder) holder).tv_follow.getTag());

            if (AppShareHelper.getInstance().isProUser(context)) {

              if (buttonState.equalsIgnoreCase("Follow")) {

                ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Followed");
                followRequest = new CategoryFollowApiObject(userId, 1, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
                followListener.onCategoryFollowChanged(followRequest, position);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setText(context.getResources().getString(R.string.following));
                ((HomeTabFollowingTagHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px),
                    null, null, null);
                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((HomeTabFollowingTagHolder) holder).tv_follow);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));


              } else if (buttonState.equalsIgnoreCase("Followed")) {

                ((HomeTabFollowingTagHolder) holder).tv_follow.setTag("Follow");
                followRequest = new CategoryFollowApiObject(userId, 2, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
                followListener.onCategoryFollowChanged(followRequest, position);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_16px),
                    null, null, null);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setText(context.getResources().getString(R.string.follow));
                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((HomeTabFollowingTagHolder) holder).tv_follow);
                ((HomeTabFollowingTagHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));

              }

            } else {

              if (buttonState.equalsIgnoreCase("Follow")) {
                followRequest = new CategoryFollowApiObject(userId, 1, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
              } else if (buttonState.equalsIgnoreCase("Followed")) {
                followRequest = new CategoryFollowApiObject(userId, 2, ((TagsBannerData) items.get(position)).tag_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData) items.get(position)).tag_url);
              }
              // As above, the request passed on may be left over from an earlier tap when the tag
              // matched neither state.
              followListener.onResult(followRequest);

            }


          }

        }
      });
    }


    ((HomeTabFollowingTagHolder) holder).tv_tag_name.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping the tag name opens the tag results screen, with the item's tag_id and tag_url
        // passed as the post_tag_Id and post_tag_url extras.
        context.startActivity(new Intent(context, TagsResultPageActivity.class)
            .putExtra("post_tag_Id", ((TagsBannerData) items.get(position)).tag_id)
            .putExtra("post_tag_url", ((TagsBannerData) items.get(position)).tag_url));
      }
    });


    ((HomeTabFollowingTagHolder) holder).circleImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The image opens the same screen with the same extras as the tag name.
        context.startActivity(new Intent(context, TagsResultPageActivity.class)
            .putExtra("post_tag_Id", ((TagsBannerData) items.get(position)).tag_id)
            .putExtra("post_tag_url", ((TagsBannerData) items.get(position)).tag_url));
      }
    });


    // The first row never shows a divider, whatever its is_first_activity value.
    if (position == 0) {
      ((HomeTabFollowingTagHolder) holder).view_divider.setVisibility(View.GONE);
    }

    if (items.size() == position) {
      ((HomeTabFollowingTagHolder) holder).view_divider.setVisibility(View.GONE);
    }





  }

  @Override
  public int getItemViewType(int position) {
    // Because 0 is returned for all positions, the casts in onBindViewHolder always receive a tag
    // row holder.
    return 0;
  }

  @Override
  public int getItemCount() {
    // The count is just the list size; no extra row is added for a loader or retry item.
    return items.size() + (0);
  }

  /**
   * This is an inner class, so it is created through an adapter instance. Its public fields are
   * filled by ButterKnife.bind in the constructor and read directly while binding.
   */
  public class HomeTabFollowingTagHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_user_details)
    public LinearLayout ll_user_details;
    @BindView(R.id.ll_counts_data)
    public LinearLayout ll_counts_data;
    @BindView(R.id.view_divider)
    public View view_divider;
    @BindView(R.id.ll_suggested)
    public LinearLayout ll_suggested;
    @BindView(R.id.circular_view)
    public CircleImageView circleImageView;
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    @BindView(R.id.tag_name)
    public TextView tv_tag_name;
    @BindView(R.id.tv_post_count)
    public TextView tv_post_count;
    @BindView(R.id.tv_follower_count)
    public TextView tv_followers_count;
    @BindView(R.id.tv_dot_followers)
    public TextView tv_dot_followers;

    public HomeTabFollowingTagHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind finds the ViewBinding for this class and fills every @BindView field,
      // throwing an exception if a required view is missing.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Static, with no view fields; binding only checks that the row layout has its progress bar.
   */
  public static class LoadingHolder extends RecyclerView.ViewHolder {

    public LoadingHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Also static; binding only checks that the retry text view exists.
   */
  public static class NetworkFailureHolder extends RecyclerView.ViewHolder {

    public NetworkFailureHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
