/*
 * Row holder for the social app list, built with no item view and no fields.
 */
package com.privinia.adapter.social_adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SocialAppListAdapter$SocialAppListViewHolder extends RecyclerView.ViewHolder {
  protected SocialAppListAdapter$SocialAppListViewHolder() {
    super(null);
  }
}
