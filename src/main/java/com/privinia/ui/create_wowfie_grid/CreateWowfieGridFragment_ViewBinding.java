/*
 * Binds the views of a CreateWowfieGridFragment's layout into the fragment's fields, wires click
 * handling, and later undoes both. The constructor looks up each required id in the source view
 * and type-checks it. Most results are stored in fragment fields. Nine clickable views each get a
 * debouncing listener that forwards to the fragment's onViewClicked, and each of those views is
 * also kept in a field of this binding. unbind clears the fragment fields and then uses the saved
 * views to detach those nine listeners. Once target is null, later unbind calls do nothing.
 */
package com.privinia.ui.create_wowfie_grid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.privinia.utils.NestedCoordinatorLayout;
import com.wowfie.R;

public class CreateWowfieGridFragment_ViewBinding implements Unbinder {
  /**
   * Views that get listeners are kept here, apart from the fragment fields, because unbind needs
   * them to remove each listener. Some, such as btnUnlock and txtCutout, have no matching fragment
   * field, so this is the only reference to them.
   */
  public View sizeFilterView;

  public View cutoutView;

  public View openAlbumsView;

  public View searchCategoryView;

  public View searchView;

  public View btnUnlockView;

  public View langView;

  public View drawerView;

  public View sizeView;

  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as released.
   */
  private CreateWowfieGridFragment target;

