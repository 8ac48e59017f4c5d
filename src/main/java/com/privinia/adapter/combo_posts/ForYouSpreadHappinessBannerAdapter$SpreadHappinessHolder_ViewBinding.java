/*
 * Fills the seven view fields of a SpreadHappinessHolder from its item view, using one
 * findRequiredView and castView pair per field. ButterKnife.bind in the holder's constructor
 * reaches this class, so a layout change that drops one of these ids or changes a view's class
 * makes holder creation throw.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.TopCropImageView;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ForYouSpreadHappinessBannerAdapter$SpreadHappinessHolder_ViewBinding implements Unbinder {
    /**
     * Each quoted string serves only the exception message, naming the field whose lookup or cast
     * failed; the id passed to castView is likewise used just to report which view was wrong.
     */
    public ForYouSpreadHappinessBannerAdapter$SpreadHappinessHolder_ViewBinding(ForYouSpreadHappinessBannerAdapter.SpreadHappinessHolder spreadHappinessHolder, View view) {
        spreadHappinessHolder.raw_image_view = Utils.castView(Utils.findRequiredView(view, R.id.raw_image_view, "field 'raw_image_view'"), R.id.raw_image_view, "field 'raw_image_view'", TopCropImageView.class);
        spreadHappinessHolder.btn_create = Utils.castView(Utils.findRequiredView(view, R.id.btn_create, "field 'btn_create'"), R.id.btn_create, "field 'btn_create'", GradientTextView.class);
        spreadHappinessHolder.tv_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'", TextView.class);
        spreadHappinessHolder.btn_show_request = Utils.castView(Utils.findRequiredView(view, R.id.btn_show_request, "field 'btn_show_request'"), R.id.btn_show_request, "field 'btn_show_request'", ImageView.class);
        spreadHappinessHolder.sh_b_tv_user_Name = Utils.castView(Utils.findRequiredView(view, R.id.sh_b_tv_user_Name, "field 'sh_b_tv_user_Name'"), R.id.sh_b_tv_user_Name, "field 'sh_b_tv_user_Name'", TextView.class);
        spreadHappinessHolder.tv_sh_no_photo_text = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_no_photo_text, "field 'tv_sh_no_photo_text'"), R.id.tv_sh_no_photo_text, "field 'tv_sh_no_photo_text'", TextView.class);
        spreadHappinessHolder.dp_circle_imageview = Utils.castView(Utils.findRequiredView(view, R.id.dp_circle_imageview, "field 'dp_circle_imageview'"), R.id.dp_circle_imageview, "field 'dp_circle_imageview'", CircleImageView.class);
    }

    /**
     * Empty, so unbinding clears none of the holder's fields; they keep their views for as long as
     * the holder lives.
     */
    @Override
    public void unbind() {
    }
}
