/*
 * On upload completion, removes the manager's imagePath entry from its cache store; the emitted
 * item must be a File, or the cast throws.
 */
package com.privinia.utils;

import java.io.File;

public final class UploadCompleteConsumer implements io.reactivex.functions.Consumer {

    public final UploadWorkHolder holder;

    public UploadCompleteConsumer(UploadWorkHolder holder) {
        this.holder = holder;
    }

    public void accept(Object item) throws Exception {
        File imageFile = (File) item;
        holder.manager.cacheStore.remove(holder.manager.imagePath);
    }
}
