/*
 * A Runnable that reports one module of one session as completed by calling notifyModuleCompleted
 * on the captured MutablePoint. A LocalTestingException is logged through MutablePoint.LOGGER
 * instead of leaving run(), so the thread running it does not see that exception; other unchecked
 * exceptions still propagate.
 */
package oblanex;

import com.google.android.play.core.common.LocalTestingException;

public final class ModuleCompletedNotifier implements Runnable {

    public final MutablePoint manager;
    public final int sessionId;
    public final String moduleName;

    public ModuleCompletedNotifier(MutablePoint manager, int sessionId, String moduleName) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        MutablePoint manager2 = this.manager;
        int session = this.sessionId;
        String module = this.moduleName;
        try {
            manager2.notifyModuleCompleted(session, module);
        } catch (LocalTestingException e) {
            MutablePoint.LOGGER.logFailure("notifyModuleCompleted failed", e);
        }
    }
}
