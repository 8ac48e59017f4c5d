/*
 * Static helpers cover four jobs: a click throttle and a toast throttle, each keeping its last
 * accepted time in a static field; analytics logging that builds a Bundle for the shared analytics
 * logger; and two RenderScript blurs that rescale the bitmap first. Instances also serve as
 * Retrofit and Play Services callbacks whose handlers do nothing. Subclasses supply a type tag by
 * overriding getType. The base getType and the state methods throw when called.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;




import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.PriviNia;















import app.tasks.ViewUtils;





public class ShareHelper
        implements Callback, OnFailureListener {
    /**
     * Four shared base instances; as callbacks, their handlers do nothing.
     */
    public static final ShareHelper primary = new ShareHelper();
    public static final ShareHelper secondary = new ShareHelper();
    public static final ShareHelper tertiary = new ShareHelper();
    public static final ShareHelper quaternary = new ShareHelper();
    /**
     * Epoch milliseconds of the last accepted click, zero at first, so the first isThrottled call
     * always passes; lastToastTime plays the same role for showToast.
     */
    public static long lastClickTime;
    public static long lastToastTime;
    public static final int mode = 0;

    /**
     * Returns true within 800 ms of the last accepted call and leaves the mark untouched, so rapid
     * taps cannot extend the window: accepted at 1000, blocked at 1500, accepted at 1900, which
     * becomes the new mark.
     */
    public static boolean isThrottled() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 800L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void logEvent(String event_name) {
        // The event name fills both arguments of the helper before the bundle is logged.
        Bundle bundle = ViewUtils.createBundle(event_name, event_name);
        PriviNia.analytics.logEvent(event_name, bundle);
    }

    /**
     * The eleven-field form some callers use; the same as logPostEvent.
     */
    public static void logEvent(String event_name, String Screen, String User_Type, String Post_Format,
            String Post_Type, String Trigger, String Pagination, String Create_Wowfie_Type,
            String Status, String Subtab, String Category) {
        logPostEvent(event_name, Screen, User_Type, Post_Format, Post_Type, Trigger, Pagination,
                Create_Wowfie_Type, Status, Subtab, Category);
    }

    public static void logPostEvent(
            String event_name, String Screen,
            String User_Type, String Post_Format,
            String Post_Type, String Trigger,
            String Pagination, String Create_Wowfie_Type,
            String Status, String Subtab,
            String Category) {

        // Only non-empty fields become bundle keys, so passing "" omits that parameter; a null
        // argument throws NullPointerException at its equalsIgnoreCase, before anything is logged.
        Bundle bundle = new Bundle();

        if (!Screen.equalsIgnoreCase("")) {
            bundle.putString("Screen", Screen);
        }
        if (!User_Type.equalsIgnoreCase("")) {
            bundle.putString("User_Type", User_Type);
        }
        if (!Post_Format.equalsIgnoreCase("")) {
            bundle.putString("Post_Format", Post_Format);
        }
        if (!Post_Type.equalsIgnoreCase("")) {
            bundle.putString("Post_Type", Post_Type);
        }
        if (!Trigger.equalsIgnoreCase("")) {
            bundle.putString("Trigger", Trigger);
        }
        if (!Pagination.equalsIgnoreCase("")) {
            bundle.putString("Pagination", Pagination);
        }
        if (!Create_Wowfie_Type.equalsIgnoreCase("")) {
            bundle.putString("Create_Wowfie_Type", Create_Wowfie_Type);
        }
        if (!Status.equalsIgnoreCase("")) {
            bundle.putString("Status", Status);
        }
        if (!Subtab.equalsIgnoreCase("")) {
            bundle.putString("Subtab", Subtab);
        }
        if (!Category.equalsIgnoreCase("")) {
            bundle.putString("Category", Category);
        }
        PriviNia.analytics.logEvent(event_name, bundle);
    }

    public static void showToast(Context context, String msg) {
        boolean flag;
        long now = System.currentTimeMillis();
        // Drops the message if one was shown within 1500 ms, and a dropped call does not move
        // lastToastTime: shown at 0, dropped at 1000, shown at 1600.
        if (now - lastToastTime < 1500L) {
            flag = true;
        } else {
            lastToastTime = now;
            flag = false;
        }
        if (flag) {
            return;
        } else {
            // Shown with the application context.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public static Bitmap blurUpscaled(Context ctx, Bitmap img) {
        // Doubles each side with unfiltered scaling, so 100x50 becomes 200x100 before blurring.
        int w = Math.round(img.getWidth() * 2.0F);
        int h = Math.round(img.getHeight() * 2.0F);
        Bitmap bmScaled = Bitmap.createScaledBitmap(img, w, h, false);
        Bitmap bm = Bitmap.createBitmap(bmScaled);
        RenderScript rs = RenderScript.create(ctx);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bmScaled);
        Allocation tmpOut = Allocation.createFromBitmap(rs, bm);
        // Radius 20 applies at the doubled size, so it spans about 10 of the source's pixels.
        theIntrinsic.setRadius(20.0f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(bm);
        // Native buffers, the script and the context are freed only after copyTo has filled bm.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return bm;
    }

    public static Bitmap blurSmall(Context ctx, Bitmap img) {
        Bitmap bm = null;
        // A null image skips all work and returns null.
        if (img != null) {

            // Shrinks each side to 40%, so 500x300 becomes 200x120 and the same radius blurs
            // relatively harder; a 1-pixel side rounds to 0, which createScaledBitmap rejects.
            int w = Math.round(img.getWidth() * 0.4f);
            int h = Math.round(img.getHeight() * 0.4f);
            img = Bitmap.createScaledBitmap(img, w, h, false);
            bm = Bitmap.createBitmap(img);
            RenderScript rs = RenderScript.create(ctx);
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, img);
            Allocation tmpOut = Allocation.createFromBitmap(rs, bm);
            theIntrinsic.setRadius(20.0f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(bm);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();
        }
        return bm;
    }

    /**
     * Both onFailure overrides and onResponse are empty, so any outcome routed here is discarded.
     */
    @Override
    public void onFailure(Call call, Throwable error) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    /**
     * Each subclass overrides this with a fixed tag; on a plain ShareHelper, throw null raises
     * NullPointerException.
     */
    public String getType() {
        throw null;
    }

    @Override
    public void onResponse(Call call, Response response) {

    }

    /**
     * resetState, clearState and release share this throwing body, and no subclass overrides them.
     */
    public void resetState() {
        throw null;
    }

    public void clearState() {
        throw null;
    }

    public void release() {
        throw null;
    }
}
