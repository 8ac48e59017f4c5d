/*
 * Small untitled dialog with a transparent window background that shows three update tips, the
 * first two with a coloured bullet. Its button opens the app's store listing through ACTION_VIEW
 * and then closes the dialog. Both update dialogs create it when their note link is tapped.
 */
package com.privinia.ui.app_update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.wowfie.R;

import dialogs.AppDialog;

public class UpdatePopupTipDialog extends AppDialog {


    @BindView(R.id.btn_got_it)
    public android.widget.Button btnGotIt;
    @BindView(R.id.tv_tip_three)
    public TextView tvTipThree;
    @BindView(R.id.tv_tip_one)
    public TextView tvTipOne;
    @BindView(R.id.tv_tip_two)
    public TextView tvTipTwo;

    public Context context;

    public UpdatePopupTipDialog(Context context) {
        super(context, 0);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the window background to transparent, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_update_tip);
        ButterKnife.bind(this);

        // The third tip is set as plain text without a bullet.
        tvTipThree.setText(context.getResources().getString(R.string.tip_update_three));
        String tipOne = context.getResources().getString(R.string.tip_update_one);
        SpannableString ss1 = new SpannableString(tipOne);
        int color1 = ContextCompat.getColor(context, R.color.rate_us_second_gradient);
        // The bullet has a 16-pixel gap in the given colour and spans the whole string; the
        // exclusive flags keep text inserted at either edge out of the span.
        ss1.setSpan(new BulletSpan(16, color1), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String tipTwo = context.getResources().getString(R.string.tip_update_two);
        SpannableString ss2 = new SpannableString(tipTwo);
        int color2 = ContextCompat.getColor(context, R.color.rate_us_second_gradient);
        ss2.setSpan(new BulletSpan(16, color2), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTipOne.setText(ss1);
        tvTipTwo.setText(ss2);

        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.snapora"));
                // Opens the listing with whatever app handles the URL, then dismisses this dialog.
                context.startActivity(goToMarket);
                dismiss();
            }
        });
    }
}
