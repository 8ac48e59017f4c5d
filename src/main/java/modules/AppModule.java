package modules;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The application-wide module of the app component (signin.SignInModule): the application context
 * and what is built over it.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public GoogleSignInClient provideGoogleSignInClient(GoogleSignInOptions options) {
        return GoogleSignIn.getClient(application, options);
    }
}
