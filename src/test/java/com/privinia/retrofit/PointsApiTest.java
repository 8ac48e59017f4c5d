package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privinia.model.user_points_model.UserPointsResponse;
import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.model.user_points_timeline_model.UserPointsTimelineResponse;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.notifications.GarneVelCountObject;
import com.privinia.retrofit.notifications.GarneVelCountResponse;
import com.privinia.retrofit.notifications.InAppNotificationsObject;
import com.privinia.retrofit.notifications.InAppNotificationsRequest;
import com.privinia.retrofit.notifications.InAppNotificationsResponse;
import com.privinia.retrofit.user_points_api.UserPointsApiRequest;
import com.privinia.retrofit.user_profile.UserPointsApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.retrofit.userpoints_timeline_api.TodaysEarningPointObject;
import com.privinia.retrofit.userpoints_timeline_api.TodaysTopEarnerObject;
import com.privinia.retrofit.userpoints_timeline_api.UserPointsTimelineApiRequest;
import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;

import org.junit.Test;

/** Points rules, booking, timeline, today's earnings, top earners and notifications. */
public class PointsApiTest extends ApiServerTestBase {

    @Test
    public void bookedPointsShowInTimelineTodayAndTopEarners() throws Exception {
        int ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        int bob = signIn("fb-2", "bob@example.org", "Bob").getUser_data().getUser_id();
        UserPointsResponse rules = api(UserPointsApiRequest.class).getUserPoints("en").execute().body();
        int adPoints = 0;
        for (UserPointsResponse.UserPointsData rule : rules.getUserPointsData()) {
            if (rule.getActivityTypeId() == 31) {
                adPoints = rule.getUserPoints();
            }
        }
        assertTrue(adPoints > 0);
        int signUpPoints = server.store.userPoints(ann);
        api(UserProfileAPIRequest.class).setUserPoints(new UserPointsApiObject(ann, 0, 31, 0, "robolectric", 1, "15", "3.3.6", "", ""))
                .execute();
        assertEquals(signUpPoints + adPoints, server.store.userPoints(ann));

        UserPointsTimelineResponse timeline = api(UserPointsTimelineApiRequest.class)
                .getUserPointsTimelineData(new UserpointsTimelineObject("en", ann, "", 1)).execute().body();
        assertEquals(31, timeline.getUserPointsTimelineData().get(0).getActivityTypeId());
        assertEquals(String.valueOf(signUpPoints + adPoints), timeline.getUserData().getUserPoints());

        TimelineDataResponse.TodaysPoints today = api(UserPointsTimelineApiRequest.class)
                .getTodaysPointsEarnedData(new TodaysEarningPointObject("en", ann, 1)).execute().body();
        assertEquals(signUpPoints + adPoints, today.getTotalPointsEarnedCount());

        TodaysTopEarnerResponse top = api(UserPointsTimelineApiRequest.class)
                .getTopEarnersData(new TodaysTopEarnerObject("en", bob, 1, "", 1)).execute().body();
        assertEquals(ann, top.getTopEarnersData().get(0).getUserId());
    }

    @Test
    public void followNotifiesAndCountsUnread() throws Exception {
        int ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        int bob = signIn("fb-2", "bob@example.org", "Bob").getUser_data().getUser_id();
        api(ActionsApiRequests.class).hitFollowUserApi(new UserFollowApiObject(bob, 1, ann, "robolectric", 1, "15", "3.3.6", "", ""))
                .execute();
        GarneVelCountResponse count = api(InAppNotificationsRequest.class).getInAppCount(new GarneVelCountObject(ann, 0, ann))
                .execute().body();
        assertEquals(Integer.valueOf(1), count.getCount());
        InAppNotificationsResponse list = api(InAppNotificationsRequest.class)
                .getInAppData(new InAppNotificationsObject(ann, 1, "en", 0, 1)).execute().body();
        assertEquals(Integer.valueOf(bob), list.getNotifData().get(0).getSenderProfileId1());
        assertEquals(Integer.valueOf(0), api(InAppNotificationsRequest.class).getInAppCount(new GarneVelCountObject(ann, 0, ann))
                .execute().body().getCount());
    }
}
