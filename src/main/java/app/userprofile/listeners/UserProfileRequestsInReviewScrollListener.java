/*
 * Paging trigger for the in-review grid, whose layout manager reports one last visible position
 * per span. Each scroll finds the largest of those positions and loads the next page when it comes
 * within pageLimit of the item count, using hasMore as the in-flight flag. It then makes sure the
 * current view lifecycle owner observes the status LiveData, and sets the fragment again as click
 * listener of both retry buttons.
 */
package app.userprofile.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;

public final class UserProfileRequestsInReviewScrollListener extends RecyclerView.OnScrollListener
{
  public final UserProfileRequestsInReviewFragment fragment;

  private LifecycleOwner observedOwner;

  public UserProfileRequestsInReviewScrollListener(UserProfileRequestsInReviewFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Scroll events also register the status observer once per view lifecycle owner and reset both
   * retry click handlers on the fragment.
   */
  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    Thread t = new Thread(new Runnable()
    {
      public final void run()
      {
        recyclerView.getChildCount();
        fragment.getClass();
        fragment.pageOffset = fragment.layoutManager.getItemCount();
        int[] lastVisibleItemPositions = fragment.layoutManager.findLastVisibleItemPositions(null);
        fragment.getClass();
        int maxSize = 0;
        // Takes the largest position across spans; an empty array leaves maxSize at 0.
        for (int i = 0; i < lastVisibleItemPositions.length; i++)
        {
          if (i == 0)
          {
            maxSize = lastVisibleItemPositions[i];
          }
          else if (lastVisibleItemPositions[i] > maxSize)
          {
            maxSize = lastVisibleItemPositions[i];
          }
        }
        if (fragment.hasMore && fragment.pageOffset > fragment.pageStart)
        {
          fragment.hasMore = false;
          fragment.pageStart = fragment.pageOffset;
        }
        // Example: spans ending at 17 and 18, pageLimit 5 and 22 items give 18 + 5 = 23 > 22. The
        // load also needs the adapter to hold more than pageLimit items.
        if (!fragment.hasMore && maxSize + fragment.pageLimit > fragment.pageOffset)
        {
          if (recyclerView.getAdapter().getItemCount() > fragment.pageLimit)
          {
            fragment.hasMore = true;
            fragment.loadPage(false);
          }
        }
      }
    });
    // run() is called directly, so the work executes synchronously on the calling thread before
    // the checks below; no new thread starts.
    t.run();
    LifecycleOwner owner = fragment.getViewLifecycleOwner();
    // Owners are compared by identity. A recreated fragment view gives a new owner and a fresh
    // registration, while LiveData drops the old observer once its owner is destroyed.
    if (owner != observedOwner)
    {
      observedOwner = owner;
      fragment.statusLiveData.observe(owner, new MultiTargetObserver(fragment, 0));
    }
    UserProfileRequestsInReviewFragment fragment = this.fragment;
    fragment.btnRetry.setOnClickListener(fragment);
    fragment = UserProfileRequestsInReviewScrollListener.this.fragment;
    fragment.smtWrongRetry.setOnClickListener(fragment);
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int newState)
  {
  }
}
