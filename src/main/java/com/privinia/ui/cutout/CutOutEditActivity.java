/*
 * Hosts the cutout editor screen. It binds the toolbar, the two mode rows and two sliders, loads
 * the pending image through Glide into a CutoutImageTarget, and passes slider and mode changes to
 * customLayout when one is attached. The current mode lives in the static CutoutState.eraseMode,
 * which the drawing view reads on every draw and touch. The Next menu action snapshots the drawn
 * view, scales it to inputBitmap's size and starts a CutoutProcessTask with those sizes; while
 * processing is set, a second run is blocked.
 */
package com.privinia.ui.cutout;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import state.CutoutState;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privinia.ui.cutout.customCutoutViews.MyCustomLayout;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import androidx.core.content.ContextCompat;
import editing.CutoutImageTarget;
import editing.CutoutProcessTask;

public class CutOutEditActivity extends AppCompatActivity {
    /**
     * Every use in this class checks for null first, so while it is null, slider moves and mode
     * taps change only the controls.
     */
    public MyCustomLayout customLayout;
    @BindView(R.id.container_cutout_customview)
    public RelativeLayout containerCutoutCustomview;
    /**
     * Supplies the target size for the Next action; Next does nothing while this is null.
     */
    public Bitmap inputBitmap;
    @BindView(R.id.iv_cutout)
    public ImageView ivCutout;
    @BindView(R.id.iv_eraser)
    public ImageView ivEraser;
    public Bitmap pendingBitmap;
    public Bitmap outputBitmap;
    /**
     * Set when Next starts a CutoutProcessTask; while it is true, further Next taps are ignored.
     * This class resets it only in onCreate.
     */
    public boolean processing;
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.seekbar_pointer_offset)
    public SeekBar seekbarPointerOffset;
    @BindView(R.id.seekbar_pointer_size)
    public SeekBar seekbarPointerSize;
    @BindView(R.id.toolbar_cutout)
    public Toolbar toolbarCutout;
    @BindView(R.id.tv_cutout)
    public TextView tvCutout;
    @BindView(R.id.tv_erase)
    public TextView tvErase;
    public AppShareHelper utils;

    /**
     * Makes the toolbar back arrow close the screen. Each slider pushes its raw progress straight
     * to customLayout: the offset slider sets the pointer's distance above the finger, and the
     * size slider sets stroke width and pointer size.
     */
    public final void init() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbarCutout);
        toolbarCutout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CutOutEditActivity.this.finish();
            }
        });
        seekbarPointerOffset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (CutOutEditActivity.this.customLayout != null) {
                    CutOutEditActivity.this.customLayout.setPointterOffset(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekbarPointerSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (CutOutEditActivity.this.customLayout != null) {
                    CutOutEditActivity.this.customLayout.setPointterSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cutout_main);
        this.utils = AppShareHelper.getInstance();
        ButterKnife.bind(this);
        init();
        this.processing = false;
        // CutoutState is static and outlives this activity, so the mode is put back to cutout for
        // each new screen.
        CutoutState.eraseMode = false;
        // Glide decodes AppShareHelper.pendingText as a bitmap and delivers it to a
        // CutoutImageTarget built with this activity.
        Glide.with(this).asBitmap().load(AppShareHelper.pendingText).into(new CutoutImageTarget(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cutout_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The guard skips Next while a task is running or before an input bitmap exists. Every
        // other item goes to the default handling, and true is returned either way.
        if (menuItem.getItemId() == R.id.action_next) {
            if (!this.processing && this.inputBitmap != null) {
                this.processing = true;
                // Full alpha and a hidden pointer for the snapshot, so the copied drawing cache
                // holds the strokes opaque and without the pointer icon; the lower alpha is
                // restored right after.
                MyCustomLayout.setAlphaValue(true);
                Bitmap cutoutBitmap = Bitmap.createBitmap(MyCustomLayout.getCutoutImageCustomView().getDrawingCache());
                this.outputBitmap = cutoutBitmap;
                // The drawing cache has the view's on-screen size and is scaled to the input size,
                // so the task works in the input's pixel grid. For example, a 540x720 view with a
                // 1080x1440 input yields 1080x1440.
                this.outputBitmap = Bitmap.createScaledBitmap(cutoutBitmap, this.inputBitmap.getWidth(), this.inputBitmap.getHeight(), true);
                MyCustomLayout.setAlphaValue(false);
                // Dropping the cache makes the next snapshot come from a fresh draw instead of
                // this one.
                MyCustomLayout.getCutoutImageCustomView().destroyDrawingCache();
                int originalImageWidth = this.inputBitmap.getWidth();
                int originalImageHeight = this.inputBitmap.getHeight();
                // Checked before the task starts, so a size mismatch fails here rather than inside
                // the task.
                if (originalImageWidth != this.outputBitmap.getWidth() || originalImageHeight != this.outputBitmap.getHeight()) {
                    throw new IllegalStateException("image size mismatch!");
                }
                new CutoutProcessTask(this, originalImageWidth, originalImageHeight).execute(new Void[0]);
            }
        } else {
            super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Routes taps on the two mode rows. Erase sets CutoutState.eraseMode before setPointterSize
     * runs, so the slider's width goes to the eraser paint and the eraser path is cleared; the
     * cutout branch does the same for the cutout paint. Any other id returns with no change.
     */
    @OnClick({R.id.ll_cutout, R.id.ll_erase})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.ll_cutout) {
            if (id == R.id.ll_erase) {
                CutoutState.eraseMode = true;
                TextView textView = this.tvErase;
                textView.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                this.tvCutout.setTextColor(ContextCompat.getColor(this, R.color.white));
                this.tvErase.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.yellow));
                this.ivEraser.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.yellow));
                this.ivCutout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
                if (this.customLayout != null) {
                    this.customLayout.setPointterSize(this.seekbarPointerSize.getProgress());
                    this.customLayout.setMode(false);
                }
                return;
            }
            return;
        }
        CutoutState.eraseMode = false;
        TextView textView2 = this.tvCutout;
        textView2.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        this.tvErase.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.ivCutout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.yellow));
        this.ivEraser.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        if (this.customLayout != null) {
            this.customLayout.setPointterSize(this.seekbarPointerSize.getProgress());
            this.customLayout.setMode(true);
        }
    }
}
