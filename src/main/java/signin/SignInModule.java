package signin;

import app.cutout.UpdateManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.DoubleCheck;

import injection.DataModule;

import modules.AppModule;

/**
 * Both providers are built once here from the same context provider; the sign-in client provider
 * builds its client over the shared component.
 */
public final class SignInModule {
    public javax.inject.Provider<UpdateManager> updateManagerProvider;
    public javax.inject.Provider<GoogleSignInClient> googleClientProvider;
    public final AppModule sharedComponent;

    public SignInModule(final AppModule sharedComponent, final DataModule contextProvider) {
        this.sharedComponent = sharedComponent;
        this.updateManagerProvider = DoubleCheck.provider(contextProvider::provideUpdateManager);
        this.googleClientProvider = DoubleCheck.provider(() -> sharedComponent.provideGoogleSignInClient(contextProvider.provideSignInOptions()));
    }
}
