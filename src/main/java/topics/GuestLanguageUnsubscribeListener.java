package topics;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Told by Firebase Messaging that the guest-language topic has been left (a signed-in user gets notifications in the login language). Nothing further is needed on success; a
 * failure leaves the topics as they were until the next token refresh.
 */
public final class GuestLanguageUnsubscribeListener implements OnSuccessListener<Void> {

    @Override
    public void onSuccess(Void unused) {
    }
}
