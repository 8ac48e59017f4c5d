/*
 * Request body for InAppNotificationsRequest.getInAppCount; the constructor sets its three public
 * int ids directly.
 */
package com.privinia.retrofit.notifications;

public class GarneVelCountObject {

    public GarneVelCountObject(int real_id, int dummy_id, int account_id) {
        this.real_id = real_id;
        this.dummy_id = dummy_id;
        this.account_id = account_id;
    }

    public int real_id;
    public int dummy_id;
    public int account_id;
}
