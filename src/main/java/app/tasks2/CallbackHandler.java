/*
 * Handles messages on the given looper's thread: what 1 runs a PendingCallback, holding the lock
 * from zabd.zat, only when zabd.zau still equals that callback's state field, and what 2 rethrows
 * the RuntimeException carried in msg.obj.
 */
package app.tasks2;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.internal.base.zap;

public final class CallbackHandler extends zap {

    public final zabd manager;

    public CallbackHandler(zabd manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PendingCallback pendingCallback = (PendingCallback) msg.obj;
                zabd client = this.manager;
                zabd.zat(client).lock();
                try {
                    // On a mismatch the callback is skipped without notice, and finally releases
                    // the lock on both paths.
                    if (zabd.zau(client) == pendingCallback.state) {
                        pendingCallback.execute();
                    }
                    return;
                } finally {
                    zabd.zat(client).unlock();
                }
            case 2:
                throw (RuntimeException) msg.obj;
            default:
                return;
        }
    }
}
