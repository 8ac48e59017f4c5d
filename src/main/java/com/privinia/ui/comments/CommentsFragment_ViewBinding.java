/*
 * Connects the comments fragment to its inflated layout. The constructor finds each required view
 * by id under source, casts it to the expected widget type and stores most of them on the
 * fragment's fields. Seven views also get their own debouncing click listener. Every one of those
 * listeners calls the same onViewClicked, so the fragment tells them apart by the view it
 * receives. The binding keeps its own references to those seven views so that unbind can later
 * detach their listeners and drop the references. Construct it only after the layout exists, and
 * call unbind once those views go away.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class CommentsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and kept only so unbind can clear this view's listener; it is null
   * after unbind.
   */
  public View clAddCommentView;

  public View llAddCommentView;

  public View tvAddCommentView;

  public View tvAcGifsView;

  public View tvAcStickersView;

  public View tvAcTextView;

  public View tvAcEmojiView;

  /**
   * A missing id or a view of the wrong class makes ButterKnife's Utils throw, so the layout must
   * contain every id used here.
   */
  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    target.rv_comments_data = Utils.castView(Utils.findRequiredView(source, R.id.rv_comments_data, "field 'rv_comments_data'"), R.id.rv_comments_data, "field 'rv_comments_data'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb_comments, "field 'progressBar'"), R.id.pb_comments, "field 'progressBar'", ProgressBar.class);
    View view;
    // The description string only feeds the error message, naming both the field and the click
    // method that needed this view.
    view = Utils.findRequiredView(source, R.id.cl_add_comment, "field 'cl_add_comment' and method 'onViewClicked'");
    target.cl_add_comment = Utils.castView(view, R.id.cl_add_comment, "field 'cl_add_comment'", MaterialCardView.class);
    // Stored before the listener is set so unbind can reach it; the six views below follow the
    // same pattern.
    clAddCommentView = view;
    // Each view gets a fresh listener instance, though all of them end up calling
    // target.onViewClicked.
    view.setOnClickListener(new ClAddCommentClickListener(target));
    // The following views are only type-checked; the fragment does not keep them.
    view = Utils.findRequiredView(source, R.id.ll_add_comment, "field 'll_add_comment' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_add_comment, "field 'll_add_comment'", LinearLayout.class);
    llAddCommentView = view;
    view.setOnClickListener(new LlAddCommentClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tv_add_comment' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_add_comment, "field 'tv_add_comment'", TextView.class);
    tvAddCommentView = view;
    view.setOnClickListener(new TvAddCommentClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_ac_gifs, "field 'tv_ac_gifs' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_gifs, "field 'tv_ac_gifs'", TextView.class);
    tvAcGifsView = view;
    view.setOnClickListener(new TvAcGifsClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_ac_stickers, "field 'tv_ac_stickers' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_stickers, "field 'tv_ac_stickers'", TextView.class);
    tvAcStickersView = view;
    view.setOnClickListener(new TvAcStickersClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_ac_text, "field 'tv_ac_text' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_text, "field 'tv_ac_text'", TextView.class);
    tvAcTextView = view;
    view.setOnClickListener(new TvAcTextClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_ac_emoji, "field 'tv_ac_emoji' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_ac_emoji, "field 'tv_ac_emoji'", TextView.class);
    tvAcEmojiView = view;
    view.setOnClickListener(new TvAcEmojiClickListener(target));
    // These are plain field bindings with no click listener, so unbind has nothing to undo for
    // them.
    target.tv_be_the_first_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'"), R.id.tv_be_the_first_stmt, "field 'tv_be_the_first_stmt'", TextView.class);
    target.tv_earn_points_stmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'"), R.id.tv_earn_points_stmt, "field 'tv_earn_points_stmt'", TextView.class);
    // Both retry buttons are found and type-checked here, yet this binding neither stores them on
    // the fragment nor gives them a listener.
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'");
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    target.no_comment_screen = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_comments_screen, "field 'no_comment_screen'"), R.id.iv_no_comments_screen, "field 'no_comment_screen'", ImageView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Detaches only the seven click listeners and drops this binding's references, and the null
   * checks make a repeated call do nothing. The fragment's own view fields stay as they were set.
   */
  @Override
  public void unbind() {
    if (clAddCommentView != null) {
      clAddCommentView.setOnClickListener(null);
      clAddCommentView = null;
    }
    if (llAddCommentView != null) {
      llAddCommentView.setOnClickListener(null);
      llAddCommentView = null;
    }
    if (tvAddCommentView != null) {
      tvAddCommentView.setOnClickListener(null);
      tvAddCommentView = null;
    }
    if (tvAcGifsView != null) {
      tvAcGifsView.setOnClickListener(null);
      tvAcGifsView = null;
    }
    if (tvAcStickersView != null) {
      tvAcStickersView.setOnClickListener(null);
      tvAcStickersView = null;
    }
    if (tvAcTextView != null) {
      tvAcTextView.setOnClickListener(null);
      tvAcTextView = null;
    }
    if (tvAcEmojiView != null) {
      tvAcEmojiView.setOnClickListener(null);
      tvAcEmojiView = null;
    }
  }
}
