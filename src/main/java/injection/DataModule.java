package injection;

import app.cutout.UpdateManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The data module of the app component (signin.SignInModule): objects that need no context to be
 * built.
 */
public final class DataModule {
    public UpdateManager provideUpdateManager() {
        return new UpdateManager();
    }

    /** Google sign-in asks for the e-mail and the basic profile. */
    public GoogleSignInOptions provideSignInOptions() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }
}
