package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;

/**
 * Asks the fragment for the next page when scrolling nears the end of the loaded items.
 */
public final class UserProfileRejectedScrollListener extends RecyclerView.r_2
{
  public final UserProfileWowfieRejectedFragment fragment;

  public UserProfileRejectedScrollListener(UserProfileWowfieRejectedFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void a(int newState, RecyclerView view)
  {
  }

  @Override
  public final void c(RecyclerView recyclerView, int dx, int dy)
  {
    fragment.pageCount = recyclerView.getChildCount();
    // With isFirstPage set and z() returning 1, pageOffset becomes 0 rather than 1.
    if (fragment.isFirstPage && fragment.layoutManager.z() == 1)
    {
      fragment.pageOffset = fragment.layoutManager.z() - 1;
    }
    else
    {
      fragment.pageOffset = fragment.layoutManager.z();
    }
    fragment.currentPageIndex = fragment.layoutManager.O0();
    // isInitialLoad acts as a busy flag. It is cleared once pageOffset passes loadedCount and set
    // again before loadPage, so only one load runs at a time.
    if (fragment.isInitialLoad && fragment.pageOffset > fragment.loadedCount)
    {
      fragment.isInitialLoad = false;
      fragment.loadedCount = fragment.pageOffset;
    }
    // Example: pageOffset 40, pageCount 10, currentPageIndex 25, pageSizeLimit 5 gives 30 <= 30,
    // so the next page loads.
    if (!fragment.isInitialLoad && fragment.pageOffset - fragment.pageCount <= fragment.currentPageIndex + fragment.pageSizeLimit)
    {
      fragment.isInitialLoad = true;
      fragment.loadPage(false);
    }
  }
}
