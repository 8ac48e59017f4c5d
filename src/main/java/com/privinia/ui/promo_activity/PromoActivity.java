/*
 * Shows a vertical list of promotions. onCreate binds the layout, picks a language from
 * preferences, attaches an adapter over promoActivities and enqueues a Retrofit request whose
 * PromoCallback reports back through the presenter. The request is asynchronous, so the list is
 * attached and empty before any data arrives.
 */
package com.privinia.ui.promo_activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import ui.base.BaseActivity;
import promo.PromoCallback;
import promo.PromoPresenter;
import promo.PromoView;

import com.privinia.adapter.promo_adapter.PromoAdapter;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.promo_activity.PromoActivitiesAPIObject;
import com.privinia.retrofit.promo_activity.PromoActivitiesAPIRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

public class PromoActivity extends BaseActivity implements PromoView, PromoAdapter.PromoHost {

    public AppPreferences preferences;
    public PromoPresenter presenter;
    /**
     * Stays empty until onCreate picks a stored language. The request object is built from this
     * value.
     */
    public String language5 = "";

    @BindView(R.id.recycler_promo_activity)
    public RecyclerView recycler_promo_activity;
    public LinearLayoutManager layoutManager;
    public PromoAdapter adapter;
    public ArrayList promoActivities = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promo);
        // Binding has to follow setContentView, because it looks up recycler_promo_activity among
        // the activity's views.
        ButterKnife.bind(this);

        presenter = new PromoPresenter(this);
        ((TextView) findViewById(R.id.tv_title)).setText("Promotions");
        setupBackArrow();

        preferences = AppPreferences.getInstance(this);

        AppShareHelper.getInstance().getClass();
        // Pro users get the language saved at login and everyone else gets the guest language.
        // Either one falls back to "en" when nothing is stored.
        if (AppShareHelper.isProUser(this)) {
            language5 = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language5 = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new PromoAdapter(this, promoActivities, this);

        // A fixed size lets the list skip re-measuring itself when the adapter changes. The null
        // animator turns off item animations, and up to 100 off-screen rows are kept bound.
        recycler_promo_activity.setHasFixedSize(true);
        recycler_promo_activity.setItemAnimator(null);
        recycler_promo_activity.setItemViewCacheSize(100);
        recycler_promo_activity.setLayoutManager(layoutManager);
        recycler_promo_activity.setAdapter(adapter);

        // The API is set on the presenter before the call is made, because the enqueued callback
        // goes back through that presenter.
        presenter.api = RetrofitClient.getRetrofitInstance(9000L).create(PromoActivitiesAPIRequest.class);
        PromoActivitiesAPIObject object = new PromoActivitiesAPIObject(language5);
        presenter.api.getPromoActivitiesData(object).enqueue(new PromoCallback(presenter));
    }

    @Override
    public final void onConnected2() {

    }

    @Override
    public final void onDisconnected() {

    }
}