  /**
   * Each findRequiredView throws IllegalStateException naming the field if the id is absent from
   * source, and castView throws if the view has another type. A throw stops binding partway:
   * fragment fields assigned before it stay set, and no binding object is returned.
   */
  public CreateWowfieGridFragment_ViewBinding(final CreateWowfieGridFragment target,
      View source) {
    this.target = target;
    target.recyclerCreateGridMainModules = Utils.castView(Utils.findRequiredView(source, R.id.recycler_create_grid_main_modules, "field 'recyclerCreateGridMainModules'"), R.id.recycler_create_grid_main_modules, "field 'recyclerCreateGridMainModules'", RecyclerView.class);
    target.recyclerParentCategories = Utils.castView(Utils.findRequiredView(source, R.id.recycler_parent_categories, "field 'recyclerParentCategories'"), R.id.recycler_parent_categories, "field 'recyclerParentCategories'", RecyclerView.class);
    target.recyclerSubCategories = Utils.castView(Utils.findRequiredView(source, R.id.recycler_sub_categories, "field 'recyclerSubCategories'"), R.id.recycler_sub_categories, "field 'recyclerSubCategories'", RecyclerView.class);
    target.recyclerGridResultData = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_grid_data, "field 'recyclerGridResultData'"), R.id.recyclerview_grid_data, "field 'recyclerGridResultData'", RecyclerView.class);
    target.progressBarCreateGrid = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_create_grid, "field 'progressBarCreateGrid'"), R.id.progressBar_create_grid, "field 'progressBarCreateGrid'", ProgressBar.class);
    target.linearContainerParentAndSubcat = Utils.castView(Utils.findRequiredView(source, R.id.linear_container_parent_and_subcat, "field 'linearContainerParentAndSubcat'"), R.id.linear_container_parent_and_subcat, "field 'linearContainerParentAndSubcat'", LinearLayout.class);
    // view is reused for every clickable or check-only lookup. Each clickable view is copied into
    // its binding field before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.btnUnlock, "field 'btnUnlock' and method 'onViewClicked'");
    // The cast result is discarded, so btnUnlock is only type-checked. The fragment gets no field
    // for it, and it stays reachable only through btnUnlockView.
    Utils.castView(view, R.id.btnUnlock, "field 'btnUnlock'", AppCompatButton.class);
    btnUnlockView = view;
    // The listener holds the fragment, so a click calls target.onViewClicked with this view. The
    // same method serves all nine clickable views.
    view.setOnClickListener(new BtnUnlockClickListener(target));
    target.unlockModules = Utils.castView(Utils.findRequiredView(source, R.id.unlock_modules, "field 'unlockModules'"), R.id.unlock_modules, "field 'unlockModules'", ConstraintLayout.class);
    target.container_module_recycler_data = Utils.castView(Utils.findRequiredView(source, R.id.container_module_recycler_data, "field 'container_module_recycler_data'"), R.id.container_module_recycler_data, "field 'container_module_recycler_data'", FrameLayout.class);
    target.container_module_data = Utils.castView(Utils.findRequiredView(source, R.id.container_module_data, "field 'container_module_data'"), R.id.container_module_data, "field 'container_module_data'", FrameLayout.class);
    target.tvModuleName = Utils.castView(Utils.findRequiredView(source, R.id.tv_module_name, "field 'tvModuleName'"), R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    target.tvModuleDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_module_desc, "field 'tvModuleDesc'"), R.id.tv_module_desc, "field 'tvModuleDesc'", TextView.class);
    target.tvModuleLaunchTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_module_launch_time, "field 'tvModuleLaunchTime'"), R.id.tv_module_launch_time, "field 'tvModuleLaunchTime'", TextView.class);
    target.btnModuleLand = Utils.castView(Utils.findRequiredView(source, R.id.btn_module_land, "field 'btnModuleLand'"), R.id.btn_module_land, "field 'btnModuleLand'", MaterialButton.class);
    target.ivModuleImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_module_image, "field 'ivModuleImage'"), R.id.iv_module_image, "field 'ivModuleImage'", ImageView.class);
    target.containerItemModuleDoorway = Utils.castView(Utils.findRequiredView(source, R.id.iv_container_item_module_doorway, "field 'containerItemModuleDoorway'"), R.id.iv_container_item_module_doorway, "field 'containerItemModuleDoorway'", ImageView.class);
    target.linearLayoutModule = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout_module, "field 'linearLayoutModule'"), R.id.linearLayout_module, "field 'linearLayoutModule'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // smt_wrong_retry and btn_retry are only required to exist and to be AppCompatButtons. Neither
    // gets a fragment field, a binding field or a listener.
    view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smtWrongRetry'");
    Utils.castView(view, R.id.smt_wrong_retry, "field 'smtWrongRetry'", AppCompatButton.class);
    target.linTimeout = Utils.castView(Utils.findRequiredView(source, R.id.lin_timeout, "field 'linTimeout'"), R.id.lin_timeout, "field 'linTimeout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", AppCompatButton.class);
    target.noInternet = Utils.castView(Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'"), R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    // The lookup description names only the method, yet after the type check the view is also
    // stored as ivSearchCategory.
    view = Utils.findRequiredView(source, R.id.iv_search_category, "method 'onViewClicked'");
    target.ivSearchCategory = Utils.castView(view, R.id.iv_search_category, "field 'ivSearchCategory'", ImageView.class);
    searchCategoryView = view;
    view.setOnClickListener(new SearchCategoryClickListener(target));
    view = Utils.findRequiredView(source, R.id.fab_open_albums, "field 'fab_open_albums' and method 'onViewClicked'");
    // Like btnUnlock, the floating button here and txtCutout below are type-checked only. Their
    // listeners are reached later through openAlbumsView and cutoutView.
    Utils.castView(view, R.id.fab_open_albums, "field 'fab_open_albums'", FloatingActionButton.class);
    openAlbumsView = view;
    view.setOnClickListener(new OpenAlbumsClickListener(target));
    target.swCutout = Utils.castView(Utils.findRequiredView(source, R.id.swCutout, "field 'swCutout'"), R.id.swCutout, "field 'swCutout'", SwitchMaterial.class);
    view = Utils.findRequiredView(source, R.id.txtCutout, "field 'txtCutout' and method 'onViewClicked'");
    Utils.castView(view, R.id.txtCutout, "field 'txtCutout'", TextView.class);
    cutoutView = view;
    view.setOnClickListener(new CutoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.txtSize, "field 'txtSize' and method 'onViewClicked'");
    target.txtSize = Utils.castView(view, R.id.txtSize, "field 'txtSize'", TextView.class);
    sizeView = view;
    view.setOnClickListener(new SizeClickListener(target));
    view = Utils.findRequiredView(source, R.id.txtLang, "field 'txtLang' and method 'onViewClicked'");
    target.txtLang = Utils.castView(view, R.id.txtLang, "field 'txtLang'", TextView.class);
    langView = view;
    view.setOnClickListener(new LangClickListener(target));
    // The coordinator layout is only verified to exist as a NestedCoordinatorLayout; the result is
    // not stored anywhere.
    Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout_main_create_grid, "field 'clNestedMainCreateGrid'"), R.id.coordinator_layout_main_create_grid, "field 'clNestedMainCreateGrid'", NestedCoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.img_drawer, "field 'img_drawer' and method 'onViewClicked'");
    target.img_drawer = Utils.castView(view, R.id.img_drawer, "field 'img_drawer'", ImageView.class);
    drawerView = view;
    view.setOnClickListener(new DrawerClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new SearchClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_size_filter, "field 'img_size_filter' and method 'onViewClicked'");
    target.img_size_filter = Utils.castView(view, R.id.img_size_filter, "field 'img_size_filter'", ImageView.class);
    sizeFilterView = view;
    view.setOnClickListener(new SizeFilterClickListener(target));
    // The last three lookups assign fragment fields without listeners, so unbind only has to null
    // them.
    target.ll_size_filter = Utils.castView(Utils.findRequiredView(source, R.id.ll_size_filter, "field 'll_size_filter'"), R.id.ll_size_filter, "field 'll_size_filter'", LinearLayout.class);
    target.recyclerView_size = Utils.castView(Utils.findRequiredView(source, R.id.recycler_size_types, "field 'recyclerView_size'"), R.id.recycler_size_types, "field 'recyclerView_size'", RecyclerView.class);
    target.cl_size = Utils.castView(Utils.findRequiredView(source, R.id.cl_size, "field 'cl_size'"), R.id.cl_size, "field 'cl_size'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a repeat call finds null
    // and exits.
    CreateWowfieGridFragment target = this.target;
    // Example: when unbind is called twice, the first call clears target and every field. The
    // second reads null here and returns before calling setOnClickListener on an already-null
    // btnUnlockView.
    if (target == null) return;
    this.target = null;

    // Nulling every fragment field assigned by the constructor drops the fragment's references to
    // the bound views. Fragment code that reads these fields after unbind gets null.
    target.recyclerCreateGridMainModules = null;
    target.recyclerParentCategories = null;
    target.recyclerSubCategories = null;
    target.recyclerGridResultData = null;
    target.progressBarCreateGrid = null;
    target.linearContainerParentAndSubcat = null;
    target.unlockModules = null;
    target.container_module_recycler_data = null;
    target.container_module_data = null;
    target.tvModuleName = null;
    target.tvModuleDesc = null;
    target.tvModuleLaunchTime = null;
    target.btnModuleLand = null;
    target.ivModuleImage = null;
    target.containerItemModuleDoorway = null;
    target.linearLayoutModule = null;
    target.swipeRefreshLayout = null;
    target.linTimeout = null;
    target.noInternet = null;
    target.ivSearchCategory = null;
    target.swCutout = null;
    target.txtSize = null;
    target.txtLang = null;
    target.img_drawer = null;
    target.iv_search = null;
    target.img_size_filter = null;
    target.ll_size_filter = null;
    target.recyclerView_size = null;
    target.cl_size = null;

    // Each clickable view still holds a listener that references the fragment, so the listener is
    // removed before the field is cleared. The order within each pair matters because the field is
    // the only way to reach the view. All nine fields are set here, since a constructor that threw
    // leaves no binding to unbind.
    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;
    searchCategoryView.setOnClickListener(null);
    searchCategoryView = null;
    openAlbumsView.setOnClickListener(null);
    openAlbumsView = null;
    cutoutView.setOnClickListener(null);
    cutoutView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    langView.setOnClickListener(null);
    langView = null;
    drawerView.setOnClickListener(null);
    drawerView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    sizeFilterView.setOnClickListener(null);
    sizeFilterView = null;
  }
}
