package addrequest;

import android.view.View;

import com.privinia.ui.spread_happiness.SpreadHappinessActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The requests screen's "see all" button: asks the home screen (through the bus string
 * "spread_happiness_see_all") to open its requests tab, and closes this screen so that tab shows.
 */
public final class SpreadHappinessApiCallback implements View.OnClickListener {
    public final SpreadHappinessActivity activity;

    public SpreadHappinessApiCallback(SpreadHappinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post("spread_happiness_see_all");
        activity.finish();
    }
}
