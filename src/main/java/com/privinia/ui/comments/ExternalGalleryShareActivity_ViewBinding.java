/*
 * Wires ExternalGalleryShareActivity to its inflated layout. The constructor finds each view by id
 * with Utils.findRequiredView, which throws with the given description when the id is absent. It
 * casts the views the activity keeps into its fields and attaches one debounced listener per
 * clickable view. All five listeners forward to the activity's onViewClicked, and the views that
 * receive listeners are also kept in this object's fields. unbind is empty, so fields and
 * listeners stay in place after it is called.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ExternalGalleryShareActivity_ViewBinding implements Unbinder
{
    public View backArrowView;
    public View createWowfieView;
    public View addRequestView;
    public View editPhotoView;
    public View setDpView;

    /**
     * ButterKnife.bind(activity) locates this class by name and calls this constructor.
     * iv_back_arrow and ll_set_dp each get both a field and a listener; the two previews get only
     * a field.
     */
    public ExternalGalleryShareActivity_ViewBinding(ExternalGalleryShareActivity activity, View view)
    {
        View viewBackArrow = Utils.findRequiredView(view, R.id.iv_back_arrow, "field 'iv_back_arrow' and method 'onViewClicked'");
        activity.iv_back_arrow = Utils.castView(viewBackArrow, R.id.iv_back_arrow, "field 'iv_back_arrow'", ImageView.class);
        this.backArrowView = viewBackArrow;
        viewBackArrow.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$BackArrowClickListener(activity));
        View viewPreviewPip = Utils.findRequiredView(view, R.id.image_preview_pip, "field 'image_preview_pip'");
        activity.image_preview_pip = Utils.castView(viewPreviewPip, R.id.image_preview_pip, "field 'image_preview_pip'", ImageView.class);
        View viewPreviewSrc = Utils.findRequiredView(view, R.id.image_preview_src, "field 'image_preview_src'");
        activity.image_preview_src = Utils.castView(viewPreviewSrc, R.id.image_preview_src, "field 'image_preview_src'", ImageView.class);
        // ll_create_wowfie, ll_add_request and ll_edit_photo have no field in the activity. The
        // result of Utils.castView is discarded and only the click listener is attached.
        View viewWowfie = Utils.findRequiredView(view, R.id.ll_create_wowfie, "field 'll_create_wowfie' and method 'onViewClicked'");
        Utils.castView(viewWowfie, R.id.ll_create_wowfie, "field 'll_create_wowfie'", LinearLayout.class);
        activity.getClass();
        this.createWowfieView = viewWowfie;
        viewWowfie.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$CreateWowfieClickListener(activity));
        View viewText = Utils.findRequiredView(view, R.id.ll_add_request, "field 'll_add_request' and method 'onViewClicked'");
        Utils.castView(viewText, R.id.ll_add_request, "field 'll_add_request'", LinearLayout.class);
        activity.getClass();
        this.addRequestView = viewText;
        viewText.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$AddRequestClickListener(activity));
        View viewEditPhoto = Utils.findRequiredView(view, R.id.ll_edit_photo, "field 'll_edit_photo' and method 'onViewClicked'");
        Utils.castView(viewEditPhoto, R.id.ll_edit_photo, "field 'll_edit_photo'", LinearLayout.class);
        activity.getClass();
        this.editPhotoView = viewEditPhoto;
        viewEditPhoto.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$EditPhotoClickListener(activity));
        // The description names llSetDp, the activity's field, rather than the layout id, so a
        // missing ll_set_dp is reported under that field name.
        View viewSetDp = Utils.findRequiredView(view, R.id.ll_set_dp, "field 'llSetDp' and method 'onViewClicked'");
        activity.llSetDp = Utils.castView(viewSetDp, R.id.ll_set_dp, "field 'llSetDp'", LinearLayout.class);
        this.setDpView = viewSetDp;
        viewSetDp.setOnClickListener(new ExternalGalleryShareActivity_ViewBinding$SetDpClickListener(activity));
    }

    @Override
    public void unbind() {
    }
}
