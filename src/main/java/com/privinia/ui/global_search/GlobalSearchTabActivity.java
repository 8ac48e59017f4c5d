/*
 * Holds the search box and four search tabs, and shows one fragment at a time in R.id.container_,
 * passing it the current text. selectTab is called at start-up and by searchRunnable after a pause
 * in typing, and builds a fresh fragment for the tab. showTabFragment names the back stack entry
 * after the tab and after whether the box is empty. It returns to an existing entry of that name
 * when there is one; otherwise it may pop other tabs' entries, then adds the new fragment. Static
 * fields in CutoutConstants are shared with the fragments, and String messages on EventBus switch
 * tabs or close the screen.
 */
package com.privinia.ui.global_search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.CutoutConstants;
import app.cutout.AppPreferences;

import app.cache.key.PrefKeys;

import com.privinia.PriviNia;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.GlobalSearchGradientTab;
import com.wowfie.R;

import app.search.SearchBackClickListener;
import app.search.SearchClearClickListener;
import app.search.SearchTabSelectedListener;
import app.search.SearchTextWatcher;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.BaseActivity;
import ui.base.BaseFragment;

public class GlobalSearchTabActivity extends BaseActivity {

    @BindView(R.id.myGradientTab)
    public GlobalSearchGradientTab myGradientTab;

    @BindView(R.id.edt_search)
    public EditText edt_search;

    @BindView(R.id.fl_clear_search)
    public FrameLayout fl_clear_search;

    @BindView(R.id.fragmentContainer)
    public FrameLayout fragmentContainer;

