/*
 * Bundles what a report on a post needs: the post id, a reason id, the post type, the dialog
 * showing the report and a listener to call back. The class has no setters, so the values stay as
 * they were passed in.
 */
package com.privinia.retrofit.actions;

import androidx.appcompat.app.AppCompatDialog;

import listeners.PostActionListener;

public class ReportApiModel {
    private String postId;
    private int reasonId;
    private int postType;
    private AppCompatDialog reportDialog;
    private PostActionListener comboPostsCallback;

    /**
     * Stores the dialog and listener references as given, with no null check. While this object is
     * reachable, the dialog stays reachable too.
     */
    public ReportApiModel(String postId, int reasonId, int postType, AppCompatDialog reportDialog, PostActionListener comboPostsCallback) {
        this.postId = postId;
        this.reasonId = reasonId;
        this.postType = postType;
        this.reportDialog = reportDialog;
        this.comboPostsCallback = comboPostsCallback;
    }
    public String getPostId() {
        return postId;
    }

    public int getReasonId() {
        return reasonId;
    }

    public int getPostType() {
        return postType;
    }

    public AppCompatDialog getReportDialog() {
        return reportDialog;
    }

    public PostActionListener getComboPostsCallback() {
        return comboPostsCallback;
    }
}
