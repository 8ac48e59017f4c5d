/*
 * Shows every category from a CategoryResponseV2API passed in the launching intent as a
 * three-column grid sorted by name. It filters that grid as text changes and returns the chosen
 * category to the caller through setResult. A submitted query and a tapped tile both look the
 * category up by case-insensitive name in the unsorted allCategories list. Each then chooses
 * action 201 when groupOrder and categoryType are both -1, otherwise 202. Pressing back hides the
 * keyboard and returns RESULT_CANCELED; the toolbar arrow only finishes.
 */
package com.privinia.ui.editor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.adapter.collection_adapter.CategoryDoorwayAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import banner.BannerViewHolderBase;

public class EditorSearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
    BannerViewHolderBase, android.view.View.OnClickListener {

  /**
   * Raw lists of CategoryGroup items. allCategories keeps the server order and is used for every
   * lookup and filter. sortedCategories is the name-sorted copy first handed to the adapter.
   */
  public ArrayList allCategories = new ArrayList();
  public ArrayList sortedCategories = new ArrayList();
  public List<CategoryResponseV2API.CategoryGroup> filteredCategories = new ArrayList<>();
  public CategoryDoorwayAdapter categoryAdapter;
  /**
   * Copies of the matched group's fields, filled in onQueryTextSubmit and read only there.
   */
  public int selectedGroupOrder;
  public int selectedCategoryType;
  public String selectedCategoryName;
  public String selectedCategoryUrl;
  public String selectedCategoryBg;
  public int selectedIsRecent;
  public int selectedTrendingFlag;
  public int selectedIsEvent;
  public CategoryResponseV2API categoryResponse;

  @butterknife.BindView(R.id.recyclerview_search_category) public androidx.recyclerview.widget.RecyclerView recyclerviewSearchCategory;
  @butterknife.BindView( R.id.iv_backarrow ) public android.widget.ImageView ivBackarrow;
  @butterknife.BindView( R.id.tv_page_title ) public android.widget.TextView tvPageTitle;

  @Override public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_editor_search );
    butterknife.ButterKnife.bind( this );
    init();
  }

  /**
   * Reads the parcelable stored under getallcategories. If the intent or that extra is null, both
   * lists stay empty and the grid shows nothing. Sorting happens before the adapter is created, so
   * the first frame is already alphabetical.
   */
  public void init(){
    Intent intent = getIntent();
    if( intent != null ) {
      categoryResponse = intent.getParcelableExtra( "getallcategories" );
      if( categoryResponse != null ) {
        allCategories.addAll( categoryResponse.getResultData() );
        sortedCategories.addAll( categoryResponse.getResultData() );
      }
    }
    tvPageTitle.setText( getResources().getString( R.string.editor_search_page_title ) );
    ivBackarrow.setOnClickListener( this );
    GridLayoutManager layoutManager =
        new GridLayoutManager( this, 3 );
    recyclerviewSearchCategory.setLayoutManager( layoutManager );
    Collections.sort( sortedCategories,
        new EditorSearchActivity.CategoryNameComparator() );
    categoryAdapter =
        new CategoryDoorwayAdapter( this, sortedCategories, this );
    recyclerviewSearchCategory.setAdapter( categoryAdapter );
  }

  @Override public boolean onQueryTextSubmit( String query ) {
    // Handle search submission action
    Intent intent = new Intent();
    boolean categoryFound = false;
    // The loop does not break, so if two names match ignoring case, the later one's fields are the
    // ones used.
    for( CategoryResponseV2API.CategoryGroup group : (ArrayList<CategoryResponseV2API.CategoryGroup>) allCategories ) {
      if( group.getCategoryName().equalsIgnoreCase( query ) ) {
        selectedGroupOrder = group.getGroupOrder();
        selectedCategoryType = group.getCategoryType();
        selectedCategoryName = group.getCategoryName();
        selectedCategoryUrl = group.getCategoryUrl();
        selectedCategoryBg = group.getCategoryBg();
        selectedIsRecent = group.getIsRecent();
        selectedTrendingFlag = group.getTrendingFlag();
        selectedIsEvent = group.getIsEvent();
        categoryFound = true;
      }
    }

    if( categoryFound ) {
      if( selectedGroupOrder == -1 && selectedCategoryType == -1 ) {
        intent.putExtra( "searchPillAction", 201 );
        intent.putExtra( "isSearchKey", false ); // direct category
        intent.putExtra( "searchQuery", selectedCategoryName );
        intent.putExtra( "searchCategoryURL", selectedCategoryUrl );
        intent.putExtra( "searchCategoryBG", selectedCategoryBg );
        intent.putExtra( "searchCategoryIsRecent", selectedIsRecent );
        intent.putExtra( "searchCategoryType", selectedCategoryType );
        intent.putExtra( "selectedCategoryIsTrending", selectedTrendingFlag );
        intent.putExtra( "selectedCategoryIsEvent", selectedIsEvent );
      } else {
        intent.putExtra( "searchPillAction", 202 );
        intent.putExtra( "isSearchKey", false ); // group category
        // Both values are sent one lower than stored. Example: groupOrder 3 and categoryType 5 go
        // out as selectedCategoryGroupOrder 2 and selectedCategoryGroupType 4. A direct category
        // instead sends its own name, URL, background and flags, and an unmatched query sends only
        // the raw text with isSearchKey true.
        intent.putExtra( "selectedCategoryGroupOrder", selectedGroupOrder - 1 );
        intent.putExtra( "selectedCategoryGroupType", selectedCategoryType - 1  );
        intent.putExtra( "searchQuery", query );
      }
    } else {
      intent.putExtra( "searchPillAction", 201 );
      intent.putExtra( "isSearchKey", true ); // simple search
      intent.putExtra( "searchQuery", query );
    }
    setResult( android.app.Activity.RESULT_OK, intent );
    // The keyboard is hidden before finish so it does not stay up over the screen that receives
    // the result.
    android.view.inputmethod.InputMethodManager imm = ( android.view.inputmethod.InputMethodManager ) getSystemService( android.content.Context.INPUT_METHOD_SERVICE );
    // Find the currently focused view, so we can grab the correct window token from it
    android.view.View view = getCurrentFocus();
    // If no view currently has focus, create a dummy view and use its token
    if( view == null ) {
      view = new android.view.View( this );
    }
    imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
    finish();
    return true;
  }

  /**
   * A case-insensitive substring test over allCategories, so filtered tiles come back in server
   * order rather than alphabetical. An empty string matches every name, which restores all
   * categories.
   */
  @Override public boolean onQueryTextChange( String newText ) {
    // Handle search text change action
    newText = newText.toLowerCase();
    filteredCategories = new ArrayList<>();
    for( CategoryResponseV2API.CategoryGroup category : (ArrayList<CategoryResponseV2API.CategoryGroup>) allCategories ) {
      if( category.getCategoryName().toLowerCase().contains( newText ) ) {
        filteredCategories.add( category );
      }
    }

    // The adapter's list is replaced with a fresh one each time, which leaves sortedCategories
    // unchanged. notifyDataSetChanged redraws the whole grid.
    categoryAdapter.categories = filteredCategories;
    categoryAdapter.notifyDataSetChanged();
    return true;
  }

  @Override public void onBackPressed() {
    android.view.inputmethod.InputMethodManager imm = ( android.view.inputmethod.InputMethodManager ) getSystemService( android.content.Context.INPUT_METHOD_SERVICE );
    // Find the currently focused view, so we can grab the correct window token from it
    android.view.View view = getCurrentFocus();
    // If no view currently has focus, create a dummy view and use its token
    if( view == null ) {
      view = new android.view.View( this );
    }
    imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
    Intent intent = new Intent();
    setResult( RESULT_CANCELED, intent );
    super.onBackPressed();
  }

  /**
   * Finds the tapped group by case-insensitive name; with duplicate names the last match is used.
   * Unlike submit, it returns the whole group as the parcelable searchResultCat rather than
   * separate extras.
   */
  @Override public void onCategoryClicked( String category ) {
    Intent intent = new Intent();
    CategoryResponseV2API.CategoryGroup selectedCategory = null;
    for( CategoryResponseV2API.CategoryGroup group : (ArrayList<CategoryResponseV2API.CategoryGroup>) allCategories ) {
      if( group.getCategoryName().equalsIgnoreCase( category ) ) {
        group.getCategoryName();
        group.getCategoryUrl();
        selectedCategory  = group;
      }
    }

    // direct category
    if( selectedCategory.getGroupOrder() == -1 && selectedCategory.getCategoryType() == -1 ) {
      intent.putExtra( "searchPillAction", 201 );
      // For a direct category, the group name is set to the category's own name, so the returned
      // object carries that name in both fields.
      selectedCategory.setCategoryGroupName(selectedCategory.getCategoryName());
      intent.putExtra( "searchResultCat", selectedCategory );
    } else {
      // group category
      intent.putExtra( "searchPillAction", 202 );
      intent.putExtra( "searchResultCat", selectedCategory );
    }
    setResult(RESULT_OK, intent);
    // Call finish() to close the activity
    finish();
  }

  /**
   * Only the toolbar back arrow is handled. It finishes without calling setResult or hiding the
   * keyboard, so the caller gets RESULT_CANCELED with no data.
   */
  @Override public void onClick( android.view.View view ) {
    switch( view.getId() ) {
      case R.id.iv_backarrow :
        finish();
        break;
    }
  }

  /**
   * The BannerViewHolderBase callbacks from here on have empty bodies; this screen takes no action
   * on them.
   */
  @Override public void onTextSelected( String text ) {

  }

  @Override public void onCancelled() {

  }

  @Override public void onShown() {

  }

  @Override public void onHidden() {

  }

  @Override public void onExtrasReceived( Bundle customData ) {

  }

  // Define Comparator for sorting based on category name
  // Public here because BannerViewHolderBase declares onStart() for its other users.
  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Uses String.compareTo, which is case-sensitive, so any name starting with an uppercase letter
   * sorts before lowercase ones. For example, "Zoo" comes before "art".
   */
  public final class CategoryNameComparator implements Comparator {
    @Override
    public int compare(Object o1,
        Object o2) {
      CategoryResponseV2API.CategoryGroup doorway1 = (CategoryResponseV2API.CategoryGroup) o1;
      CategoryResponseV2API.CategoryGroup doorway2 = (CategoryResponseV2API.CategoryGroup) o2;
      return doorway1.getCategoryName().compareTo( doorway2.getCategoryName() );
    }
  }
}
