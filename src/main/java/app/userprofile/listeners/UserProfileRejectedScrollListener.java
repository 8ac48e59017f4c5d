/*
 * Uses the same paging scheme for the rejected list under other field names. pageOffset is the
 * item count, pageCount the attached children and currentPageIndex the first visible position.
 * isInitialLoad is the flag that stops repeat loads until pageOffset passes loadedCount.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;

public final class UserProfileRejectedScrollListener extends RecyclerView.OnScrollListener
{
  public final UserProfileWowfieRejectedFragment fragment;

  public UserProfileRejectedScrollListener(UserProfileWowfieRejectedFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int newState)
  {
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    fragment.pageCount = recyclerView.getChildCount();
    if (fragment.isFirstPage && fragment.layoutManager.getItemCount() == 1)
    {
      // When isFirstPage is set and the list holds one item, that item is not counted.
      fragment.pageOffset = fragment.layoutManager.getItemCount() - 1;
    }
    else
    {
      fragment.pageOffset = fragment.layoutManager.getItemCount();
    }
    fragment.currentPageIndex = fragment.layoutManager.findFirstVisibleItemPosition();
    if (fragment.isInitialLoad && fragment.pageOffset > fragment.loadedCount)
    {
      fragment.isInitialLoad = false;
      fragment.loadedCount = fragment.pageOffset;
    }
    // Example: 30 items, 6 children, first visible position 20 and pageSizeLimit 4 give 24 <= 24,
    // so loadPage(false) runs and the flag is raised.
    if (!fragment.isInitialLoad && fragment.pageOffset - fragment.pageCount <= fragment.currentPageIndex + fragment.pageSizeLimit)
    {
      fragment.isInitialLoad = true;
      fragment.loadPage(false);
    }
  }
}
