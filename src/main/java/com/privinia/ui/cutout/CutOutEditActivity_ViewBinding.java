/*
 * Binds the editor's views into a CutOutEditActivity by id and wires its two mode rows to
 * onViewClicked. Every view is fetched with findRequiredView, which throws if the id is absent
 * from source, so a layout missing any of them fails at bind time. The two rows are kept in this
 * object's fields and get debouncing listeners that call back into the target.
 */
package com.privinia.ui.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CutOutEditActivity_ViewBinding implements Unbinder {
    public View llCutoutView;
    public View llEraseView;

    public CutOutEditActivity_ViewBinding(CutOutEditActivity target, View source) {
        target.toolbarCutout = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_cutout, "field 'toolbarCutout'"), R.id.toolbar_cutout, "field 'toolbarCutout'", Toolbar.class);
        target.containerCutoutCustomview = Utils.castView(Utils.findRequiredView(source, R.id.container_cutout_customview, "field 'containerCutoutCustomview'"), R.id.container_cutout_customview, "field 'containerCutoutCustomview'", RelativeLayout.class);
        target.tvCutout = Utils.castView(Utils.findRequiredView(source, R.id.tv_cutout, "field 'tvCutout'"), R.id.tv_cutout, "field 'tvCutout'", TextView.class);
        target.tvErase = Utils.castView(Utils.findRequiredView(source, R.id.tv_erase, "field 'tvErase'"), R.id.tv_erase, "field 'tvErase'", TextView.class);
        target.seekbarPointerOffset = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_pointer_offset, "field 'seekbarPointerOffset'"), R.id.seekbar_pointer_offset, "field 'seekbarPointerOffset'", SeekBar.class);
        target.seekbarPointerSize = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_pointer_size, "field 'seekbarPointerSize'"), R.id.seekbar_pointer_size, "field 'seekbarPointerSize'", SeekBar.class);
        // The button container is only checked for presence and cast; no field receives it.
        Utils.castView(Utils.findRequiredView(source, R.id.container_cutout_btns, "field 'containerCutoutBtns'"), R.id.container_cutout_btns, "field 'containerCutoutBtns'", LinearLayout.class);
        // The description names the method as well, because this view backs both the field and the
        // click binding.
        LinearLayout viewRequired1 = Utils.castView(Utils.findRequiredView(source, R.id.ll_cutout, "field 'llCutout' and method 'onViewClicked'"), R.id.ll_cutout, "field 'llCutout'", LinearLayout.class);
        this.llCutoutView = viewRequired1;
        // Debounced forwarding to target.onViewClicked, where the row's id decides the mode.
        viewRequired1.setOnClickListener(new CutoutClickListener(target));
        LinearLayout viewRequired2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_erase, "field 'llErase' and method 'onViewClicked'"), R.id.ll_erase, "field 'llErase'", LinearLayout.class);
        this.llEraseView = viewRequired2;
        viewRequired2.setOnClickListener(new EraseClickListener(target));
        target.ivCutout = Utils.castView(Utils.findRequiredView(source, R.id.iv_cutout, "field 'ivCutout'"), R.id.iv_cutout, "field 'ivCutout'", ImageView.class);
        target.ivEraser = Utils.castView(Utils.findRequiredView(source, R.id.iv_eraser, "field 'ivEraser'"), R.id.iv_eraser, "field 'ivEraser'", ImageView.class);
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progressCircular'"), R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
