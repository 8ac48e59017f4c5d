/*
 * One observer class serves three LiveData sources, chosen by type: 0 passes a LoadState to the
 * comments fragment's adapter, and 1 to the shares fragment's adapter. Any other type treats the
 * value as a string for billingViewModel.buyBasic on HomeScreenActivity. The target is cast
 * without a check, so it must match the type.
 */
package app.userprofile.listeners;

import androidx.lifecycle.Observer;

import com.privinia.ui.UserProfile.UserProfileCommentsFragment;
import com.privinia.ui.UserProfile.UserProfileSharesFragment;
import com.privinia.ui.drawer.HomeScreenActivity;

import java.util.Objects;

import app.cutout.LoadState;

public final class ProfileLiveDataObserver implements Observer {

  public final int type;
  public final Object target;

  public ProfileLiveDataObserver(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onChanged(Object o) {
    switch (type) {
      case 0:
        UserProfileCommentsFragment fragment = (UserProfileCommentsFragment) target;
        LoadState state = (LoadState) o;
        // The string value is not used
        Objects.toString(state.state);
        fragment.adapter.setLoadState(state);
        break;
      case 1:
        UserProfileSharesFragment fragment1 = (UserProfileSharesFragment) target;
        LoadState state1 = (LoadState) o;
        // The string value is not used
        Objects.toString(state1.state);
        fragment1.adapter.setLoadState(state1);
        break;
      default:
        HomeScreenActivity activity = (HomeScreenActivity) target;
        // A null value is ignored only in this branch; cases 0 and 1 read state.state and need a
        // non-null LoadState.
        if (o != null) {
          activity.billingViewModel.buyBasic((String) o);
        }
        break;
    }
  }
}
