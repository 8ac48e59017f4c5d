package app.homescreen;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.ShareHelper;

public final class DrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

     public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
         super(activity, drawerLayout, toolbar, 0, 0);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Every call logs a "Drawer" analytics event with the ten other fields empty;
        // onDrawerClosed logs nothing.
        ShareHelper.logPostEvent("Drawer", "", "","","","","","","","","");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
