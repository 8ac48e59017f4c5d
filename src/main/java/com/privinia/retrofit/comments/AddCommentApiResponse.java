/*
 * Gson model for the reply to every call in AddCommentsApiRequest: add, delete, reply and like. It
 * carries a status code and message, a data string, a list of comment rows in the element type of
 * ViewCommentsResponse, and two point totals.
 */
package com.privinia.retrofit.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCommentApiResponse {

    @SerializedName("result_data")
    private List<ViewCommentsResponse.ResultDatum> resultData;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;
    /**
     * Boxed, so a reply without code yields null; comparing getCode() to an int literal with ==
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    /**
     * A primitive int, unlike code: an absent or null key leaves 0, which cannot be told apart
     * from a real zero.
     */
    @SerializedName("login_user_points")
    private int login_user_points;

    @SerializedName("action_user_points")
    private int action_user_points;


    /**
     * Callers building a response by hand must set every field here; the list is stored by
     * reference, not copied.
     */
    public AddCommentApiResponse(List<ViewCommentsResponse.ResultDatum> resultData, String message, String data, Integer code, int login_user_points, int action_user_points) {
        this.resultData = resultData;
        this.message = message;
        this.data = data;
        this.code = code;
        this.login_user_points = login_user_points;
        this.action_user_points = action_user_points;
    }

    public int getAction_user_points() {
        return action_user_points;
    }

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public int getLogin_user_points() {
        return login_user_points;
    }

    public String getMessage() {
        return message;
    }

    public List<ViewCommentsResponse.ResultDatum> getResultData() {
        return resultData;
    }

    public void setAction_user_points(int action_user_points) {
        this.action_user_points = action_user_points;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLogin_user_points(int login_user_points) {
        this.login_user_points = login_user_points;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultData(List<ViewCommentsResponse.ResultDatum> resultData) {
        this.resultData = resultData;
    }

}
