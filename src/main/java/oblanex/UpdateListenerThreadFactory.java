/*
 * Names every thread it creates "UpdateListenerExecutor"; one shared INSTANCE serves all callers,
 * and each thread is returned unstarted.
 */
package oblanex;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {

    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
