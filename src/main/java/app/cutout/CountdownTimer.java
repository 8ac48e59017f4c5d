/*
 * Abstract countdown that calls onTick at a fixed interval and onFinish once a deadline passes,
 * driven by messages to its own Handler. start records an absolute deadline on the
 * elapsed-realtime clock and posts the first message. Each handled message recomputes the time
 * left from that deadline, so late delivery does not add up over many ticks. start and message
 * handling lock the same timer instance, and once cancelled is true, a handled message schedules
 * nothing more.
 */
package app.cutout;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public final long millisInFuture;
    public boolean cancelled = false;
    public final long countdownInterval;
    public long stopTimeMillis;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void start() {
        // A zero or negative duration finishes at once on the caller's thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return;
        }
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        // cancelled is cleared after posting, but the message cannot be handled until this
        // synchronized method returns, so the first message sees false.
        cancelled = false;
    }

    public abstract void onTick(final long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer, so onTick
     * and onFinish run on that thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (app.cutout.CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    // Less than one interval is left, so no tick is sent and the next message
                    // lands at the deadline; e.g. 3500 ms at 1000 ms ticks with about 3500, 2500
                    // and 1500 ms left, then waits about 500 ms and finishes.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) delay += countdownInterval;

                    // By here delay is within one interval: e.g. interval 1000 ms and an onTick
                    // taking 2300 ms give -1300, then -300, then 700, skipping missed ticks.
                    // Checking cancelled again stops scheduling if onTick cancelled the timer.
                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
}
