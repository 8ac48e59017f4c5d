package app.profile.photo;

import com.bumptech.glide.i_2;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppUtils;

import java.io.File;

import m4.l_2;

/**
 * Loads a compressed image file into a bitmap with Glide and passes the bitmap to BitmapTarget.
 */
public final class ImageFileObserver implements vn.d_2 {
    public final EditProfileActivity activity;

    public ImageFileObserver(EditProfileActivity editProfileActivity, mg.c_2 observableEmitter) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void a(xn.b_2 disposable) {
    }

    @Override
    public final void b(Object result) {
        File compressedImageFile = (File) result;
        // Glide starts only while the activity is alive. Otherwise the file is dropped and no
        // cutout is produced.
        if (AppUtils.getInstance().isActivityAlive(this.activity)) {
            ((i_2) ((i_2) com.bumptech.glide.c_2.h(this.activity).b().M(compressedImageFile.getAbsoluteFile())
                    .f(l_2.a)).w()).H(new BitmapTarget(this));
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
