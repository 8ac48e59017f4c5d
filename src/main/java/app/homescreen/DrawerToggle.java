package app.homescreen;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics.ShareHelper;

public final class DrawerToggle extends androidx.appcompat.app.a_2 {

     public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
         super(activity, drawerLayout, toolbar);
    }

    @Override
    public void a() {
        e(1.0f);
        if (e) {
            a.e(g);
        }
        // Every call logs a "Drawer" analytics event with the ten other fields empty; d() logs
        // nothing.
        ShareHelper.logPostEvent("Drawer", "", "","","","","","","","","");
    }

    @Override
    public void d() {
        e(0.0f);
        if (e) {
            a.e(f);
        }
    }
}
