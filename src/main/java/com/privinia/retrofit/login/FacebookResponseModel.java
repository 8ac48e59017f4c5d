package com.privinia.retrofit.login;

import com.google.gson.annotations.SerializedName;

/**
 * The Graph API "me" node as the Facebook login asks for it (id, name, first_name, last_name,
 * birthday, email, picture.width(300).height(300)), read with Gson from the raw reply. It is also
 * sent back whole, as JSON, as the provider response of saveFacebookData.
 */
public class FacebookResponseModel {
    private String id;
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String birthday;
    private String email;
    private Picture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    /** Null when the reply has no picture. */
    public Picture getPicture() {
        return picture;
    }

    public static class Picture {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String url;
            private int width;
            private int height;
            @SerializedName("is_silhouette")
            private boolean isSilhouette;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public boolean isSilhouette() {
                return isSilhouette;
            }
        }
    }
}
