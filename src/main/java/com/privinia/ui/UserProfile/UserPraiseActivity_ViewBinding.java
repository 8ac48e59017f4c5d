/*
 * Looks up each view the activity uses in the inflated layout by resource id, checks that it has
 * the expected class, and assigns it to the matching field on the activity. Twelve of these views
 * also get a debounced click listener that forwards every click to the activity's single
 * onViewClicked handler. Each of those twelve views is also kept in a field of this binding
 * object, and unbind uses those fields to detach the listeners. Run the constructor only after the
 * layout exists under source. Call unbind at most once, because it sets to null the same fields it
 * reads.
 */
package com.privinia.ui.UserProfile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserPraiseActivity_ViewBinding implements Unbinder {
  /**
   * This field and the eleven below it hold the views that were given a click listener in the
   * constructor. They exist only so unbind can reach those views again. They are typed as plain
   * View, whatever class the cast checked.
   */
  public View backArrowView;

  public View actionPraiseView;

  public View actionShareView;

  public View actionMoreView;

  public View praiseButtonView;

  public View addCommentCardView;

  public View addCommentLayoutView;

  public View addCommentTextView;

  public View gifsView;

  public View stickersView;

  /**
   * Despite its name, this field holds the view found under tv_ac_text. It is not one of the
   * activity's fields.
   */
  public View textView;

  public View emojiView;

  /**
   * Every lookup here is required. If an id is missing from source, or the view is not of the
   * expected class, binding stops with an exception whose message includes the quoted description
   * string. Any view removed from the layout must therefore also be removed from this constructor.
   */
  public UserPraiseActivity_ViewBinding(UserPraiseActivity target, View source) {
    // This local is reused for each clickable view. It carries one view from the lookup to the
    // cast, to the field that keeps it for unbind, and to setOnClickListener.
    View view;
    // Views without a listener follow one pattern: findRequiredView locates the view, and castView
    // checks its class before it is stored on the target.
    target.cl_root_content = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_content, "field 'cl_root_content'"), R.id.cl_root_content, "field 'cl_root_content'", CoordinatorLayout.class);
    // The description names both the field and the method because this view receives a listener as
    // well as being stored. The string only appears in error messages.
    view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'iv_backarrow' and method 'onViewClicked'");
    target.iv_backarrow = Utils.castView(view, R.id.iv_backarrow, "field 'iv_backarrow'", ImageView.class);
    backArrowView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap on the back arrow
    // normally reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view. The
        // activity must tell the sources apart, for example by v.getId(). A click on the back
        // arrow arrives with the id iv_backarrow.
        target.onViewClicked(v);
      }
    });
    // The cast result is thrown away. This line only checks that ll_praise_pattern exists and is a
    // LinearLayout. Nothing is stored, but binding still fails if the id disappears from the
    // layout.
    Utils.castView(Utils.findRequiredView(source, R.id.ll_praise_pattern, "field 'll_praise_pattern'"), R.id.ll_praise_pattern, "field 'll_praise_pattern'", LinearLayout.class);
    target.img_praise_pattern = Utils.castView(Utils.findRequiredView(source, R.id.img_praise_pattern, "field 'img_praise_pattern'"), R.id.img_praise_pattern, "field 'img_praise_pattern'", ImageView.class);
    // The cast checks for CircleImageView, so the layout must declare that class for iv_user_pic,
    // not a plain ImageView.
    target.iv_user_pic = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_pic, "field 'iv_user_pic'"), R.id.iv_user_pic, "field 'iv_user_pic'", CircleImageView.class);
    target.tv_user_full_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_full_name, "field 'tv_user_full_name'"), R.id.tv_user_full_name, "field 'tv_user_full_name'", TextView.class);
    target.tv_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // The praise icon and the praise button further down are two separate click sources that reach
    // the same handler. Only their ids distinguish them.
    view = Utils.findRequiredView(source, R.id.iv_action_praise, "field 'iv_action_praise' and method 'onViewClicked'");
    target.iv_action_praise = Utils.castView(view, R.id.iv_action_praise, "field 'iv_action_praise'", ImageView.class);
    actionPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_share, "field 'iv_action_share' and method 'onViewClicked'");
    target.iv_action_share = Utils.castView(view, R.id.iv_action_share, "field 'iv_action_share'", ImageView.class);
    actionShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_more, "field 'iv_action_more' and method 'onViewClicked'");
    target.iv_action_more = Utils.castView(view, R.id.iv_action_more, "field 'iv_action_more'", ImageView.class);
    actionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is checked as an AppCompatButton, and the cast fails if the layout declares some
    // other button class.
    view = Utils.findRequiredView(source, R.id.btn_action_praise, "field 'btn_action_praise' and method 'onViewClicked'");
    target.btn_action_praise = Utils.castView(view, R.id.btn_action_praise, "field 'btn_action_praise'", AppCompatButton.class);
    praiseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_praise_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_praise_stmt, "field 'tv_praise_stmt'"), R.id.tv_praise_stmt, "field 'tv_praise_stmt'", TextView.class);
    target.tv_praise_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_praise_count, "field 'tv_praise_count'"), R.id.tv_praise_count, "field 'tv_praise_count'", TextView.class);
    target.rv_praise_data = Utils.castView(Utils.findRequiredView(source, R.id.rv_praise_data, "field 'rv_praise_data'"), R.id.rv_praise_data, "field 'rv_praise_data'", RecyclerView.class);
    target.pb_praise = Utils.castView(Utils.findRequiredView(source, R.id.pb_praise, "field 'pb_praise'"), R.id.pb_praise, "field 'pb_praise'", ProgressBar.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name appBarLayout differs from the id app_bar_layout. The description strings use
    // the field name, so an error message names the field, not the resource.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.big_frame_ = Utils.castView(Utils.findRequiredView(source, R.id.big_frame_, "field 'big_frame_'"), R.id.big_frame_, "field 'big_frame_'", FrameLayout.class);
    // The three add-comment views below, the card, the layout and the text, each get their own
    // listener. The handler receives whichever of them took the touch, so it must accept all three
    // ids.
    view = Utils.findRequiredView(source, R.id.cl_add_comment, "field 'cl_add_comment' and method 'onViewClicked'");
    target.cl_add_comment = Utils.castView(view, R.id.cl_add_comment, "field 'cl_add_comment'", MaterialCardView.class);
    addCommentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_comment, "field 'll_add_comment' and method 'onViewClicked'");
    // The cast result is discarded here and for the four option views that follow. The activity
    // has no field for these views. This binding's own field is the only reference kept, and it
    // exists solely so unbind can clear the listener.
    Utils.castView(view, R.id.ll_add_comment, "field 'll_add_comment'", LinearLayout.class);
    addCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tv_add_comment' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_add_comment, "field 'tv_add_comment'", TextView.class);
    addCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gifs, stickers, text and emoji views are wired the same way. Each click reaches
    // onViewClicked with its own id: tv_ac_gifs, tv_ac_stickers, tv_ac_text or tv_ac_emoji.
    view = Utils.findRequiredView(source, R.id.tv_ac_gifs, "field 'tv_ac_gifs' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_gifs, "field 'tv_ac_gifs'", TextView.class);
    gifsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_stickers, "field 'tv_ac_stickers' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_stickers, "field 'tv_ac_stickers'", TextView.class);
    stickersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_text, "field 'tv_ac_text' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_text, "field 'tv_ac_text'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_emoji, "field 'tv_ac_emoji' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_emoji, "field 'tv_ac_emoji'", TextView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frame_praise = Utils.castView(Utils.findRequiredView(source, R.id.frame_praise, "field 'frame_praise'"), R.id.frame_praise, "field 'frame_praise'", FrameLayout.class);
    // smt_wrong_retry and btn_retry are only checked for existence and class. Neither is stored
    // nor given a listener in this class.
    Utils.castView(Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'"), R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    // The swipe refresh layout is stored like any other view. Its refresh listener, if one is
    // used, is not set here.
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.frame_expand_content = Utils.castView(Utils.findRequiredView(source, R.id.frame_expand_content, "field 'frame_expand_content'"), R.id.frame_expand_content, "field 'frame_expand_content'", FrameLayout.class);
    // From here to the end, the views belong to a share card: counts, names, pictures and
    // separator lines. They are bound the same way and none of them gets a listener here.
    target.llShareProfilePost = Utils.castView(Utils.findRequiredView(source, R.id.llShareProfilePost, "field 'llShareProfilePost'"), R.id.llShareProfilePost, "field 'llShareProfilePost'", LinearLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.cvCreationPost = Utils.castView(Utils.findRequiredView(source, R.id.cvCreationPost, "field 'cvCreationPost'"), R.id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
    target.img_share_background = Utils.castView(Utils.findRequiredView(source, R.id.img_share_background, "field 'img_share_background'"), R.id.img_share_background, "field 'img_share_background'", ImageView.class);
    // Like iv_user_pic, this view must be declared as CircleImageView for the cast to succeed.
    target.img_share_big_user = Utils.castView(Utils.findRequiredView(source, R.id.img_share_big_user, "field 'img_share_big_user'"), R.id.img_share_big_user, "field 'img_share_big_user'", CircleImageView.class);
    target.tv_share_user_full_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'"), R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'", TextView.class);
    target.tv_share_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_username, "field 'tv_share_username'"), R.id.tv_share_username, "field 'tv_share_username'", TextView.class);
    // The id is tv_share_user_point but the field is tv_share_user_points. Renaming either one
    // means editing this line, and error text reports the field name.
    target.tv_share_user_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_user_point, "field 'tv_share_user_points'"), R.id.tv_share_user_point, "field 'tv_share_user_points'", TextView.class);
    target.tv_share_post_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_post_count, "field 'tv_share_post_count'"), R.id.tv_share_post_count, "field 'tv_share_post_count'", TextView.class);
    target.ll_counts_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
    target.tv_share_activities_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities_count, "field 'tv_share_activities_count'"), R.id.tv_share_activities_count, "field 'tv_share_activities_count'", TextView.class);
    target.tv_share_followers_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers_count, "field 'tv_share_followers_count'"), R.id.tv_share_followers_count, "field 'tv_share_followers_count'", TextView.class);
    target.tv_share_following_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following_count, "field 'tv_share_following_count'"), R.id.tv_share_following_count, "field 'tv_share_following_count'", TextView.class);
    target.tv_share_praise_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_praise_count, "field 'tv_share_praise_count'"), R.id.tv_share_praise_count, "field 'tv_share_praise_count'", TextView.class);
    target.tv_share_posts = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_posts, "field 'tv_share_posts'"), R.id.tv_share_posts, "field 'tv_share_posts'", TextView.class);
    target.tv_posts_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_posts_small_line, "field 'tv_posts_small_line'"), R.id.tv_posts_small_line, "field 'tv_posts_small_line'", TextView.class);
    target.tv_share_activities = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities, "field 'tv_share_activities'"), R.id.tv_share_activities, "field 'tv_share_activities'", TextView.class);
    target.tv_activities_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_activities_small_line, "field 'tv_activities_small_line'"), R.id.tv_activities_small_line, "field 'tv_activities_small_line'", TextView.class);
    target.tv_share_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers, "field 'tv_share_followers'"), R.id.tv_share_followers, "field 'tv_share_followers'", TextView.class);
    target.tv_followers_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_followers_small_line, "field 'tv_followers_small_line'"), R.id.tv_followers_small_line, "field 'tv_followers_small_line'", TextView.class);
    target.tv_share_following = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following, "field 'tv_share_following'"), R.id.tv_share_following, "field 'tv_share_following'", TextView.class);
    target.tv_following_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_following_small_line, "field 'tv_following_small_line'"), R.id.tv_following_small_line, "field 'tv_following_small_line'", TextView.class);
    target.tv_share_praises = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_praises, "field 'tv_share_praises'"), R.id.tv_share_praises, "field 'tv_share_praises'", TextView.class);
    // The four count-line views end the binding. Any new field added to the activity for a layout
    // view needs a matching line here, or it stays null.
    target.tv_share_activities_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'"), R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'", TextView.class);
    target.tv_share_followers_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'"), R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'", TextView.class);
    target.tv_share_following_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'"), R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'", TextView.class);
    target.tv_share_post_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'"), R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'", TextView.class);
  }

  /**
   * Only the twelve listener views are released. For each one, the listener is cleared before the
   * field is nulled, because after nulling there is no reference left to clear it through. The
   * view fields assigned on the activity keep their references, so the activity's views are not
   * reset here.
   */
  @Override
  public void unbind() {
    // The anonymous listener holds the target activity. Clearing it stops a view that outlives the
    // activity from keeping the activity reachable or calling onViewClicked after unbind.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    actionPraiseView.setOnClickListener(null);
    actionPraiseView = null;
    actionShareView.setOnClickListener(null);
    actionShareView = null;
    actionMoreView.setOnClickListener(null);
    actionMoreView = null;
    praiseButtonView.setOnClickListener(null);
    praiseButtonView = null;
    addCommentCardView.setOnClickListener(null);
    addCommentCardView = null;
    addCommentLayoutView.setOnClickListener(null);
    addCommentLayoutView = null;
    addCommentTextView.setOnClickListener(null);
    addCommentTextView = null;
    gifsView.setOnClickListener(null);
    gifsView = null;
    stickersView.setOnClickListener(null);
    stickersView = null;
    // This clears the tv_ac_text view held in this class's textView field, not a field of the
    // activity.
    textView.setOnClickListener(null);
    textView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
  }
}
