// Stand-in for AndroidX Security's androidx.security.crypto.MasterKey (security-crypto, served only
// from Google's Maven repository, not Maven Central), with only what the app calls. There is no
// Android Keystore here: the key is a name and a scheme.
package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public enum KeyScheme { AES256_GCM }

    private final String alias;
    private final KeyScheme keyScheme;

    private MasterKey(String alias, KeyScheme keyScheme) {
        this.alias = alias;
        this.keyScheme = keyScheme;
    }

    public String getAlias() {
        return alias;
    }

    public KeyScheme getKeyScheme() {
        return keyScheme;
    }

    public static final class Builder {
        private final String alias;
        private KeyScheme keyScheme;

        public Builder(Context context) {
            this(context, DEFAULT_MASTER_KEY_ALIAS);
        }

        public Builder(Context context, String alias) {
            this.alias = alias;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            if (keyScheme == null) {
                throw new IllegalArgumentException("no key scheme");
            }
            return new MasterKey(alias, keyScheme);
        }
    }
}
