/*
 * Enumerates six onboarding pages, each carrying string resource ids for its title and subtitle
 * and a drawable id for its image, read back through three getters. The adapter indexes values()
 * by row position, so declaration order decides which page appears at each row.
 */
package onboarding;

import com.wowfie.R;

public enum OnboardingPage {
    ONE(
            R.string.title1,
            R.string.subTitle1,
            R.drawable.onboarding_01),

    TWO(
            R.string.title5,
            R.string.subTitle5,
            R.drawable.onboarding_02),

    THREE(
            R.string.title6,
            R.string.subTitle6,
            R.drawable.onboarding_03),

    FOUR(
            R.string.title4,
            R.string.subTitle4,
            R.drawable.remove_bg),

    FIVE(
            R.string.title5,
            R.string.subTitle5,
            R.drawable.onboarding_02),

    SIX(
            R.string.title6,
            R.string.subTitle6,
            R.drawable.onboarding_03);
    /**
     * Set once per constant by the three-argument constructor and never changed afterwards.
     */
    private final int titleResource;
    private final int subTitleResource;
    private final int logoResource;

    OnboardingPage() {
        titleResource = R.string.title1;
        subTitleResource = R.string.subTitle1;
        logoResource = R.drawable.onboarding_01;
    }

    /**
     * Stores the ids as given; several constants share the same ids, such as TWO and FIVE.
     */
    OnboardingPage(int titleResource, int subTitleResource, int logoResource) {
        this.titleResource = titleResource;
        this.subTitleResource = subTitleResource;
        this.logoResource = logoResource;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public int getSubTitleResource() {
        return subTitleResource;
    }

    public int getLogoResource() {
        return logoResource;
    }
}
