/*
 * Holds the four values of an add-request as public fields, which can also be read and changed
 * through matching getters and setters.
 */
package com.privinia.retrofit.spread_happiness;

public class AddRequestAPIObject {

    public int is_occ;
    public int src_request;
    public int user_id;
    public String occ_url;

    /**
     * Takes its arguments in the order is_occ, occ_url, user_id, src_request, which differs from
     * the field order, so callers passing arguments by position must follow this signature.
     */
    public AddRequestAPIObject(int is_occ, String occ_url, int user_id, int src_request) {
        this.is_occ = is_occ;
        this.occ_url = occ_url;
        this.user_id = user_id;
        this.src_request = src_request;
    }


    public int getIs_occ() {
        return is_occ;
    }

    public String getOcc_url() {
        return occ_url;
    }

    public int getSrc_request() {
        return src_request;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setIs_occ(int is_occ) {
        this.is_occ = is_occ;
    }

    public void setOcc_url(String occ_url) {
        this.occ_url = occ_url;
    }


    public void setSrc_request(int src_request) {
        this.src_request = src_request;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
