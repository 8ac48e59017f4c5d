package app.permission.fragment;

import androidx.fragment.app.Fragment;

/**
 * The screen part that asks for a refused permission. When its dialog sends the user to the
 * app's system settings page, settingsOpened is set so the screen checks the permission again on
 * return.
 */
public class PermissionFragment extends Fragment {
    public boolean settingsOpened;
}
