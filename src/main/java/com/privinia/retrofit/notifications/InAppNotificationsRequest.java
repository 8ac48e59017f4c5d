package com.privinia.retrofit.notifications;

import iq.b_2;

import kq.a_2;
import kq.o_2;

/**
 * Both calls share this interface, and each returns its own response type.
 */
public interface InAppNotificationsRequest {
    @o_2("api/get_garnevel")
    b_2<InAppNotificationsResponse> getInAppData(@a_2 InAppNotificationsObject obj);

    @o_2("api/getappnotifcount")
    b_2<GarneVelCountResponse> getInAppCount(@a_2 GarneVelCountObject obj);
}
