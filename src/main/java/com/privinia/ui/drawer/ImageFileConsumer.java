package com.privinia.ui.drawer;

import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.utils.AppShareHelper;

import java.io.File;

public final class ImageFileConsumer implements io.reactivex.functions.Consumer {
    public final HomeScreenActivity.RandomImageTask activityHolder;

    @Override
    public void accept(final Object object) throws Exception {
        File file = (File) object;
        activityHolder.activityRef.get().currentImagePath = String.valueOf(file);
        activityHolder.activityRef.get().rotationMatrix = AppShareHelper.exifRotationMatrix(activityHolder.activityRef.get().currentImagePath);
        ImageRepository repository = new ImageRepository(activityHolder.activityRef.get());
        AppShareHelper shareHelperInstance = AppShareHelper.getInstance();
        // The key is hashed from cutoutFile, not from the received file. It must be set before the
        // lookup thread starts, because that thread reads cutoutKey.
        activityHolder.activityRef.get().cutoutKey = shareHelperInstance.sha256Hex(activityHolder.activityRef.get().cutoutFile);
        // The lookup runs on a new thread and posts its result back to the UI thread.
        new Thread(new CutoutLookupTask(this, repository, file)).start();
    }

    public ImageFileConsumer(HomeScreenActivity.RandomImageTask randomImageTask) {
        this.activityHolder = randomImageTask;
    }
}
