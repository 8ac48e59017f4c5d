/*
 * Callbacks the grid screen receives when a category group is clicked or shown, an editor module
 * object is selected, or a module is selected.
 */
package wj;

import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.model.doorway_model.ModuleData;

public interface GridActionListener {
   void onCategoryGroupClicked(CategoryResponseV2API.CategoryGroup group);

   void onCategoryGroupShown(CategoryResponseV2API.CategoryGroup group);

   void onEditorModuleObjectSelected(EditorModuleObjectData data);

   void onModuleSelected(ModuleData module);
}
