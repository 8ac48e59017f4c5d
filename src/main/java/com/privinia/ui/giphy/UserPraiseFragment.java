package com.privinia.ui.giphy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Declares no members of its own; everything it has comes from BottomSheetDialogFragment.
 */
public class UserPraiseFragment extends BottomSheetDialogFragment {
}
