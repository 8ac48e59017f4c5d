/*
 * Connects a fragment's layout views to that fragment's fields and sends the clicks of fourteen
 * views to its single onViewClicked handler. The constructor runs once against the inflated root
 * view. For each id it looks the view up, checks its type, then either stores it on the fragment
 * or keeps it here with a click listener attached, or does both. unbind undoes all of this exactly
 * once. The fragment fields it writes and the listener views it holds are the state the two
 * methods share, so unbind must not be called before the constructor has finished.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.wowfie.R;

/**
 * Implements the Unbinder contract: the constructor creates the bindings and unbind tears them
 * down, and this object is the only owner of the listener-bearing view references kept below.
 */
public class ShareExternalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its being null is what marks the bindings as
   * already released.
   */
  private ShareExternalFragment target;

  /**
   * Each of the fourteen public View fields keeps a view that received a click listener, so unbind
   * can detach that listener even after the fragment's own fields have been nulled. clRect,
   * clSquare, clCover and clSquarePip exist only here and have no counterpart on the fragment.
   */
  public View clRect;

  public View clSquare;

  public View clCover;

  public View clSquarePip;

  /**
   * Separate from the fragment's btnShare: that one is typed AppCompatButton and is nulled first
   * in unbind, while this untyped copy stays until its listener is removed.
   */
  public View btnShare;

  /**
   * These snake_case names hold the same views the fragment receives as camelCase fields (wa_chat
   * here, waChat there), and they are kept only for removing listeners.
   */
  public View wa_chat;

  public View wa_profile_pic;

  public View wa_status;

  public View fb_post;

  public View fb_story;

  public View fb_profile_pic;

  public View fb_cover_photo;

  public View ig_post;

  public View ig_story;

  /**
   * source is the root of the inflated layout. Every lookup here is required, so a missing id or a
   * view of the wrong class fails the whole binding with an exception whose message contains the
   * quoted field or method description.
   */
  public ShareExternalFragment_ViewBinding(final ShareExternalFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, so each such
    // view is looked up only once.
    View view;
    target.cdImage = Utils.castView(Utils.findRequiredView(source, R.id.cdImage, "field 'cdImage'"), R.id.cdImage, "field 'cdImage'", CardView.class);
    target.ivMainImgElement = Utils.castView(Utils.findRequiredView(source, R.id.iv_main_img_element, "field 'ivMainImgElement'"), R.id.iv_main_img_element, "field 'ivMainImgElement'", ImageView.class);
    target.ivOrgImgElement = Utils.castView(Utils.findRequiredView(source, R.id.iv_org_img_element, "field 'ivOrgImgElement'"), R.id.iv_org_img_element, "field 'ivOrgImgElement'", ImageView.class);
    // The result of castView is discarded here: the call only verifies that the view is a
    // ConstraintLayout, and the fragment gets no field for it. The same applies to clSquare and
    // clCover.
    view = Utils.findRequiredView(source, R.id.cl_rect, "field 'clRect' and method 'onViewClicked'");
    Utils.castView(view, R.id.cl_rect, "field 'clRect'", ConstraintLayout.class);
    this.clRect = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same handler with the clicked view, so onViewClicked has
        // to tell the sources apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_square, "field 'clSquare' and method 'onViewClicked'");
    Utils.castView(view, R.id.cl_square, "field 'clSquare'", ConstraintLayout.class);
    this.clSquare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cover, "field 'clCover' and method 'onViewClicked'");
    Utils.castView(view, R.id.cl_cover, "field 'clCover'", ConstraintLayout.class);
    this.clCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The selection cards, thumbnails and selection markers from here to ivSelectedCover are plain
    // field bindings with no listener, so unbind only nulls them.
    target.ivRectSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_rect_selection, "field 'ivRectSelection'"), R.id.iv_rect_selection, "field 'ivRectSelection'", MaterialCardView.class);
    target.ivSquareSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_square_selection, "field 'ivSquareSelection'"), R.id.iv_square_selection, "field 'ivSquareSelection'", MaterialCardView.class);
    target.ivSquareSelectionPip = Utils.castView(Utils.findRequiredView(source, R.id.iv_square_selection_pip, "field 'ivSquareSelectionPip'"), R.id.iv_square_selection_pip, "field 'ivSquareSelectionPip'", MaterialCardView.class);
    target.ivCoverSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover_selection, "field 'ivCoverSelection'"), R.id.iv_cover_selection, "field 'ivCoverSelection'", MaterialCardView.class);
    target.ivThumbnailRect = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_rect, "field 'ivThumbnailRect'"), R.id.iv_thumbnail_rect, "field 'ivThumbnailRect'", ImageView.class);
    target.ivThumbnailSquare = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_square, "field 'ivThumbnailSquare'"), R.id.iv_thumbnail_square, "field 'ivThumbnailSquare'", ImageView.class);
    target.ivThumbnailSquarePipBlur = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_square_pip_blur, "field 'ivThumbnailSquarePipBlur'"), R.id.iv_thumbnail_square_pip_blur, "field 'ivThumbnailSquarePipBlur'", ImageView.class);
    target.ivThumbnailSquarePip = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_square_pip, "field 'ivThumbnailSquarePip'"), R.id.iv_thumbnail_square_pip, "field 'ivThumbnailSquarePip'", ImageView.class);
    target.ivThumbnailCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_cover, "field 'ivThumbnailCover'"), R.id.iv_thumbnail_cover, "field 'ivThumbnailCover'", ImageView.class);
    target.ivSelectedRect = Utils.castView(Utils.findRequiredView(source, R.id.selection_rect, "field 'ivSelectedRect'"), R.id.selection_rect, "field 'ivSelectedRect'", ImageView.class);
    target.ivSelectedSquare = Utils.castView(Utils.findRequiredView(source, R.id.selection_square, "field 'ivSelectedSquare'"), R.id.selection_square, "field 'ivSelectedSquare'", ImageView.class);
    target.ivSelectedSquarePip = Utils.castView(Utils.findRequiredView(source, R.id.selection_square_pip, "field 'ivSelectedSquarePip'"), R.id.selection_square_pip, "field 'ivSelectedSquarePip'", ImageView.class);
    target.ivSelectedCover = Utils.castView(Utils.findRequiredView(source, R.id.selection_cover, "field 'ivSelectedCover'"), R.id.selection_cover, "field 'ivSelectedCover'", ImageView.class);
    // btnShare is both a typed field on the fragment and a listener view kept here; its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    // The checked cast is stored, so a btn_share view that is not an AppCompatButton stops the
    // binding at this point.
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", AppCompatButton.class);
    this.btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text labels and the three section containers are bound for the fragment to read or update;
    // none of them is clickable through this binding.
    target.clImage = Utils.castView(Utils.findRequiredView(source, R.id.clImage, "field 'clImage'"), R.id.clImage, "field 'clImage'", ConstraintLayout.class);
    target.tvPortrait = Utils.castView(Utils.findRequiredView(source, R.id.tv_portrait, "field 'tvPortrait'"), R.id.tv_portrait, "field 'tvPortrait'", TextView.class);
    target.tvSquare = Utils.castView(Utils.findRequiredView(source, R.id.tv_square, "field 'tvSquare'"), R.id.tv_square, "field 'tvSquare'", TextView.class);
    target.tvSquarePip = Utils.castView(Utils.findRequiredView(source, R.id.tv_square_pip, "field 'tvSquarePip'"), R.id.tv_square_pip, "field 'tvSquarePip'", TextView.class);
    target.tvLandscape = Utils.castView(Utils.findRequiredView(source, R.id.tv_landscape, "field 'tvLandscape'"), R.id.tv_landscape, "field 'tvLandscape'", TextView.class);
    target.llWaSection = Utils.castView(Utils.findRequiredView(source, R.id.ll_wa_section, "field 'llWaSection'"), R.id.ll_wa_section, "field 'llWaSection'", LinearLayout.class);
    target.llFbSection = Utils.castView(Utils.findRequiredView(source, R.id.ll_fb_section, "field 'llFbSection'"), R.id.ll_fb_section, "field 'llFbSection'", LinearLayout.class);
    target.llIgSection = Utils.castView(Utils.findRequiredView(source, R.id.ll_ig_section, "field 'llIgSection'"), R.id.ll_ig_section, "field 'llIgSection'", LinearLayout.class);
    // From wa_chat through ig_story, each card follows one pattern: the typed MaterialCardView
    // goes to the fragment, the untyped view stays here, and a debounced click listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.wa_chat, "field 'waChat' and method 'onViewClicked'");
    target.waChat = Utils.castView(view, R.id.wa_chat, "field 'waChat'", MaterialCardView.class);
    this.wa_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wa_profile_pic, "field 'waProfilePic' and method 'onViewClicked'");
    target.waProfilePic = Utils.castView(view, R.id.wa_profile_pic, "field 'waProfilePic'", MaterialCardView.class);
    this.wa_profile_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wa_status, "field 'waStatus' and method 'onViewClicked'");
    target.waStatus = Utils.castView(view, R.id.wa_status, "field 'waStatus'", MaterialCardView.class);
    this.wa_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_post, "field 'fbPost' and method 'onViewClicked'");
    target.fbPost = Utils.castView(view, R.id.fb_post, "field 'fbPost'", MaterialCardView.class);
    this.fb_post = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_story, "field 'fbStory' and method 'onViewClicked'");
    target.fbStory = Utils.castView(view, R.id.fb_story, "field 'fbStory'", MaterialCardView.class);
    this.fb_story = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_profile_pic, "field 'fbProfilePic' and method 'onViewClicked'");
    target.fbProfilePic = Utils.castView(view, R.id.fb_profile_pic, "field 'fbProfilePic'", MaterialCardView.class);
    this.fb_profile_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_cover_photo, "field 'fbCoverPhoto' and method 'onViewClicked'");
    target.fbCoverPhoto = Utils.castView(view, R.id.fb_cover_photo, "field 'fbCoverPhoto'", MaterialCardView.class);
    this.fb_cover_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_post, "field 'igPost' and method 'onViewClicked'");
    target.igPost = Utils.castView(view, R.id.ig_post, "field 'igPost'", MaterialCardView.class);
    this.ig_post = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_story, "field 'igStory' and method 'onViewClicked'");
    target.igStory = Utils.castView(view, R.id.ig_story, "field 'igStory'", MaterialCardView.class);
    this.ig_story = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The card label TextViews carry no listener; like the earlier plain fields, they are only
    // nulled in unbind.
    target.tvWaChat = Utils.castView(Utils.findRequiredView(source, R.id.tv_wa_chat, "field 'tvWaChat'"), R.id.tv_wa_chat, "field 'tvWaChat'", TextView.class);
    target.tvWaProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.tv_wa_profile_pic, "field 'tvWaProfilePic'"), R.id.tv_wa_profile_pic, "field 'tvWaProfilePic'", TextView.class);
    target.tvWaStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_wa_status, "field 'tvWaStatus'"), R.id.tv_wa_status, "field 'tvWaStatus'", TextView.class);
    target.tvFbPost = Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_post, "field 'tvFbPost'"), R.id.tv_fb_post, "field 'tvFbPost'", TextView.class);
    target.tvFbStory = Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_story, "field 'tvFbStory'"), R.id.tv_fb_story, "field 'tvFbStory'", TextView.class);
    target.tvFbProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_profile_pic, "field 'tvFbProfilePic'"), R.id.tv_fb_profile_pic, "field 'tvFbProfilePic'", TextView.class);
    target.tvFbCoverPhoto = Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_cover_photo, "field 'tvFbCoverPhoto'"), R.id.tv_fb_cover_photo, "field 'tvFbCoverPhoto'", TextView.class);
    target.tvIgPost = Utils.castView(Utils.findRequiredView(source, R.id.tv_ig_post, "field 'tvIgPost'"), R.id.tv_ig_post, "field 'tvIgPost'", TextView.class);
    target.tvIgStory = Utils.castView(Utils.findRequiredView(source, R.id.tv_ig_story, "field 'tvIgStory'"), R.id.tv_ig_story, "field 'tvIgStory'", TextView.class);
    // clSquarePip is bound for its click alone. There is no castView call, so any View class is
    // accepted under this id, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.cl_square_pip, "method 'onViewClicked'");
    this.clSquarePip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws instead of silently doing nothing, so callers must make sure it runs once
   * per binding, after the constructor.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared before the fragment's fields are nulled
    // through this reference.
    ShareExternalFragment target = this.target;
    // A null target means an earlier unbind has already run; that earlier call also nulled the
    // listener views, so going on here would fail on them anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field drops the fragment's references to the old view hierarchy, so
    // the fragment no longer holds on to those views.
    target.cdImage = null;
    target.ivMainImgElement = null;
    target.ivOrgImgElement = null;
    target.ivRectSelection = null;
    target.ivSquareSelection = null;
    target.ivSquareSelectionPip = null;
    target.ivCoverSelection = null;
    target.ivThumbnailRect = null;
    target.ivThumbnailSquare = null;
    target.ivThumbnailSquarePipBlur = null;
    target.ivThumbnailSquarePip = null;
    target.ivThumbnailCover = null;
    target.ivSelectedRect = null;
    target.ivSelectedSquare = null;
    target.ivSelectedSquarePip = null;
    target.ivSelectedCover = null;
    target.btnShare = null;
    target.clImage = null;
    target.tvPortrait = null;
    target.tvSquare = null;
    target.tvSquarePip = null;
    target.tvLandscape = null;
    target.llWaSection = null;
    target.llFbSection = null;
    target.llIgSection = null;
    target.waChat = null;
    target.waProfilePic = null;
    target.waStatus = null;
    target.fbPost = null;
    target.fbStory = null;
    target.fbProfilePic = null;
    target.fbCoverPhoto = null;
    target.igPost = null;
    target.igStory = null;
    target.tvWaChat = null;
    target.tvWaProfilePic = null;
    target.tvWaStatus = null;
    target.tvFbPost = null;
    target.tvFbStory = null;
    target.tvFbProfilePic = null;
    target.tvFbCoverPhoto = null;
    target.tvIgPost = null;
    target.tvIgStory = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which
    // captures the fragment. Any click after this point calls nothing. Each view is then nulled so
    // this object stops holding it.
    clRect.setOnClickListener(null);
    clRect = null;
    clSquare.setOnClickListener(null);
    clSquare = null;
    clCover.setOnClickListener(null);
    clCover = null;
    // This clears the binding's own btnShare; the fragment's btnShare field was already nulled
    // above.
    btnShare.setOnClickListener(null);
    btnShare = null;
    wa_chat.setOnClickListener(null);
    wa_chat = null;
    wa_profile_pic.setOnClickListener(null);
    wa_profile_pic = null;
    wa_status.setOnClickListener(null);
    wa_status = null;
    fb_post.setOnClickListener(null);
    fb_post = null;
    fb_story.setOnClickListener(null);
    fb_story = null;
    fb_profile_pic.setOnClickListener(null);
    fb_profile_pic = null;
    fb_cover_photo.setOnClickListener(null);
    fb_cover_photo = null;
    ig_post.setOnClickListener(null);
    ig_post = null;
    ig_story.setOnClickListener(null);
    ig_story = null;
    // clSquarePip is released last, in the same order as it was bound. Like the other thirteen, it
    // must be non-null here, which holds whenever the constructor completed.
    clSquarePip.setOnClickListener(null);
    clSquarePip = null;
  }
}
