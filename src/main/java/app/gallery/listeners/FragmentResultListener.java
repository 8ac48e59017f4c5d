/*
 * Single callback receiving a string key, a Bundle and a string value.
 */
package app.gallery.listeners;

import android.os.Bundle;

public interface FragmentResultListener {
    void onFragmentResult(String key, Bundle bundle, String value);
}
