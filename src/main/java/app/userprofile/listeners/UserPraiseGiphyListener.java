/*
 * Turns a GIF picked in the Giphy dialog into a praise for a user profile. The downsized
 * rendition's URL plus the media id, type, rating and title fill a CommentDetails. That object is
 * wrapped with the two user ids, device details and the local and Wi-Fi IP addresses, then passed
 * to the activity's addPraise.
 */
package app.userprofile.listeners;

import android.os.Build;

import com.giphy.sdk.core.models.Media;
import com.privinia.retrofit.actions.UserPraiseApiObject;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

public final class UserPraiseGiphyListener implements GiphyDialogFragment.GifSelectionListener
{
  public final UserPraiseActivity activity;

  public UserPraiseGiphyListener(UserPraiseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onGifSelected(Media media, String searchTerm, GPHContentType type)
  {
    type.name().concat("-giphy");
    media.getImages().getDownsized().getGifUrl();
    AddCommentApiObject.CommentDetails details = new AddCommentApiObject.CommentDetails(media.getImages().getDownsized().getGifUrl(), media.getId(), media.getType().toString(), media.getRating().toString(), media.getTitle());
    // The setters repeat the constructor's values one by one, so the object keeps the same
    // contents.
    details.setGifUrl(media.getImages().getDownsized().getGifUrl());
    details.setId(media.getId());
    details.setType(media.getType().toString());
    details.setRating(media.getRating().toString());
    details.setTitle(media.getTitle());
    // Appending to an empty StringBuilder turns each id into its string form; for example, 42
    // becomes "42".
    UserPraiseApiObject userPraiseApiObject = new UserPraiseApiObject(new StringBuilder("").append(activity.userId).toString(), new StringBuilder("").append(activity.ownerId).toString(), details, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(activity));
    activity.addPraise(userPraiseApiObject);
  }

  /**
   * Closing the picker and searching have no effect; only a selection sends a praise.
   */
  @Override
  public final void onDismissed(GPHContentType selectedContentType) {
  }

  @Override
  public final void didSearchTerm(String term) {
  }
}
