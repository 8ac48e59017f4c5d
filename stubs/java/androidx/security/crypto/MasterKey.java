// Stand-in for AndroidX Security's androidx.security.crypto.MasterKey (security-crypto, served only
// from Google's Maven repository, not Maven Central), with only what the app calls. There is no
// Android Keystore here: the key holds nothing; building one needs a key scheme.
package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private MasterKey() {
    }

    public static final class Builder {
        private KeyScheme keyScheme;

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            if (keyScheme == null) {
                throw new IllegalArgumentException("no key scheme");
            }
            return new MasterKey();
        }
    }
}
