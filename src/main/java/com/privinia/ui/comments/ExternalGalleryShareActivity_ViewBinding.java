package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.c_2;

/**
 * Binds the views of ExternalGalleryShareActivity for ButterKnife. Clicks on the back arrow and
 * the four action rows go to its onViewClicked.
 */
public class ExternalGalleryShareActivity_ViewBinding implements Unbinder
{
    /**
     * Clickable views kept by this binding. The two previews are not kept here and get no
     * listener.
     */
    public View backArrowView;
    public View createWowfieView;
    public View addRequestView;
    public View editPhotoView;
    public View setDpView;

    public ExternalGalleryShareActivity_ViewBinding(ExternalGalleryShareActivity activity, View view)
    {
        View viewBackArrow = c_2.b(view, R.id.iv_back_arrow, "field 'iv_back_arrow' and method 'onViewClicked'");
        activity.iv_back_arrow = c_2.a(viewBackArrow, R.id.iv_back_arrow, "field 'iv_back_arrow'", ImageView.class);
        this.backArrowView = viewBackArrow;
        viewBackArrow.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$BackArrowClickListener(activity));
        View viewPreviewPip = c_2.b(view, R.id.image_preview_pip, "field 'image_preview_pip'");
        activity.image_preview_pip = c_2.a(viewPreviewPip, R.id.image_preview_pip, "field 'image_preview_pip'", ImageView.class);
        View viewPreviewSrc = c_2.b(view, R.id.image_preview_src, "field 'image_preview_src'");
        activity.image_preview_src = c_2.a(viewPreviewSrc, R.id.image_preview_src, "field 'image_preview_src'", ImageView.class);
        // ll_create_wowfie, ll_add_request and ll_edit_photo have no field in the activity. The
        // result of c_2.a is discarded and only the click listener is attached.
        View viewWowfie = c_2.b(view, R.id.ll_create_wowfie, "field 'll_create_wowfie' and method 'onViewClicked'");
        c_2.a(viewWowfie, R.id.ll_create_wowfie, "field 'll_create_wowfie'", LinearLayout.class);
        activity.getClass();
        this.createWowfieView = viewWowfie;
        viewWowfie.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener(activity));
        View viewText = c_2.b(view, R.id.ll_add_request, "field 'll_add_request' and method 'onViewClicked'");
        c_2.a(viewText, R.id.ll_add_request, "field 'll_add_request'", LinearLayout.class);
        activity.getClass();
        this.addRequestView = viewText;
        viewText.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$AddRequestClickListener(activity));
        View viewEditPhoto = c_2.b(view, R.id.ll_edit_photo, "field 'll_edit_photo' and method 'onViewClicked'");
        c_2.a(viewEditPhoto, R.id.ll_edit_photo, "field 'll_edit_photo'", LinearLayout.class);
        activity.getClass();
        this.editPhotoView = viewEditPhoto;
        viewEditPhoto.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$EditPhotoClickListener(activity));
        // llSetDp is stored because onCreate toggles its visibility for pro users.
        View viewSetDp = c_2.b(view, R.id.ll_set_dp, "field 'llSetDp' and method 'onViewClicked'");
        activity.llSetDp = c_2.a(viewSetDp, R.id.ll_set_dp, "field 'llSetDp'", LinearLayout.class);
        this.setDpView = viewSetDp;
        viewSetDp.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$SetDpClickListener(activity));
    }
}
