/*
 * Holds a single int total of user points in a public field that also has a getter and setter.
 */
package com.privinia.retrofit.actions;

public class UpdateUserPoints {
    public int total_user_points;

    public UpdateUserPoints(int total_user_points) {
        this.total_user_points = total_user_points;
    }

    public int getTotal_user_points() {
        return total_user_points;
    }

    public void setTotal_user_points(int total_user_points) {
        this.total_user_points = total_user_points;
    }
}
