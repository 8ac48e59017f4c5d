/*
 * Sorts banners by ascending getBannerOrder, so order 1 comes before 5 and equal orders compare as
 * ties.
 */
package com.privinia.ui.drawer;

import com.privinia.model.promo_banner.BannerModel;

import java.util.Comparator;

/**
 * Orders promo banners by their banner order.
 */
public final class BannerOrderComparator implements Comparator<BannerModel> {
    @Override
    public int compare(BannerModel o1, BannerModel o2) {
        return Integer.compare(o1.getBannerOrder(), o2.getBannerOrder());
    }
}