    /**
     * The order fixes the positions: selectTab's cases 0 to 3 and the indexes 1 and 2 in
     * onMessageEvent match Top, Designs, Hashtags and Users.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public AppPreferences prefs;
    public long searchDelayMs = 1000;
    public long lastTypedTime = 0;
    /**
     * new Handler() binds to the looper of the thread that constructs the activity, the main
     * thread, so anything posted to it runs on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Re-selects the current tab, which rebuilds its fragment with the new text, only if more than
     * searchDelayMs minus 500 ms has passed since lastTypedTime. With the default of 1000: typing
     * at 10,000 ms, a run at 10,400 ms is skipped and a run at 10,600 ms searches.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            long typingTime = System.currentTimeMillis();
            if (typingTime > (lastTypedTime + searchDelayMs - 500)) {
                selectTab(myGradientTab.getSelectedTabPosition());
            }
        }
    };
    public Boolean fromCutout = false;
    public boolean isTodaysRequest = false;
    /**
     * Read from the "tabPos" extra; onCreate treats only the value 1 specially.
     */
    public int initialTabPos = 0;
    /**
     * Read from the "module_url" extra and passed only to the Designs fragment.
     */
    public String moduleUrl = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("file_path");
            boolean ispathavailable = data.getBooleanExtra("ispathavailable", true);
            String currTabPos = String.valueOf(data.getIntExtra("CurrTabPos", 0));
            int selectedPosition = data.getIntExtra("file_path_position", 0);
            fromCutout = data.getBooleanExtra("fromCutout", false);
            String fineName = data.getStringExtra("filename");
            String intentFrom = data.getStringExtra("redirect_to_page");
            String sortType = data.getStringExtra("sort_type");
            String catUrl = data.getStringExtra("cat_url");
            String moduleUrl = data.getStringExtra("module_url");
            String isRecent = data.getStringExtra("isRecent");
            String searchUrl = data.getStringExtra("search_url");
            boolean selectTab = data.getBooleanExtra("is_open_gallery", false);
            boolean from_notification = data.getBooleanExtra("from_notification", false);
            boolean is_from_search = data.getBooleanExtra("is_from_search", false);
            boolean isFromCreateTab = data.getBooleanExtra("isFromCreateTab", false);
            if (fromCutout) {

            }
        } else if (requestCode == 414) {
            // Request 414 is handled whatever the result code. When INVITE_SHARE_TOAST is set, it
            // asks for an in-app review, shows the invite toast and clears the flag, so this
            // happens once each time the flag is set.
            boolean openToast = prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
            if (openToast) {
                AppShareHelper.getInstance().requestInAppReview(this);
                AppShareHelper.getInstance().showToast(this, 2, getResources().getString(R.string.invite_friend));
                prefs.putBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
            }
        }
    }

    /**
     * With text in the box, back clears it, copies cutoutRoiJson into cutoutHash and hides the
     * keyboard, and the screen stays open. With an empty box the activity finishes, whatever the
     * back stack count.
     */
    @Override
    public void onBackPressed() {
        if (edt_search.getText().length() > 0) {
            edt_search.setText("");
            edt_search.clearFocus();
            CutoutConstants.cutoutHash = CutoutConstants.cutoutRoiJson;
            AppShareHelper.getInstance().hideKeyboard(PriviNia.instance, edt_search);
        } else {
            int entry = getSupportFragmentManager().getBackStackEntryCount();
            if (entry == 1) {
                this.finish();
            } else {
                this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search_tab);
        ButterKnife.bind(this);
        // Registered before any tab is shown; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Intent i = getIntent();
        if (i.hasExtra("tabPos")) {
            initialTabPos = i.getIntExtra("tabPos", 0);
        }

        if (i.hasExtra("module_url")) {
            moduleUrl = i.getStringExtra("module_url");
        }

        prefs = AppPreferences.getInstance(GlobalSearchTabActivity.this);

        tabTitles.add("Top");
        tabTitles.add("Designs");
        tabTitles.add("Hashtags");
        tabTitles.add("Users");
        myGradientTab.setTitle(tabTitles);

        myGradientTab.addOnTabSelectedListener(new SearchTabSelectedListener(this));

        // Only the value 1 is selected through the tab bar. Every other value, 2 and 3 included,
        // shows Top through selectTab(0).
        if (initialTabPos == 1) {
            myGradientTab.getTabAt(initialTabPos).select();
        } else {
            selectTab(0);
        }

        edt_search.addTextChangedListener(new SearchTextWatcher(this));

        fl_clear_search.setOnClickListener(new SearchClearClickListener(this));

        ImageView iv_backarrow = (ImageView) findViewById(R.id.iv_backarrow);
        iv_backarrow.setVisibility(View.VISIBLE);
        iv_backarrow.setOnClickListener(new SearchBackClickListener(this));
    }

    /**
     * Positions run from 1 to 4, which is selectTab's position plus one. The tag is "<tab> search"
     * with text and "<tab> actual" without; any other position leaves the tag empty.
     */
    public void showTabFragment(BaseFragment fragment, int currentTabPosition) {
        String fragmentTag = "";
        if (edt_search.getText().length() > 0) {
            switch (currentTabPosition) {
                case 1:
                    fragmentTag = "top search";
                    break;
                case 2:
                    fragmentTag = "design search";
                    break;
                case 3:
                    fragmentTag = "posttags search";
                    break;
                case 4:
                    fragmentTag = "users search";
                    break;
            }
        } else {
            switch (currentTabPosition) {
                case 1:
                    fragmentTag = "top actual";
                    break;
                case 2:
                    fragmentTag = "design actual";
                    break;
                case 3:
                    fragmentTag = "posttags actual";
                    break;
                case 4:
                    fragmentTag = "users actual";
                    break;
            }
        }

        FragmentManager transactionManager = getSupportFragmentManager();
        // With flag 0, popBackStackImmediate pops everything above an entry of this name, keeps
        // that entry and returns true. When it finds one, the fragment passed in is never added.
        boolean isAddedFragment = transactionManager.popBackStackImmediate(fragmentTag, 0);
        if (!isAddedFragment && transactionManager.findFragmentByTag(fragmentTag) == null) {
            if (fragmentTag.equals("top actual") || fragmentTag.equals("design actual") || fragmentTag.equals("posttags actual") || fragmentTag.equals("users actual")) {
                // Tells the new empty-query fragment to fetch once;
                // GlobalSearchPostTagsFragment.onLoadStart reads this flag and clears it.
                CutoutConstants.isOccurring = true;
            }

            FragmentTransaction transaction = transactionManager.beginTransaction();
            // Fades on entering and exiting. The pop animations are 0, so popping has none.
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, 0, 0);
            transaction.replace(R.id.container_, fragment, null);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The entry's name is the tag, which popBackStackImmediate above and the popBackStack
            // calls below look up.
            transaction.addToBackStack(fragmentTag);

            // Pop the other tabs' entries until a fragment of the current tab is found
            int entry = getSupportFragmentManager().getBackStackEntryCount();
            if (entry > 0) {
                // The bound is the size of the list it indexes, the added fragments. It
                // stops at the first entry holding the current tab's fragment type. Otherwise it
                // pops all "search" entries and the other tabs' "actual" entries.
                for (int i = 0; i < (getSupportFragmentManager().getFragments().size()); i++) {
                    Fragment prevFragment = (Fragment) getSupportFragmentManager().getFragments().get(i);
                    if (currentTabPosition == 1) {
                        if (prevFragment instanceof GlobalSearchTopFragment) {
                            break;
                        } else {
                            getSupportFragmentManager().popBackStack("top search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users search", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            getSupportFragmentManager().popBackStack("design actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else if (currentTabPosition == 2) {
                        if (prevFragment instanceof GlobalSearchDesignsFragment) {
                            break;
                        } else {
                            getSupportFragmentManager().popBackStack("top search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users search", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            getSupportFragmentManager().popBackStack("top actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else if (currentTabPosition == 3) {
                        if (prevFragment instanceof GlobalSearchPostTagsFragment) {
                            break;
                        } else {
                            getSupportFragmentManager().popBackStack("top search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users search", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            getSupportFragmentManager().popBackStack("top actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    } else if (currentTabPosition == 4) {
                        if (prevFragment instanceof GlobalSearchUsersFragment) {
                            break;
                        } else {
                            getSupportFragmentManager().popBackStack("top search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags search", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("users search", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                            getSupportFragmentManager().popBackStack("top actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("design actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            getSupportFragmentManager().popBackStack("posttags actual", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    }
                }
            }

            // The popBackStack calls only queue their pops, and this commit is queued after them.
            // So the pops run first, and the new entry is not popped even when its name matches
            // one of them, such as "posttags search".
            transaction.commit();
        } else {
            // An existing entry was reused. With an empty box, isOccurring is cleared so that a
            // flag left set does not make the next empty-query fragment fetch.
            if (edt_search.getText().length() == 0) {
                CutoutConstants.isOccurring = false;
            }
        }
    }

    /**
     * Builds a new fragment with the current text on every call, then lets showTabFragment decide
     * whether to add it or go back to an existing entry. Positions outside 0 to 3 do nothing.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                // Choosing Top also empties cutoutRoiJson, the value onBackPressed copies into
                // cutoutHash.
                CutoutConstants.cutoutRoiJson = "";
                showTabFragment(new GlobalSearchTopFragment(GlobalSearchTabActivity.this, (position + 1), edt_search.getText().toString()), position + 1);
                break;
            case 1:
                // The Designs fragment takes its arguments in a different order and also receives
                // moduleUrl.
                showTabFragment(new GlobalSearchDesignsFragment((position + 1), GlobalSearchTabActivity.this, edt_search.getText().toString(), moduleUrl), position + 1);
                break;
            case 2:
                showTabFragment(new GlobalSearchPostTagsFragment(GlobalSearchTabActivity.this, (position + 1), edt_search.getText().toString()), position + 1);
                break;
            case 3:
                showTabFragment(new GlobalSearchUsersFragment(GlobalSearchTabActivity.this, (position + 1), edt_search.getText().toString()), position + 1);
                break;
        }
    }

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posted while this activity is still registered, so onMessageEvent also receives
        // "request_tab"; there it matches no case and only clears the flag.
        if (isTodaysRequest) {
            EventBus.getDefault().post("request_tab");
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Each message clears isTodaysRequest first. "gbs_design" and "hash_tags" select the Designs
     * and Hashtags tabs. "todays_request_tab" sets the flag and finishes, so onDestroy posts
     * "request_tab".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        isTodaysRequest = false;
        if (message.equals("gbs_design")) {
            myGradientTab.getTabAt(1).select();
        } else if (message.equals("hash_tags")) {
            myGradientTab.getTabAt(2).select();
        } else if (message.equals("todays_request_tab")) {
            isTodaysRequest = true;
            this.finish();
        }
    }

}
