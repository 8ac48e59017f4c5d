/*
 * Holds the reply of the gettagpost2 call. Gson fills each field from the JSON key named in its
 * @SerializedName. A key missing from the reply leaves its field null, so readers must handle null
 * templates.
 */
package com.privinia.retrofit.actions;

import com.google.gson.annotations.SerializedName;

public class PostTagsApiResponse {
    @SerializedName("fb_template")
    private String fbTemplate;
    @SerializedName("guest_template")
    private String guestTemplate;
    @SerializedName("message")
    private String message;
    @SerializedName("template")
    private String template;
    /**
     * The key and the field name are the same here, but keeping the annotation means renaming the
     * field will not break the mapping.
     */
    @SerializedName("whatsapp_template")
    private String whatsapp_template;

    /**
     * The explicit no-argument constructor gives Gson a way to create the object before it sets
     * the fields.
     */
    public PostTagsApiResponse() {
    }

    public String getFbTemplate() {
        return fbTemplate;
    }

    public void setFbTemplate(String fbTemplate) {
        this.fbTemplate = fbTemplate;
    }

    public String getGuestTemplate() {
        return guestTemplate;
    }

    public void setGuestTemplate(String guestTemplate) {
        this.guestTemplate = guestTemplate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getWhatsapp_template() {
        return whatsapp_template;
    }

    public void setWhatsapp_template(String whatsapp_template) {
        this.whatsapp_template = whatsapp_template;
    }
}
