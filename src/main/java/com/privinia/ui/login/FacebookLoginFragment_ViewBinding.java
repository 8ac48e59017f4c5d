/*
 * Each constructor step finds a required view in the inflated layout, casts it, stores it on the
 * fragment and, for the three buttons, attaches a debounced ClickListener that calls the
 * fragment's onViewClicked. The binding keeps the button views so that unbind can clear what it
 * set. Call unbind once, when the fragment's views are destroyed.
 */
package com.privinia.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wowfie.R;

/**
 * Binds the login sheet's views (ButterKnife.bind finds this class by name): the consent note, the
 * pro message, the Google and "more" buttons, and the three buttons whose clicks go to
 * onViewClicked.
 */
public class FacebookLoginFragment_ViewBinding implements Unbinder {
  public FacebookLoginFragment target;
  public View facebookView;
  public View googleView;
  public View moreView;

  /**
   * findRequiredView throws when the id is missing from the layout; the description string names
   * the field or method in that error message.
   */
  public FacebookLoginFragment_ViewBinding(final FacebookLoginFragment target, View source) {
    this.target = target;
    target.tvFbNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_note, "field 'tvFbNote'"), R.id.tv_fb_note, "field 'tvFbNote'", TextView.class);
    target.tvProMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_pro_msg, "field 'tvProMsg'"), R.id.tv_pro_msg, "field 'tvProMsg'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_google_continue, "field 'btnGoogleContinue' and method 'onViewClicked'");
    target.btnGoogleContinue = Utils.castView(view, R.id.btn_google_continue, "field 'btnGoogleContinue'", AppCompatButton.class);
    googleView = view;
    view.setOnClickListener(new ClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_more_continue, "field 'btn_more_continue' and method 'onViewClicked'");
    target.btn_more_continue = Utils.castView(view, R.id.btn_more_continue, "field 'btn_more_continue'", AppCompatButton.class);
    moreView = view;
    view.setOnClickListener(new ClickListener(target));
    // The Facebook button has no field on the fragment, so only this binding holds its view, for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_fb_continue, "method 'onViewClicked'");
    facebookView = view;
    view.setOnClickListener(new ClickListener(target));
  }

  @Override
  public void unbind() {
    FacebookLoginFragment target = this.target;
    // Because target is nulled just below, a second unbind call ends here with an exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvFbNote = null;
    target.tvProMsg = null;
    target.btnGoogleContinue = null;
    target.btn_more_continue = null;
    // Clearing the listeners drops each ClickListener and, with it, its reference to the fragment.
    facebookView.setOnClickListener(null);
    googleView.setOnClickListener(null);
    moreView.setOnClickListener(null);
  }

  /** Debounced click listener that hands the tapped button to onViewClicked. */
  public static final class ClickListener extends DebouncingOnClickListener {
    public final FacebookLoginFragment target;

    public ClickListener(FacebookLoginFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      // The tapped view is passed on, so one method on the fragment serves all three buttons.
      target.onViewClicked(view);
    }
  }
}
