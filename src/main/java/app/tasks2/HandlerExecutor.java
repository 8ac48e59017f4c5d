/*
 * Executor that posts each command to the wrapped Handler, so every command runs on that handler's
 * thread.
 */
package app.tasks2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(int mode, Handler handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // Both branches post the same way, so mode does not change how commands are scheduled.
        switch (this.mode) {
            case 0:
                this.handler.post(command);
                return;
            default:
                this.handler.post(command);
                return;
        }
    }
}
