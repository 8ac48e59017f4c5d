/*
 * Shows a three-page onboarding pager with a dot indicator, followed by a permission panel. The
 * Next button steps through the pages. Past the last page, it marks the first launch as done and
 * reveals the panel. The panel's allow button asks the hosting Activity for camera and storage
 * permissions. Its skip button records a denial and moves on to PreparingActivity. The view must
 * be created with an Activity context, because it casts its context to Activity for both the
 * permission request and the navigation.
 */
package com.privinia.ui.app_startup.boarding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.ui.main.PreparingActivity;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.wowfie.R;

import androidx.core.app.ActivityCompat;

import onboarding.OnboardingAdapter;
import onboarding.OnboardingPageChangeListener;

public class OnBoardingView extends FrameLayout {

	/**
	 * Requested together, with request code 101, when the allow button is tapped.
	 */
	static final public String[] permissions = new String[] {
			Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	public AppPreferences preferences;
	public Activity activity;

	@BindView(R.id.slider)
	public ViewPager2 viewPager;

	@BindView(R.id.nextBtn)
	public AppCompatButton nextBtn;

	@BindView(R.id.page_indicator)
	public WormDotsIndicator wormDotsIndicator;

	@BindView(R.id.activity_permission)
	public LinearLayout activity_permission;

	@BindView(R.id.gallery_permission_allow)
	public AppCompatButton gallery_permission_allow;
	public int pageCount;

	/**
	 * The themeResIdraw argument is ignored and no default style resource is passed; when the
	 * three-argument constructor is used, its last argument arrives here as defStyle.
	 */
	public OnBoardingView(@NonNull Context context, AttributeSet attrs, int defStyle, int themeResIdraw) {
		super(context, attrs, defStyle, 0);
		View view = LayoutInflater.from(context).inflate(R.layout.onboarding_view, this, true);
		// Binding must follow inflation, so that setUpSlider below finds the pager and indicator
		// fields already set.
		ButterKnife.bind(this, this);

		// Upper bound for the Next button: indices 0 to 2 are pages, and reaching 3 ends the
		// slider.
		pageCount = 3;
		setUpSlider(view);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		// A released back key on the first page is consumed, so back does nothing there. On other
		// pages, and for key-down events, returning false lets the back key be handled as usual.
		view.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (viewPager.getCurrentItem() == 0) {
							return true;
						}
					}
				}
				return false;
			}
		});
	}

	public OnBoardingView(@NonNull Context context, AttributeSet attrs, int themeResIdraw) {
		this(context, attrs, themeResIdraw, 0);
	}

	public OnBoardingView(@NonNull Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OnBoardingView(@NonNull Context context) {
		this(context, null);
	}

	public static int getPageCount(OnBoardingView view) {
		return view.getNumberOfPages();
	}

	private int getNumberOfPages() {
		return pageCount;
	}

	private void setUpSlider(View view) {
		preferences = AppPreferences.getInstance(view.getContext());

		viewPager.setAdapter(new OnboardingAdapter(view.getContext()));
		viewPager.setPageTransformer(OnBoardingPageTransformer.INSTANCE);
		// Keeps one page on each side of the current page built.
		viewPager.setOffscreenPageLimit(1);
		viewPager.registerOnPageChangeCallback(new OnboardingPageChangeListener(this));
		wormDotsIndicator.setViewPager2(viewPager);
		// Throws ClassCastException if the view was inflated with a non-Activity context.
		activity = (Activity) view.getContext();
	}

	@OnClick({R.id.nextBtn, R.id.gallery_permission_allow, R.id.gallery_permission_skip})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.nextBtn:
				ViewPager2 viewPager2 = viewPager;
				// Index of the next page. For example, on page 1 this is 2, which is below
				// pageCount, so the pager scrolls. On page 2 it is 3, so the panel is shown
				// instead. With no pager the value is 0, and the else branch runs.
				final int currentItem = viewPager2 != null ? viewPager2.getCurrentItem() + 1 : 0;
				ViewPager2 pager2 = viewPager;

				if (pager2 != null && currentItem < pageCount) {
					pager2.setCurrentItem(currentItem, true);
				} else {
					preferences.putBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, false);
					activity_permission.setVisibility(VISIBLE);
					gallery_permission_allow.setText(getResources().getString(R.string.gallery_allow));

					ShareHelper.logEvent("app_install_onboarding_finish");
				}
				break;

			case R.id.gallery_permission_allow:
				ShareHelper.logEvent("app_install_permission_screen_allow");
				// The button is disabled before the request is made, and this view never enables
				// it again.
				gallery_permission_allow.setEnabled(false);
				// The answer goes to the Activity's onRequestPermissionsResult, not to this view.
				ActivityCompat.requestPermissions(activity, permissions, 101);
				break;

			case R.id.gallery_permission_skip:
				ShareHelper.logEvent("app_install_permission_screen_skip");
				preferences.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
				// Finishing the Activity takes onboarding off the back stack.
				activity.startActivity(new Intent(getContext(), PreparingActivity.class));
				activity.finish();
				break;
		}
	}

	/**
	 * Leaves every page unchanged; one shared instance is installed on the pager.
	 */
	public static final class OnBoardingPageTransformer implements ViewPager2.PageTransformer {
		public static OnBoardingPageTransformer INSTANCE = new OnBoardingPageTransformer();

		@Override
		public void transformPage(@NonNull View page, float position) {
		}
	}
}
