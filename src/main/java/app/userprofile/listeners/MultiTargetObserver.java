/*
 * One LiveData observer type shared by four owner types, chosen by the kind passed at
 * construction. Kinds 0 and 1 hand a LoadState to a list adapter. Kind 2 reads the pro-account
 * field of an AcknowledgeResponseModel. Every other kind toggles a progress indicator from a
 * Boolean. The owner and the emitted value must match the kind, or the casts throw
 * ClassCastException.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.billing.api.AcknowledgeResponseModel;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;

import app.cache.key.PrefKeys;
import app.cutout.LoadState;

import java.util.Objects;

public final class MultiTargetObserver implements androidx.lifecycle.Observer
{
  /**
   * Selects the branch in onChanged and stays fixed for the observer's lifetime.
   */
  public final int kind;
  public final Object owner;

  public MultiTargetObserver(Object owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object value)
  {
    switch (kind)
    {
      case 0:
        LoadState loadState = (LoadState) value;
        UserProfileRequestsInReviewFragment inReviewFragment = (UserProfileRequestsInReviewFragment) owner;
        Objects.toString(loadState.state);
        inReviewFragment.adapter.setLoadState(loadState);
        break;

      case 1:
        LoadState loadState1 = (LoadState) value;
        ViewModeActivity viewModeActivity = (ViewModeActivity) owner;
        Objects.toString(loadState1.state);
        viewModeActivity.comboAdapter.setLoadState(loadState1);
        break;

      case 2:
        AcknowledgeResponseModel responseModel = (AcknowledgeResponseModel) value;
        EditorV4Activity editorV4Activity = (EditorV4Activity) owner;
        // Only exactly 1 marks the user as pro, after which org.greenrobot.eventbus.EventBus.getDefault().post gets "change_local". Any
        // other value leaves the stored flag untouched and never sets it false.
        if (responseModel.getIsProAccount() == 1)
        {
          editorV4Activity.prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
          org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        }
        break;

      // Any kind other than 0, 1 or 2 lands here; a null Boolean would throw when it is unboxed in
      // the if.
      default:
        Boolean bool = (Boolean) value;
        CreateWowfieGridFragment gridFragment = (CreateWowfieGridFragment) owner;
        // true shows the progress bar directly, while false goes through the fragment's
        // hideProgress.
        if (bool)
        {
          gridFragment.progressBarCreateGrid.setVisibility(View.VISIBLE);
        }
        else
        {
          gridFragment.hideProgress();
        }
        break;
    }
  }
}
