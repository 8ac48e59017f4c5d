/*
 * Provides a lazily created process-wide runner with two executors. mainExecutor posts tasks to a
 * handler on the main looper, and ioExecutor hands them to the background executor held in
 * HandlerState. The singleton uses double-checked locking on the volatile instance, and the main
 * handler is created on the first post under HandlerState's lock.
 */
package app.threading;

import android.os.Looper;

import app.executor.BaseTaskRunner;

import java.util.concurrent.Executor;

public final class MainThreadRunner extends BaseTaskRunner {
    public static volatile MainThreadRunner instance;
    public HandlerState handlerState = new HandlerState();
    public static final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(final Runnable runnable) {
            MainThreadRunner.getInstance().post(runnable);
        }
    };
    public static final Executor ioExecutor = new Executor() {
        @Override
        public final void execute(final Runnable runnable) {
            MainThreadRunner.getInstance().handlerState.backgroundExecutor.execute(runnable);
        }
    };

    public static MainThreadRunner getInstance() {
        // The fast path skips locking once the instance exists; the second null check inside the
        // lock stops two threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadRunner.class) {
            if (instance == null) {
                instance = new MainThreadRunner();
            }
        }
        return instance;
    }

    public final void post(final Runnable task) {
        if (handlerState.mainHandler == null) {
            synchronized (handlerState.lock) {
                if (handlerState.mainHandler == null) {
                    handlerState.mainHandler = HandlerState.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post queues the task, so it runs later even when post is called from the main
        // thread.
        handlerState.mainHandler.post(task);
    }

    public final boolean isMainThread() {
        handlerState.getClass();
        // True only on the thread that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
