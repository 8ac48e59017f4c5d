package com.privinia.ui.drawer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.utils.AppShareHelper;

import java.util.List;

public final class ImageListLoadListener implements OnSuccessListener {
    public final HomeScreenActivity activity;

    @Override
    public final void onSuccess(Object it) {
        // Any face found marks the widget photo as a face photo and an empty list clears the flag,
        // so the static value always reflects the latest detection.
        if (((List) it).size() > 0) {
            HomeScreenActivity.isFaceDetected = true;
        } else {
            HomeScreenActivity.isFaceDetected = false;
        }
        HomeScreenActivity home = this.activity;
        home.cutoutKey = AppShareHelper.fileSha256(this.activity.cutoutFile);
        // forceReload is always false, so this path never asks the task to force a reload.
        this.activity.cutoutLoadTask = this.activity.new CutoutLoadTask(this.activity, this.forceReload);
        this.activity.cutoutLoadTask.execute(new Void[0]);
    }

    public ImageListLoadListener(HomeScreenActivity activity2) {
        this.activity = activity2;
    }

    public final boolean forceReload = false;
}
