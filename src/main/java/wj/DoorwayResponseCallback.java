/*
 * Handles the module list response for the grid screen: it filters the returned modules into the
 * fragment's modules list, picks the module to open, and then refreshes the main module strip.
 * When the screen is opened from a notification, it looks for the module whose URL matches the
 * fragment's moduleUrl; otherwise it opens the first module. Depending on its group category and
 * launch type, the chosen module loads categories, starts a fresh collection request, or binds
 * static module data. On failure it only reads the error message.
 */
package wj;

import android.view.View;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridMainModuleAdapter;
import com.privinia.model.doorway_model.DoorwayResponse;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.AppShareHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;

public final class DoorwayResponseCallback implements Callback<DoorwayResponse> {
   public final CreateWowfieGridFragment fragment;

   public DoorwayResponseCallback(CreateWowfieGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Call<DoorwayResponse> call, Throwable error) {
      error.getLocalizedMessage();
   }

   @Override
   public final void onResponse(Call<DoorwayResponse> call, Response<DoorwayResponse> response) {
      // A successful response is assumed to carry a body, and modules are appended to the existing
      // list, so a list filled earlier keeps its entries.
      if (response.isSuccessful() && response.body().getResultData() != null) {
         for(int index = 0; index < response.body().getResultData().size(); ++index) {
            // Outside the create-tab flow only launch type 3 modules are kept, while from the
            // create tab every module except stickers is kept, whatever its launch type.
            if (!this.fragment.isFromCreateTabBundle) {
               if (((ModuleData)response.body().getResultData().get(index)).getLaunchType() == 3) {
                  // In quote mode only quotes and photo-quotes pass; for example, a module with
                  // URL Photo-Quotes is kept because the match ignores case.
                  if (this.fragment.isQuote == 1) {
                     if (((ModuleData)response.body().getResultData().get(index)).getModuleUrl().equalsIgnoreCase("quotes") || ((ModuleData)response.body().getResultData().get(index)).getModuleUrl().equalsIgnoreCase("photo-quotes")) {
                        this.fragment.modules.add(response.body().getResultData().get(index));
                     }
                  } else if (!((ModuleData)response.body().getResultData().get(index)).getModuleUrl().equalsIgnoreCase("quotes") && !((ModuleData)response.body().getResultData().get(index)).getModuleUrl().equalsIgnoreCase("stickers")) {
                     // Otherwise quotes and stickers are dropped, while photo-quotes and all other
                     // URLs are kept.
                     this.fragment.modules.add(response.body().getResultData().get(index));
                  }
               }
            } else if (!((ModuleData)response.body().getResultData().get(index)).getModuleUrl().equalsIgnoreCase("stickers")) {
               this.fragment.modules.add(response.body().getResultData().get(index));
            }
         }

         // This stays empty unless the fragment has a seed, in which case the banner seed is sent.
         String appliedFilter = "";
         CreateWowfieGridFragment current;
         if (this.fragment.fromNotification) {
            for(int position = 0; position < this.fragment.modules.size(); ++position) {
               current = this.fragment;
               String redirectUrl = current.moduleUrl;
               // The first module whose URL matches moduleUrl, ignoring case, wins, and the break
               // stops later duplicates from overriding it. With no match, redirectModule and
               // selectedModuleIndex keep their earlier values.
               if (redirectUrl != null && redirectUrl.equalsIgnoreCase(((ModuleData)current.modules.get(position)).getModuleUrl())) {
                  current = this.fragment;
                  current.redirectModule = (ModuleData)current.modules.get(position);
                  this.fragment.selectedModuleIndex = position;
                  break;
               }
            }

            current = this.fragment;
            // If no module was ever matched, nothing is opened and only the strip refresh below
            // runs.
            if (current.redirectModule != null) {
               // Grouped launch type 3 modules go through category loading, so selectedModule is
               // set before loadCategories runs.
               if (current.redirectModule.getModuleGroupCat() != 0 && this.fragment.redirectModule.getLaunchType() == 3) {
                  this.fragment.container_module_recycler_data.setVisibility(View.VISIBLE);
                  this.fragment.container_module_data.setVisibility(View.GONE);
                  current = this.fragment;
                  current.selectedModule = current.redirectModule;
                  this.fragment.loadCategories();
               } else if (this.fragment.redirectModule.getLaunchType() == 3) {
                  this.fragment.container_module_recycler_data.setVisibility(View.VISIBLE);
                  this.fragment.container_module_data.setVisibility(View.GONE);
                  this.fragment.linearContainerParentAndSubcat.setVisibility(View.GONE);
                  String moduleUrl = this.fragment.redirectModule.getModuleUrl();
                  CreateWowfieGridFragment target = this.fragment;
                  int hasKeyword;
                  String selectedFilter;
                  // The keyword flag is 1 only for a non-empty search, and the keyword itself
                  // stays empty otherwise.
                  if (target.customSearch != null && target.customSearch.length() > 0) {
                     hasKeyword = 1;
                  } else {
                     hasKeyword = 0;
                  }

                  current = this.fragment;
                  String keyword = "";
                  if (current.customSearch != null) {
                     if (current.customSearch.length() > 0) {
                        keyword = this.fragment.customSearch;
                     }
                  }

                  selectedFilter = this.fragment.language;
                  if (this.fragment.hasSeed) {
                     appliedFilter = this.fragment.bannerSeed;
                  }

                  int redirectCategoryId;
                  // This branch is reached only when fromNotification is true, so the id here is
                  // always isRecent.
                  if (this.fragment.fromNotification) {
                     redirectCategoryId = this.fragment.isRecent;
                  } else {
                     redirectCategoryId = 0;
                  }

                  current = this.fragment;
                  // The getClass call only dereferences imageUtils, so a null imageUtils throws
                  // here before the date is read.
                  current.imageUtils.getClass();
                  String today = AppShareHelper.currentDate();
                  target = this.fragment;
                  target.imageUtils.getClass();
                  String time = AppShareHelper.currentTime();
                  boolean redirected = this.fragment.fromNotification;
                  String subFilter = this.fragment.languageFilter;
                  String[] emptyValues = new String[0];
                  int layoutType = this.fragment.userFlag;
                  String zeroValue = String.valueOf(0);
                  // The new request is stored on the fragment, where the scroll listener reads its
                  // page number when later pages load.
                  target.collectionRequestObject = new CollectionApiObject("", moduleUrl, 1, "", "", hasKeyword, keyword, selectedFilter, 0, appliedFilter, redirectCategoryId, 0, 0, today, time, redirected, 0, true, 1, "", "", "", "", subFilter, emptyValues, 96, 0, 0, 0, layoutType, 0, 0, zeroValue, 0);
                  // resetResults is called before loadCollections(true), the first-page load,
                  // while later pages come from the scroll listener with false.
                  this.fragment.resetResults();
                  this.fragment.loadCollections(true);
               } else {
                  // Modules that are not launch type 3 show the static module view and are bound
                  // directly.
                  this.fragment.container_module_recycler_data.setVisibility(View.GONE);
                  this.fragment.linearContainerParentAndSubcat.setVisibility(View.GONE);
                  this.fragment.container_module_data.setVisibility(View.VISIBLE);
                  this.fragment.bindModuleData(this.fragment.redirectModule);
               }
            }
         } else if (!this.fragment.modules.isEmpty()) {
            // Runs only with at least one module after filtering, because get(0) throws on an
            // empty list.
            current = this.fragment;
            // Without a notification the first module is selected, so the strip highlights
            // position 0.
            current.selectedModuleIndex = 0;
            current.selectedModule = (ModuleData)current.modules.get(0);
            // The same three-way choice as the notification branch is applied here to the first
            // module.
            if (((ModuleData)this.fragment.modules.get(0)).getModuleGroupCat() != 0 && ((ModuleData)this.fragment.modules.get(0)).getLaunchType() == 3) {
               this.fragment.container_module_recycler_data.setVisibility(View.VISIBLE);
               this.fragment.container_module_data.setVisibility(View.GONE);
               this.fragment.loadCategories();
            } else if (((ModuleData)this.fragment.modules.get(0)).getLaunchType() == 3) {
               this.fragment.container_module_recycler_data.setVisibility(View.VISIBLE);
               this.fragment.container_module_data.setVisibility(View.GONE);
               this.fragment.linearContainerParentAndSubcat.setVisibility(View.GONE);
               String moduleUrl = ((ModuleData)this.fragment.modules.get(0)).getModuleUrl();
               current = this.fragment;
               int hasKeyword;
               if (current.customSearch != null && current.customSearch.length() > 0) {
                  hasKeyword = 1;
               } else {
                  hasKeyword = 0;
               }

               CreateWowfieGridFragment target = this.fragment;
               String keyword = "";
               if (target.customSearch != null) {
                  if (target.customSearch.length() > 0) {
                     keyword = this.fragment.customSearch;
                  }
               }

               String selectedFilter = this.fragment.language;
               if (this.fragment.hasSeed) {
                  appliedFilter = this.fragment.bannerSeed;
               }

               int redirectCategoryId;
               // fromNotification is false in this branch, so the id here is always 0.
               if (this.fragment.fromNotification) {
                  redirectCategoryId = this.fragment.isRecent;
               } else {
                  redirectCategoryId = 0;
               }

               target = this.fragment;
               target.imageUtils.getClass();
               String today = AppShareHelper.currentDate();
               current = this.fragment;
               current.imageUtils.getClass();
               String time = AppShareHelper.currentTime();
               boolean redirected = this.fragment.fromNotification;
               String subFilter = this.fragment.languageFilter;
               String[] emptyValues = new String[0];
               int layoutType = this.fragment.userFlag;
               String zeroValue = String.valueOf(0);
               // The request is built with the same arguments as the notification branch except
               // the category id, which is 0 here.
               current.collectionRequestObject = new CollectionApiObject("", moduleUrl, 1, "", "", hasKeyword, keyword, selectedFilter, 0, appliedFilter, redirectCategoryId, 0, 0, today, time, redirected, 0, true, 1, "", "", "", "", subFilter, emptyValues, 96, 0, 0, 0, layoutType, 0, 0, zeroValue, 0);
               this.fragment.resetResults();
               this.fragment.loadCollections(true);
            } else {
               this.fragment.container_module_recycler_data.setVisibility(View.GONE);
               this.fragment.linearContainerParentAndSubcat.setVisibility(View.GONE);
               this.fragment.container_module_data.setVisibility(View.VISIBLE);
               this.fragment.bindModuleData((ModuleData)this.fragment.modules.get(0));
            }
         }

         // The adapter is given the fragment's own list reference, so the adapter and fragment
         // share one list object.
         ArrayList moduleList = this.fragment.modules;
         CreateGridMainModuleAdapter adapter = this.fragment.mainModuleAdapter;
         int selectedIndex = this.fragment.selectedModuleIndex;
         adapter.items = moduleList;
         adapter.selectedPosition = selectedIndex;
         adapter.notifyDataSetChanged();
         // The strip scrolls to the selected module, which is 0 without a notification or the
         // matched index with one.
         this.fragment.recyclerCreateGridMainModules.scrollToPosition(this.fragment.selectedModuleIndex);
      }

   }
}
