/*
 * Response model that Gson fills from JSON through the SerializedName keys code, app_lang and
 * message. A key missing from the response leaves code at 0 and the Strings null.
 */
package com.privinia.retrofit.login;

import com.google.gson.annotations.SerializedName;

public class AppLangugaeUpdateResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("app_lang")
    private String app_lang;



    @SerializedName("message")
    private String message;

    public String getApp_lang() {
        return app_lang;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
    //setter
    public void setApp_lang(String app_lang) {
        this.app_lang = app_lang;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
