/*
 * Intercepts touches on the RecyclerView of post thumbnails inside a combo post row, and opens
 * ViewModeActivity for the tapped thumbnail. It finds the child under the touch, and its
 * GestureDetector, which uses TapConsumingGestureListener, decides whether the event finishes a
 * single tap. The row's binding position and the child's layout position then pick the PostDatum
 * from the adapter's items. When a tap is recognised, the event is consumed.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.ViewMode.ViewModeActivity;

/**
 * Opens the tapped post thumbnail in {@link ViewModeActivity}.
 */
public final class ComboPostTouchListener implements RecyclerView.OnItemTouchListener {
    @Override public final boolean onInterceptTouchEvent(final RecyclerView view, final MotionEvent event) {
        View childView = null;
        int childAdapterPosition = -1;
        float x = event.getX();
        float y = event.getY();
        // Children are scanned from last to first, so the one drawn on top wins. Translation is
        // added so a moved child is hit-tested where it is drawn. For example, left 100 with
        // translationX 20 starts the hit range at x 120.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();
            if (x >= (float) child.getLeft() + translationX &&
                    x <= (float) child.getRight() + translationX &&
                    y >= (float) child.getTop() + translationY &&
                    y <= (float) child.getBottom() + translationY) {
                childView = child;
                break;
            }
        }
        // The detector reports true for the up event of a single tap, because the listener marks
        // onSingleTapUp as handled. Other events fall through to return false.
        if (childView != null && touchTarget != null && gestureDetector.onTouchEvent(event)) {
            ComboPostTouchTarget currentTarget = touchTarget;
            RecyclerView.ViewHolder viewHolder = view.getChildViewHolder(childView);
            if (viewHolder != null) {
                // The layout position indexes the row's post list. If no view holder is found, it
                // stays -1.
                childAdapterPosition = viewHolder.getLayoutPosition();
            }
            // The constructor sets touchTarget from a ThumbnailTouchTarget, so this cast holds for
            // that value.
            ComboPostsAdapter.ComboPostViewHolder.ThumbnailTouchTarget target = (ComboPostsAdapter.ComboPostViewHolder.ThumbnailTouchTarget) currentTarget;
            // Inside combo view mode nothing is opened, but the tap is still consumed below.
            if (!target.holder.adapter.currentInstance.equalsIgnoreCase("comboviewmode")) {
                Intent intent = new Intent(target.holder.adapter.context, ViewModeActivity.class);
                ComboPostsAdapter.ComboPostViewHolder holder = target.holder;
                // The outer index is the row's binding position in the adapter items. The inner
                // index is the thumbnail's layout position.
                intent.putExtra("post_id",
                        ((PostDatum) ((ComboPostDatum) holder.adapter.items.get(holder.getBindingAdapterPosition())).getPostData().get(childAdapterPosition))
                        .getPostIdPk());
                ComboPostsAdapter.ComboPostViewHolder holder1 = target.holder;
                intent.putExtra("combo_postId",
                        ((PostDatum) ((ComboPostDatum) holder1.adapter.items.get(holder1.getBindingAdapterPosition())).getPostData().get(childAdapterPosition))
                        .getComboPostId());
                intent.putExtra("event_screen", target.holder.adapter.eventScreen);
                intent.putExtra("event_subtab", target.holder.adapter.eventSubtab);
                // This marks the launch as coming from a thumbnail. ViewModeLauncher sends
                // "Post_Creation" instead.
                intent.putExtra("event_trigger", "Post_Thumbnail");
                target.holder.adapter.context.startActivity(intent);
            }
            // Returning true makes the RecyclerView hand the rest of this gesture to onTouchEvent,
            // which does nothing.
            return true;
        }
        // A touch that is not a tap is left for the RecyclerView to handle normally, such as
        // scrolling.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent)
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }

    public ComboPostTouchListener(Context context, ComboPostsAdapter.ComboPostViewHolder.ThumbnailTouchTarget target)
    {
        touchTarget = target;
        // The detector turns raw events into tap callbacks for the check in onInterceptTouchEvent.
        gestureDetector = new GestureDetector(context, new TapConsumingGestureListener());
    }

    public ComboPostTouchTarget touchTarget;
    public GestureDetector gestureDetector;

    /**
     * Receiver of taps on post thumbnails.
     */
    public interface ComboPostTouchTarget {}
}
