/*
 * Receives the token reply, a versa_token string and an integer duration. The response converter
 * fills them in, and callers read them through the getters.
 */
package com.privinia.retrofit.versa_token;

public class VersaTokenResponse {

    private int duration;
    private String versa_token;

    public int getDuration() {
        return duration;
    }

    public String getVersa_token() {
        return versa_token;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVersa_token(String versa_token) {
        this.versa_token = versa_token;
    }
}
