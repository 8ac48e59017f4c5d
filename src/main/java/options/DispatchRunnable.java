/*
 * Runs one of several deferred actions chosen by kind, reading target and argument according to
 * that kind. Kind 1 passes the argument as a Frame2 on through the target, and any kind other than
 * 0 or 1 asks a Dispatcher for the result of an Event and records it.
 */
package options;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView$a;

import camera.Frame2;
import camera.Logger2;
import dispatch.Dispatcher;
import events.Event;
import logging.Tag;
import results.Result;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * A target or argument of the wrong type for kind is only detected when run casts it, as
     * ClassCastException.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                deferrableSurface.getClass();
                try {
                    deferrableSurface.getClass();
                    throw null;
                } catch (Exception e) {
                    deferrableSurface.toString();
                    Logger2.log("DeferrableSurface");
                    deferrableSurface.getClass();
                    throw null;
                }
            case 1:
                ((PreviewView$a) this.target).this$0.i.a((Frame2) this.argument);
                return;
            default:
                Dispatcher dispatcher = (Dispatcher) this.target;
                Event event = (Event) this.argument;
                Tag tag = Dispatcher.tag;
                // A null result leaves the dispatcher's results untouched, and only a non-null
                // result is added.
                Result result = dispatcher.resultFor(event);
                if (result != null) {
                    dispatcher.results.add(result);
                    return;
                }
                return;
        }
    }
}
