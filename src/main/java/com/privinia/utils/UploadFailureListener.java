/*
 * Failure listener that ignores the exception it receives.
 */
package com.privinia.utils;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception e) {
  }
}
