package com.privinia.ui.giphy;

import com.google.android.material.bottomsheet.c_2;

/**
 * Declares no members of its own; everything it has comes from c_2.
 */
public class UserPraiseFragment extends c_2 {
}
