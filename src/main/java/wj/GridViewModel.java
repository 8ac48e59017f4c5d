package wj;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.s_2;

/**
 * Holder for the loading flag; the field is public and non-final.
 */
public final class GridViewModel extends i0_2 {
   public s_2<Boolean> loadingState = new s_2<>();
}
