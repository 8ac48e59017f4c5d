package com.privinia.model.combo_posts_model;

/**
 * Row of the view-mode list shown when a user has no posts to show; it names that user.
 */
public class ViewModeNOData {

    private String userName;

    public ViewModeNOData(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
