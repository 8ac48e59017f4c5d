/*
 * One LiveData observer class serves two owners, chosen by id. Id 0 treats the owner as
 * UserProfileWowfieRejectedFragment and pushes each emitted LoadState into its postsAdapter. Any
 * other id treats the owner as EditorV4Activity and starts buyBasic with each emitted string. The
 * owner and the emitted value must match the id, or the casts throw ClassCastException.
 */
package app.userprofile.listeners;

import androidx.lifecycle.Observer;

import app.cutout.LoadState;
import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;
import com.privinia.ui.blendeditor.EditorV4Activity;

import java.util.Objects;

public final class LoadStateOrBuyBasicObserver implements Observer<Object> {

    public final int id;
    public final Object owner;

    public LoadStateOrBuyBasicObserver(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (id){
            case 0: {
                UserProfileWowfieRejectedFragment f = (UserProfileWowfieRejectedFragment) owner;
                LoadState state = (LoadState) obj;

                Objects.toString(state.state);
                f.postsAdapter.setLoadState(state);
                break;
            }
            default: {
                EditorV4Activity a = (EditorV4Activity) owner;


                String iD = (String)obj;
                // A null emission is ignored, so no purchase is started for it.
                if (iD!=null){
                    a.billingViewModel.buyBasic(iD);
                }
                break;
            }
        }
    }

}
