package app.cutout;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecurePrefs {
    public static SecurePrefs instance;
    /**
     * Both fields stay null when setup fails in the constructor.
     */
    public g2.a_2 encryptedPrefs;
    public SharedPreferences.Editor editor;

    /**
     * Errors are only printed, so construction always returns an instance.
     */
    public SecurePrefs(Context context) {
        try {
            g2.a_2 prefs = g2.a_2.a(context, createMasterKey(context), g2.a_2.d_2.AES256_SIV, g2.a_2.e_2.AES256_GCM);
            this.encryptedPrefs = prefs;
            this.editor = prefs.edit();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public static synchronized SecurePrefs getInstance(Context context) {
        SecurePrefs securePrefs;
        synchronized (SecurePrefs.class) {
            if (instance == null) {
                // Holds the application context so the singleton does not keep an Activity alive.
                instance = new SecurePrefs(context.getApplicationContext());
            }
            securePrefs = instance;
        }
        return securePrefs;
    }

    /**
     * Returns null on either failure.
     */
    public static g2.b_2 createMasterKey(Context context) {
        try {
            g2.b_2.b_3 builder = new g2.b_2.b_3(context);
            builder.b(g2.b_2.c_2.AES256_GCM);
            return builder.a();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public final void saveString(String str, String str2) {
        this.editor.putString(str, str2);
        // apply() writes in the background and reports no error to the caller.
        this.editor.apply();
    }
}
