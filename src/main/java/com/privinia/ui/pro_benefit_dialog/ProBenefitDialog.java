/*
 * A centred dialog with no title and a transparent window background, closed by its OK button or
 * by Back. After the layout is set, ButterKnife.bind wires the OK button to onButtonClick through
 * ProBenefitDialog_ViewBinding.
 */
package com.privinia.ui.pro_benefit_dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wowfie.R;

import dialogs.AppDialog;

public class ProBenefitDialog extends AppDialog {
    public ProBenefitDialog(Context context) {
        super(context, 0);
    }

    /**
     * dismiss() runs after the inherited back handling, whatever that handling did.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @OnClick
    public void onButtonClick(View view) {
        // Only the OK button's id is handled. Clicks from any other view fall through and leave
        // the dialog open.
        switch (view.getId()) {
            case R.id.tv_btn_ok:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts the title feature request before setContentView, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;

        setContentView(R.layout.pro_benefit_dialog);

        ButterKnife.bind(this);
    }
}
