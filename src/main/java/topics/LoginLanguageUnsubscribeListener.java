package topics;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Told by Firebase Messaging that the login-language topic has been left (a guest gets notifications in the guest language). Nothing further is needed on success; a
 * failure leaves the topics as they were until the next token refresh.
 */
public final class LoginLanguageUnsubscribeListener implements OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void unused) {
    }
}
