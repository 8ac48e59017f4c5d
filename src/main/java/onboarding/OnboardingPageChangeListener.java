/*
 * Ties ViewPager2 scrolling to the onboarding screen: each scroll callback moves the
 * MotionLayout's progress in step with the pages and switches the next button's label once the
 * last page is reached.
 */
package onboarding;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.privinia.ui.app_startup.boarding.OnBoardingView;
import com.wowfie.R;

public final class OnboardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingView onboardingView;

    public OnboardingPageChangeListener(OnBoardingView onboardingView) {
        this.onboardingView = onboardingView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (OnBoardingView.getPageCount(onboardingView) > 1) {
            // Maps scroll to a 0 to 1 range; with three pages, position 1 and offset 0.5 give 1.5
            // / 2 = 0.75. The guard above keeps the divisor from being zero.
            float progress = (position + positionOffset) / (OnBoardingView.getPageCount(onboardingView) - 1);
            ((MotionLayout) onboardingView.findViewById(R.id.onboardingRoot)).setProgress(progress);

            if (position == onboardingView.pageCount - 1) {
                onboardingView.nextBtn.setText(onboardingView.getResources().getString(R.string.get_started));
            } else {
                onboardingView.nextBtn.setText(onboardingView.getResources().getString(R.string.next));
            }
        }
    }
}
