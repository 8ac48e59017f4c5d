package com.privinia.ui.drawer;

import android.os.Handler;

import java.util.TimerTask;

/**
 * {@link TimerTask} that just posts a {@link PromoPageAdvancer} to the handler.
 */
public final class PromoTimerTask extends TimerTask {

    public final Handler handler;
    public final Runnable advancer;

    public PromoTimerTask(Handler handler, PromoPageAdvancer advancer) {
        this.handler = handler;
        this.advancer = advancer;
    }

    /**
     * Runs on the Timer's thread; posting hands the page change to the handler's looper thread,
     * where views may be changed.
     */
    @Override
    public void run() {
        handler.post(advancer);
    }
}
