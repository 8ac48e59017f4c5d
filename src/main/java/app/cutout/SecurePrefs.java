/*
 * Opens an encrypted SharedPreferences file named "secure_prefs" and shares one instance of it
 * across the process. The constructor builds a master key, opens the encrypted store and keeps a
 * single editor. getInstance caches a new instance only when that editor was created, so a failed
 * setup is tried again on the next call. saveString writes through the shared editor and silently
 * does nothing when setup failed.
 */
package app.cutout;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecurePrefs {
    public static SecurePrefs instance;
    public SharedPreferences encryptedPrefs;
    public SharedPreferences.Editor editor;

    public SecurePrefs(Context context) {
        try {
            // Key names are encrypted with AES-256-SIV and values with AES-256-GCM, under the
            // master key that createMasterKey builds.
            SharedPreferences prefs = EncryptedSharedPreferences.create(context, "secure_prefs", createMasterKey(context), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            this.encryptedPrefs = prefs;
            this.editor = prefs.edit();
        } catch (GeneralSecurityException e) {
            // On either exception both fields stay null; the rest of the class treats a null
            // editor as failed setup.
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public static synchronized SecurePrefs getInstance(Context context) {
        SecurePrefs securePrefs;
        synchronized (SecurePrefs.class) {
            if (instance == null) {
                SecurePrefs created = new SecurePrefs(context.getApplicationContext());
                // A failed instance is handed back but not cached, so the caller gets null prefs
                // and a later call builds a fresh one.
                if (created.editor == null) {
                    return created;
                }
                instance = created;
            }
            securePrefs = instance;
        }
        return securePrefs;
    }

    /**
     * Returns null instead of throwing; the error only goes to the stack trace.
     */
    public static MasterKey createMasterKey(Context context) {
        try {
            MasterKey.Builder builder = new MasterKey.Builder(context);
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            return builder.build();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public final void saveString(String str, String str2) {
        if (this.editor == null) {
            return;
        }
        this.editor.putString(str, str2);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting errors.
        this.editor.apply();
    }
}
