package app.cutout;

import android.content.Context;

import app.cache.key.PrefKeys;
import com.privinia.model.user_profile_model.UserPointsData;

public final class UserPointsCallback implements iq.d_2<UserPointsData> {

    public final Context context;

    public UserPointsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void j(iq.b_2<UserPointsData> call, iq.c0_2<UserPointsData> response) {
        // A successful response must have a body, since it is dereferenced without a check. The
        // points are stored as a string before "update_user_points" is posted.
        if (response.c()) {
            UserPointsData userPointsData = response.b;
            AppPreferences.getInstance(context).putString(PrefKeys.USER_POINTS, "" + userPointsData.login_user_points);

            op.b_2.b().f("update_user_points");

            response.b.getAction_user_points();
        }
    }

    /**
     * Failures are ignored, so the stored points stay unchanged.
     */
    @Override
    public void l(iq.b_2<UserPointsData> call, Throwable error) {

    }
}
