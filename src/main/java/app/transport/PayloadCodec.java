/*
 * Failure listener that takes no action on the exception; onFailure only reads
 * HomeScreenActivity.PERMISSIONS, and the constructor stores an int in kind.
 */
package app.transport;



import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.ui.drawer.HomeScreenActivity;



public final class PayloadCodec implements OnFailureListener {
    public final int kind;

    @Override
    public void onFailure(Exception exception) {
        String[] permissions = HomeScreenActivity.PERMISSIONS;
    }

    public PayloadCodec(int i) {
        this.kind = i;
    }
}
