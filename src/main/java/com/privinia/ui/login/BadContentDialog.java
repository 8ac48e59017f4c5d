package com.privinia.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import com.wowfie.R;

/**
 * The content notice shown before a user's first post: what may not be posted. Agreeing stores
 * IS_BAD_CONTENT_SHOWN = 1, so the notice is not shown again, and tells the listener, which then
 * goes on with the post it held back.
 */
public class BadContentDialog extends Dialog implements View.OnClickListener {

    /** The screen that held the post back; it posts when the user agrees. */
    public interface OnBadContentListener {
        void onBadContentReported();
    }

    public OnBadContentListener listener;

    public BadContentDialog(Context context) {
        super(context);
    }

    public void setListener(OnBadContentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bad_content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.btn_bad_content_agree).setOnClickListener(this);
        findViewById(R.id.btn_bad_content_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_bad_content_agree) {
            AppPreferences.getInstance(getContext()).putInt(1, PrefKeys.IS_BAD_CONTENT_SHOWN);
            if (listener != null) {
                listener.onBadContentReported();
            }
        }
    }
}
