/*
 * Request body for InAppNotificationsRequest.getInAppData. It holds the user id, page number,
 * language string, and filter and app type as plain int codes. The constructor fills all five
 * public fields, and the getters and setters reach the same fields. A caller can therefore change
 * page_no on one object and send it again for another page.
 */
package com.privinia.retrofit.notifications;

public class InAppNotificationsObject {

    /**
     * Parameter order differs from the field declaration order. Four of the five parameters are
     * ints, so a swapped argument still compiles.
     */
    public InAppNotificationsObject(int user_id, int page_no, String local_lang, int filter, int app_type) {
        this.user_id = user_id;
        this.page_no = page_no;
        this.local_lang = local_lang;
        this.filter = filter;
        this.app_type = app_type;
    }

    public int app_type;
    public int filter;
    public String local_lang;
    public int page_no;
    public int user_id;

    public int getApp_type() {
        return app_type;
    }

    public int getFilter() {
        return filter;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
