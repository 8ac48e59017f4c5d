/*
 * Holds paging and banner parameters for a spread-happiness data request as public fields. Five
 * constructor overloads fill different subsets of the fields, and any field the chosen overload
 * does not assign keeps its default of 0, or null for next_cursor. Getters and setters cover six
 * of the fields; occasion_subtab and is_home_tab_banner can be reached only as public fields.
 */
package com.privinia.retrofit.spread_happiness;

public class SpreadHappinessAPIObject {

    public int login_userId;
    public int tab;
    public int page_number;
    public String next_cursor;
    public int is_new_user_banner;
    public int is_banner;

    public int occasion_subtab;
    public int is_home_tab_banner;

    /**
     * Java tells this overload apart from the other seven-argument one by argument position: here
     * the third argument is the int is_home_tab_banner and the String cursor comes fourth.
     */
    public SpreadHappinessAPIObject(int login_userId, int tab, int is_home_tab_banner, String next_cursor, int page_number, int is_new_user_banner, int is_banner) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.is_home_tab_banner = is_home_tab_banner;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.is_new_user_banner = is_new_user_banner;
        this.is_banner = is_banner;
    }

    /**
     * Same as the first overload plus occasion_subtab, so it is the only overload that takes a
     * value for all eight fields.
     */
    public SpreadHappinessAPIObject(int login_userId, int tab, int is_home_tab_banner, String next_cursor, int page_number, int is_new_user_banner, int is_banner, int occasion_subtab) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.is_home_tab_banner = is_home_tab_banner;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.is_new_user_banner = is_new_user_banner;
        this.is_banner = is_banner;
        this.occasion_subtab = occasion_subtab;
    }


    public SpreadHappinessAPIObject(int login_userId, int tab, String next_cursor, int page_number, int is_new_user_banner, int is_banner, int occasion_subtab) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.is_home_tab_banner = is_home_tab_banner;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.is_new_user_banner = is_new_user_banner;
        this.is_banner = is_banner;
        this.occasion_subtab = occasion_subtab;
    }


    /**
     * Leaves is_home_tab_banner and occasion_subtab at 0.
     */
    public SpreadHappinessAPIObject(int login_userId, int tab, String next_cursor, int page_number, int is_new_user_banner, int is_banner) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.is_new_user_banner = is_new_user_banner;
        this.is_banner = is_banner;

    }

    /**
     * For example, new SpreadHappinessAPIObject(5, 2, "c", 1) gives login_userId 5, tab 2,
     * next_cursor "c" and is_banner 1, and leaves page_number, is_new_user_banner, occasion_subtab
     * and is_home_tab_banner at 0.
     */
    public SpreadHappinessAPIObject(int login_userId, int tab, String next_cursor, int is_banner) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.next_cursor = next_cursor;
        this.is_banner = is_banner;
    }

    public int getIs_banner() {
        return is_banner;
    }

    public int getIs_new_user_banner() {
        return is_new_user_banner;
    }

    public int getLogin_userId() {
        return login_userId;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getTab() {
        return tab;
    }

    public void setIs_banner(int is_banner) {
        this.is_banner = is_banner;
    }

    public void setIs_new_user_banner(int is_new_user_banner) {
        this.is_new_user_banner = is_new_user_banner;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
