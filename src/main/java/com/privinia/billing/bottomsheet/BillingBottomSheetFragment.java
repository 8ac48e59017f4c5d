/*
 * Shows a full-height bottom sheet where the user picks a monthly or yearly subscription. onCreate
 * fetches the shared BillingClientLifecycle and an activity-scoped SubscriptionSharedViewModel.
 * onCreateView inflates a themed layout, binds the views and asks the billing client for the two
 * product ids stored in preferences. Each SKU-details emission runs handleSkuDetails, which reads
 * prices in micros, fills the price labels, preselects the yearly plan and computes the discount.
 * Continue writes the chosen product id into the shared view model and then dismisses the sheet.
 */
package com.privinia.billing.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.PriviNia;
import com.privinia.billing.BillingClientLifecycle;
import com.privinia.model.billing_model.ProductModel;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingBottomSheetFragment extends BottomSheetDialogFragment {
    public static String TAG = BillingBottomSheetFragment.class.getSimpleName();


    /**
     * The factory takes no arguments, so each instance reads its products from preferences rather
     * than from fragment arguments.
     */
    public static BillingBottomSheetFragment newInstance(){
        return new BillingBottomSheetFragment();
    }

    @BindView(R.id.tv_monthly)
    public TextView tvMonthly;
    @BindView(R.id.tv_yearly)
    public TextView tvYearly;
    @BindView(R.id.pro_btn_continue)
    public AppCompatButton proBtnContinue;
    @BindView(R.id.tv_monthly_price)
    public TextView tvMonthlyPrice;
    @BindView(R.id.tv_yearly_price)
    public TextView tvYearlyPrice;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;

    /**
     * Prices are held in micros, millionths of the currency unit, as read from the SKU JSON. A
     * price stays 0 until handleSkuDetails finds its product, and a 0 price hides the note and
     * zeroes the discount.
     */
    private long monthlyPrice;
    private long yearlyPrice;
    private BillingClientLifecycle billingClientLifecycle;
    /**
     * Holds the product id of the selected plan. It is null until setSelectYearly or the monthly
     * row sets it.
     */
    private String subscriptionType;
    private SubscriptionSharedViewModel subscriptionSharedViewModel;
    private String monthlyProduct;
    private String yearlyProduct;


    /**
     * Casts getContext() to Activity, which throws ClassCastException for any other context.
     * Returns the full display height in pixels.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {

        // design_bottom_sheet is the material library's container for the sheet content.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // Stretching the container to the window height and setting STATE_EXPANDED opens the
            // sheet full screen instead of at its peek height.
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // When dialog is shown adjust height to max (fullscreen)
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // Resizing waits until the dialog is shown, because the sheet container is looked up
            // from the dialog at that point.
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                setupFullHeight(bottomSheetDialog);

            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // WHITE_THEME defaults to false, so the dark layout is used until the preference is set.
        // Both layouts must contain every id that the binding requires.
        if(!AppPreferences.getInstance(getContext()).getBoolean(PrefKeys.WHITE_THEME, false)) {
            view = inflater.inflate(R.layout.fragment_black_billing, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_white_billing, container, false);
        }
        // ButterKnife.bind creates BillingBottomSheetFragment_ViewBinding, which fills the
        // @BindView fields and wires the clicks. This must happen before initView, because the
        // observer there writes into these views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }
    public void initView() {
        ShareHelper.logEvent("Pro_ScreenTwo");
        // An unset preference yields an empty id, so the query list always holds two entries, even
        // when they are empty strings.
        monthlyProduct = AppPreferences.getInstance(getContext()).getString(PrefKeys.MONTHLY_PRODUCT_ID, "");
        yearlyProduct = AppPreferences.getInstance(getContext()).getString(PrefKeys.YEARLY_PRODUCT_ID, "");

        List<String> productlist = new ArrayList<String>() {{
            add(monthlyProduct);
            add(yearlyProduct);
        }};

        // Needs billingClientLifecycle from onCreate, which the fragment lifecycle runs before
        // onCreateView. The observer uses the fragment, not its view, as lifecycle owner, so it is
        // removed only when the fragment is destroyed.
        billingClientLifecycle.querySkuDetails(productlist);
        billingClientLifecycle.skusWithSkuDetails.observe(this,
                stringSkuDetailsMap -> handleSkuDetails(stringSkuDetailsMap));
    }
    /**
     * The annotation names no ids. The view binding routes the four clickable views here, and the
     * switch picks the action by the clicked view's id.
     */
    @OnClick
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_pro_close:
                // Posts the string event on the default EventBus before dismissing, for any
                // subscriber registered on that bus.
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                dismiss();
                break;
            case R.id.pro_btn_continue:
                // Stores the selected product id in the activity-scoped view model, where it
                // outlives this fragment.
                subscriptionSharedViewModel.setSubscriptionType(subscriptionType);
                ShareHelper.logEvent("Pro_FullScreen_Click_Continue");
                // Compares subscriptionType by value with both ids. When the two ids are equal,
                // only the monthly event is logged.
                if(subscriptionType.equals(monthlyProduct)) {
                    ShareHelper.logEvent("Pro_FullScreen_Click_Continue_Monthly");
                } else if(subscriptionType.equals(yearlyProduct)) {
                    ShareHelper.logEvent("Pro_FullScreen_Click_Continue_Yearly");
                }
                dismiss();
                break;
            case R.id.cl_monthly:
                tvMonthly.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.pro_radio_btn_active),null,null,null);
                tvYearly.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.pro_radio_btn_light),null,null,null);
                // The note shows only when the price is known and HIDE_PRICE_NOTE is false.
                // Integer division gives whole units, so 199000000 micros shows as 199.
                if(monthlyPrice>0 && !AppPreferences.getInstance(getContext()).getBoolean(PrefKeys.HIDE_PRICE_NOTE,false)){
                    tvNote.setVisibility(View.VISIBLE);
                    tvNote.setText(getContext().getString(R.string.pro_note_msg_month, String.valueOf(monthlyPrice/1000000)));
                }else{
                    tvNote.setVisibility(View.GONE);
                }
                subscriptionType = monthlyProduct;
                break;
            case R.id.cl_yearly:
                setSelectYearly();
                break;
        }
    }

    /**
     * Marks the yearly row as chosen: it swaps the radio drawables, shows or hides the note under
     * the same rule as the monthly branch, and records yearlyProduct as the selection.
     */
    public void setSelectYearly() {
        tvMonthly.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.pro_radio_btn_light),null,null,null);
        tvYearly.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.pro_radio_btn_active),null,null,null);
        if(yearlyPrice>0  && !AppPreferences.getInstance(getContext()).getBoolean(PrefKeys.HIDE_PRICE_NOTE,false)){
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(getContext().getString(R.string.pro_note_msg_year, String.valueOf(yearlyPrice/1000000)));
        }else{
            tvNote.setVisibility(View.GONE);
        }
        subscriptionType = yearlyProduct;
    }

    private void handleSkuDetails(Map<String, SkuDetails> stringSkuDetailsMap) {

        // For a null or empty map, parsing is skipped, but the yearly selection and the discount
        // below still run on the prices held so far, which are 0 at first.
        if((stringSkuDetailsMap!=null) && (stringSkuDetailsMap.size()>0)) {
            if(stringSkuDetailsMap.get(monthlyProduct)!=null) {
                // Reparses the SKU's original JSON into ProductModel to read its price fields.
                // intValue narrows the micros to int before they are stored in the long field.
                ProductModel productModel = new com.google.gson.Gson().fromJson(stringSkuDetailsMap.get(monthlyProduct).getOriginalJson(), ProductModel.class);
                monthlyPrice = productModel.getPrice_amount_micros().intValue();
                // Keeps the text before the first dot, so "₹199.00" becomes "₹199". A price
                // without a dot is kept whole.
                String[] priceArray = productModel.getPrice().split("\\.");
                String price = "";
                if(priceArray.length > 0) {
                    price = priceArray[0];
                }
                tvMonthlyPrice.setText(price);
            }

            // Mirrors the monthly block for the yearly product.
            if(stringSkuDetailsMap.get(yearlyProduct)!=null) {
                ProductModel productModel = new com.google.gson.Gson().fromJson(stringSkuDetailsMap.get(yearlyProduct).getOriginalJson(), ProductModel.class);
                yearlyPrice = productModel.getPrice_amount_micros().intValue();
                String[] priceArray = productModel.getPrice().split("\\.");
                String price = "";
                if(priceArray.length > 0) {
                    price = priceArray[0];
                }
                tvYearlyPrice.setText(price);
            }
        }
        // Runs on every emission, so a later emission resets the selection to yearly even after
        // monthly was picked.
        setSelectYearly();
        // No discount can be computed without a monthly price
        int discount = monthlyPrice >= 1000000 ? (int)(((monthlyPrice / 1000000) * 12 - (yearlyPrice/1000000))*100) /
                (int)((monthlyPrice / 1000000) * 12) : 0;

        // The discount compares twelve monthly payments with one yearly payment, in whole units
        // with integer division. Monthly 199000000 and yearly 999000000 micros give (2388 − 999) ×
        // 100 / 2388 = 58, which is shown as 58%.
        tvDiscount.setText(discount + "% \n " + getContext().getResources().getString(R.string.pro_off));
        // yearlyPrice/12000000 is long division and truncates before Math.round, so 999000000
        // micros gives 83 rather than 83.25. The rupee sign is fixed text.
        String yearPrice = "₹" + Math.round(yearlyPrice/12000000) + " " + getContext().getResources().getString(R.string.pro_per_month);
        // The per-month figure becomes a second line of the yearly label. indexOf locates that
        // figure so that only it is coloured, with the colour chosen by the theme flag.
        String yearly = tvYearly.getText().toString()+"\n"+yearPrice;
        SpannableString ss2 = new SpannableString(yearly);
        if(!AppPreferences.getInstance(getContext()).getBoolean(PrefKeys.WHITE_THEME, false)) {
            ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(getContext().getColor(R.color.billing_yearly_color));
            ss2.setSpan(foregroundSpan2, yearly.indexOf(yearPrice), yearly.indexOf(yearPrice) + yearPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(getContext().getColor(R.color.watch_ad_color));
            ss2.setSpan(foregroundSpan2, yearly.indexOf(yearPrice), yearly.indexOf(yearPrice) + yearPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // HIDE_PRICE_NOTE also selects the Continue button's text.
        if(!AppPreferences.getInstance(getContext()).getBoolean(PrefKeys.HIDE_PRICE_NOTE,false)){
            proBtnContinue.setText(getContext().getResources().getString(R.string.pro_continue_msg));
        }else{
            proBtnContinue.setText(getContext().getResources().getString(R.string.pro_continue));
        }

        // BufferType.SPANNABLE keeps the colour span on the label.
        tvYearly.setText(ss2, TextView.BufferType.SPANNABLE);

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application to PriviNia. ViewModelProvider on the activity, rather than the
        // fragment, shares one SubscriptionSharedViewModel with everything else scoped to that
        // activity.
        billingClientLifecycle = BillingClientLifecycle.getInstance((PriviNia) getActivity().getApplication());
        subscriptionSharedViewModel = new ViewModelProvider(getActivity()).get(SubscriptionSharedViewModel.class);
    }

    /**
     * Runs on every dismissal, including the one from OnClick, so the close button calls
     * org.greenrobot.eventbus.EventBus.getDefault().post("change_local") twice.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        dismiss();
    }
}
