/*
 * Takes an image file from an RxJava stream and stores its path on the form activity reached
 * through the callback's activity field. It then uploads that path through the activity's
 * loaderHelper. The upload runs only when the device reports an active, connected network, so
 * offline the path is kept but nothing is sent.
 */
package com.privinia.ui.spread_happiness;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

import com.privinia.utils.AppShareHelper;

import io.reactivex.functions.Consumer;

public final class PhotoFileConsumer implements Consumer<File> {
    public final AddRequestFormActivity.ImagePickCallback owner;

    public PhotoFileConsumer(AddRequestFormActivity.ImagePickCallback callback) {
        owner = callback;
    }

    @Override
    public void accept(File file) throws Exception {
        // String.valueOf gives the text "null" for a null file rather than throwing, so imagePath
        // is never left null here.
        owner.activity.imagePath = String.valueOf(file);
        new File(owner.activity.imagePath);
        String.valueOf(file);
        AppShareHelper.getInstance();
        Context context = owner.activity;
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes before isConnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Upload only while a network connection is available.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            owner.activity.loaderHelper.uploadImage(owner.activity.imagePath);
        }
    }
}
