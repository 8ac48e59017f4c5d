package signin;

import app.cutout.DelegatingCallback;
import app.cutout.UpdateManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import client.ClientModule;

import explore.ExploreDesignScrollListener;

import provider.ContextProvider;

import component.SharedComponent;

/**
 * Both providers are built once here from the same context provider; the sign-in client provider
 * also receives a ClientModule created over the shared component.
 */
public final class SignInModule {
    public jo.a_2<UpdateManager> accountProvider;
    public jo.a_2<GoogleSignInClient> signInClientProvider;
    public final SharedComponent sharedComponent;

    public SignInModule(SharedComponent sharedComponent, ContextProvider contextProvider) {
        this.sharedComponent = sharedComponent;
        this.accountProvider = qn.a_2.a(new DelegatingCallback(contextProvider, 12));
        ClientModule clientComponentBuilder = new ClientModule(sharedComponent);
        this.signInClientProvider = qn.a_2.a(new ExploreDesignScrollListener(contextProvider, clientComponentBuilder));
    }
}
