/*
 * Hosts the post screen. onCreate binds views and reads intent extras into fields. It builds one
 * or two tab titles, writes the settled values back into the same extras bundle, places a
 * PostToWowfieFragment with that bundle in the container, selects the starting tab, and attaches a
 * tab listener that gets the bundle too. The back arrow finishes the activity. A bad-content
 * report is routed to the fragment's upload or login dialog according to pro status.
 */
package com.privinia.ui.post_to_wowfie;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.ActivitiesGradienttab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import sharing.PostToWowfieTabListener;

import java.util.ArrayList;

public class PostToWowfieActivity extends AppCompatActivity implements BadContentDialog.OnBadContentListener {

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.container_post_to_wowfie_page)
    public FrameLayout page_container;
    public String postId;
    public int userAccountId;
    /**
     * This is a boxed Boolean left null unless the extra is given, and it is unboxed when the tabs
     * are built, so callers must pass open_se_tab.
     */
    public Boolean openSeTab;
    public int sourceId;
    @BindView(R.id.post_to_wowfie_tab_layout)
    public ActivitiesGradienttab switch_tabs;
    /**
     * Holds the titles passed to the tab bar. The first is always the post tab; a second is added
     * only when open_se_tab is true.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public Fragment fragment;
    public int cutout;
    public String quotesUniqueId,quoteTxt,customBg;

    public PostToWowfieActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_to_wowfie);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getIntent();
        // The extras bundle must be non-null. This same Bundle object is later updated and handed
        // to both the fragment and the tab listener.
        Bundle sendData = getIntent().getExtras();
        if (sendData.containsKey("model")) {
            sendData.getParcelableArrayList("model");
        }
        if (sendData.containsKey("template")) {
            sendData.getString("template");
        }
        if (sendData.containsKey("creation")) {
            sendData.getString("creation");
        }
        if (sendData.containsKey("creation_image")) {
            sendData.getString("creation_image");
        }
        if (sendData.containsKey("userId")) {
            userAccountId = sendData.getInt("userId");
        }
        if (sendData.containsKey("original_pic_id")) {
            sendData.getInt("original_pic_id");
        }
        if (sendData.containsKey("src_post")) {
            sendData.getInt("src_post");
        }
        if (sendData.containsKey("source_id")) {
            sourceId = sendData.getInt("source_id");
        }
        if (sendData.containsKey("img_size")) {
            sendData.getInt("img_size");
        }
        if (sendData.containsKey("open_se_tab")) {
            openSeTab = sendData.getBoolean("open_se_tab");
        }
        if (sendData.containsKey("is_cutout")) {
            cutout = sendData.getInt("is_cutout");
        }
        if (sendData.containsKey("quotes_unique_id")) {
            quotesUniqueId = sendData.getString("quotes_unique_id");
        }
        if (sendData.containsKey("quote_txt")) {
            quoteTxt = sendData.getString("quote_txt");
        }
        if (sendData.containsKey("custom_bg")) {
            customBg = sendData.getString("custom_bg");
        }
        tabTitles.add(getResources().getString(R.string.tab_post_to_wowfie));
        if (openSeTab) {
            tabTitles.add(getResources().getString(R.string.tab_share_external));
        }

        switch_tabs.setTitle(tabTitles);

        if (getIntent().hasExtra("post_id"))
            postId = getIntent().getStringExtra("post_id");
        // Because user_account_id is read after userId, it wins when both are present. source_id
        // is read again under the same key, which yields the same value.
        if (getIntent().hasExtra("user_account_id"))
            userAccountId = getIntent().getIntExtra("user_account_id",0);
        if (getIntent().hasExtra("source_id"))
            sourceId = getIntent().getIntExtra("source_id",0);
        if (getIntent().hasExtra("is_from_combo_post_action"))
            getIntent().getIntExtra("is_from_combo_post_action",1);
        // Writing the settled values back means the fragment always finds these keys. For example,
        // absent string extras are put as null and an absent is_cutout as 0.
        sendData.putString("post_id",postId);
        sendData.putInt("user_account_id",userAccountId);
        sendData.putInt("source_id",sourceId);
        sendData.putInt("is_cutout",cutout);
        sendData.putString("quotes_unique_id",quotesUniqueId);
        sendData.putString("quote_txt",quoteTxt);
        sendData.putString("custom_bg",customBg);
        fragment = new PostToWowfieFragment();
        fragment.setArguments(sendData);

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentReplace = fragmentManager.beginTransaction();

        // The transaction is committed but not executed at once, so the fragment is attached after
        // this method continues.
        fragmentReplace.replace(R.id.container_post_to_wowfie_page, fragment, null);
        fragmentReplace.commit();
        // source_id 1 selects the first tab, and so does any value when open_se_tab is false,
        // because only open_se_tab adds a second tab for getTabAt(1).
        if (sourceId == 1 || !openSeTab){
            switch_tabs.getTabAt(0).select();
        } else {
            switch_tabs.getTabAt(1).select();
        }
        // The listener is added after the starting tab is selected, so that first selection does
        // not reach it.
        switch_tabs.addOnTabSelectedListener(new PostToWowfieTabListener(PostToWowfieActivity.this, sendData));

    }

    /**
     * Reached both from the ButterKnife annotation and from ArrowClickListener. Only the back
     * arrow id is handled, and it closes the activity.
     */
    @OnClick({R.id.iv_backarrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_backarrow:
                finish();
                break;
        }
    }

    /**
     * Acts only when the hosted fragment is a PostToWowfieFragment. Pro status is checked with the
     * fragment's activity: a pro user starts the upload, and anyone else gets the login dialog.
     */
    @Override
    public void onBadContentReported() {
        if (fragment != null && fragment instanceof PostToWowfieFragment){
            PostToWowfieFragment postFragment = (PostToWowfieFragment)fragment;
            if (AppShareHelper.getInstance().isProUser(postFragment.getActivity()))
                postFragment.startUpload();
            else
                postFragment.showLoginDialog();
        }
    }
}
