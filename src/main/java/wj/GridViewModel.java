/*
 * Holds one observable loading flag for the grid screen.
 */
package wj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class GridViewModel extends ViewModel {
   public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
