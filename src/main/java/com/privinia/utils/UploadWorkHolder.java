package com.privinia.utils;

/**
 * The upload worker whose finished image UploadCompleteConsumer takes off the pending cache.
 */
public final class UploadWorkHolder {
    public final UploadWorkManager manager;

    public UploadWorkHolder(UploadWorkManager manager) {
        this.manager = manager;
    }
}
