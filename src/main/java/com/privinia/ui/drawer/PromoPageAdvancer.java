package com.privinia.ui.drawer;

/**
 * Shows the next promo page, starting over from the first one once the
 * given position is reached.
 */
public final class PromoPageAdvancer implements Runnable {

    public final HomeScreenActivity activity;
    public final int position;

    public PromoPageAdvancer(HomeScreenActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Loops over pages 0 to position-1: with position 3 it shows 0, 1, 2, then resets and shows 0
     * again.
     */
    @Override
    public void run() {
        if (activity.currentPromoPage == position) {
            activity.currentPromoPage = 0;
        }
        activity.promoViewPager.setCurrentItem(activity.currentPromoPage++, true);
    }
}
