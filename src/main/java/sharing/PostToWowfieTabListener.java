/*
 * Replaces the page fragment in the activity's container whenever a tab is selected. Position 0
 * gets a new PostToWowfieFragment and every other position gets a new ShareExternalFragment, each
 * given the arguments Bundle held by this listener.
 */
package sharing;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;
import com.privinia.ui.post_to_wowfie.PostToWowfieFragment;
import com.privinia.ui.post_to_wowfie.ShareExternalFragment;
import com.wowfie.R;

/**
 * Tab listener for the {@link TabLayout} in {@link PostToWowfieActivity}: swaps the page
 * fragment when a tab is selected.
 */
public final class PostToWowfieTabListener implements TabLayout.OnTabSelectedListener {
    public final PostToWowfieActivity activity;
    /**
     * Handed unchanged to each fragment created on selection, so both pages start from the same
     * arguments.
     */
    public final Bundle arguments;

    public PostToWowfieTabListener(final PostToWowfieActivity activity, final Bundle arguments) {
        this.activity = activity;
        this.arguments = arguments;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Only position 0 is tested; any other position falls to the external-share branch.
        if (tab.getPosition() == 0) {
            Toast.makeText(activity, "Post to wowfie selected", Toast.LENGTH_SHORT).show();
            // The new fragment is stored on the activity. The else branch does not assign this
            // field, so it keeps the last PostToWowfieFragment made here.
            activity.fragment = new PostToWowfieFragment();
            activity.fragment.setArguments(arguments);
            final FragmentManager fm = activity.getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // replace removes the fragments already in the container before adding this one. No
            // tag is given.
            transaction.replace(R.id.container_post_to_wowfie_page, activity.fragment, null);
            transaction.commit();
        } else {
            Toast.makeText(activity, "Share external selected", Toast.LENGTH_SHORT).show();
            final androidx.fragment.app.Fragment fragment = new ShareExternalFragment();
            fragment.setArguments(arguments);
            final FragmentManager fm = activity.getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container_post_to_wowfie_page, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
}
