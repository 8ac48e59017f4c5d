/*
 * LiveData observer serving two screens by kind. Kind 0 passes a LoadState to the activities
 * fragment's adapter, and any other kind checks a contact-us reply on the editor activity. The
 * owner must be of the type its kind expects, or the cast fails.
 */
package app.userprofile.listeners;

import android.widget.Toast;

import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.ui.UserProfile.UserProfileActivitiesFragment;
import com.privinia.ui.blendeditor.EditorV4Activity;

import app.cutout.LoadState;

import java.util.Objects;

public final class ObserverDispatcher implements androidx.lifecycle.Observer
{
  public final int kind;
  public final Object owner;

  public ObserverDispatcher(Object owner, int kind)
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
        UserProfileActivitiesFragment activitiesFragment = (UserProfileActivitiesFragment) owner;
        Objects.toString(loadState.state);
        activitiesFragment.adapter.setLoadState(loadState);
        break;

      default:
        ContactusResponse response = (ContactusResponse) value;
        EditorV4Activity editorV4Activity = (EditorV4Activity) owner;
        // A null reply and a reply whose result is not "success", compared ignoring case, both
        // show the same short toast; a successful reply shows nothing.
        if (response != null)
        {
          if (!response.getResult().equalsIgnoreCase("success"))
          {
            Toast.makeText(editorV4Activity, "Something isn't right", Toast.LENGTH_SHORT).show();
          }
        }
        else
        {
          Toast.makeText(editorV4Activity, "Something isn't right", Toast.LENGTH_SHORT).show();
        }
        return;
    }
  }
}
