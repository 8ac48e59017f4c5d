// Stand-in for AndroidX Security's androidx.security.crypto.EncryptedSharedPreferences
// (security-crypto, served only from Google's Maven repository, not Maven Central), with only what
// the app calls. It gives the named preferences file of the context; the entries are not encrypted.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        if (masterKey == null) {
            throw new GeneralSecurityException("no master key");
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
