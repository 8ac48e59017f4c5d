package app.cutout;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * Library code that R8 merged into ImageUtils, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class ImageUtilsLibraryParts implements ue.f_2 {

    /**
     * Every call to d() delegates straight to FirebaseInstallationsRegistrar.a with the same
     * container.
     */
    @Override
    public Object d(ue.v_2 container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
