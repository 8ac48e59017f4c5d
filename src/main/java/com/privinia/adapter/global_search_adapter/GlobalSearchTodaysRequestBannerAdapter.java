/*
 * Shows each of today's requests from the banner response as a RecyclerView row.
 * onCreateViewHolder inflates the row layout into a TodaysRequestsBannerHolder, whose constructor
 * binds the view fields through ButterKnife, and onBindViewHolder fills those fields from the list
 * item at the given position. The list and the Context are set once by either constructor and are
 * read on every bind. Besides the name, time and two images, each row shows an optional badge
 * chosen from the item's occasion and is_new values.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;

public final class GlobalSearchTodaysRequestBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constructors replace this with the list they receive, so the empty ArrayList is never
     * what the adapter reads; a null argument makes getItemCount throw.
     */
    public List<GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData> requests = new ArrayList<>();
    public Context context;

    public GlobalSearchTodaysRequestBannerAdapter(Context context, ArrayList<GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData> requests) {
        this.context = context;
        this.requests = requests;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchTodaysRequestBannerAdapter(Context context, java.util.List<GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GlobalSearchBannerResponse.TodaysRequestsBannerData.TodaysRequestsData requestsData = requests.get(position);
        // The cast holds because onCreateViewHolder only ever creates TodaysRequestsBannerHolder.
        TodaysRequestsBannerHolder todaysRequestsBannerHolder = (TodaysRequestsBannerHolder) holder;
        todaysRequestsBannerHolder.tv_sh_user_name.setText(requestsData.getOriginal_user_full_name());
        todaysRequestsBannerHolder.tv_sh_datetime.setText(requestsData.getRequest_datetime());
        // Glide shows the placeholder drawable in the view until the remote image has loaded.
        Glide.with(context).load(requestsData.getOriginal_user_dp_path()).placeholder(R.drawable.placeholder).into(todaysRequestsBannerHolder.dp_circle_imageview);
        Glide.with(context).load(requestsData.getOriginal_raw_photo_path()).placeholder(R.drawable.placeholder).into(todaysRequestsBannerHolder.raw_image_view);
        // An occasion of "birthday" or "anniversary" wins over is_new, so an item with occasion
        // "birthday" and is_new 1 shows the birthday badge. Any other occasion, or none, shows the
        // new-user badge only when is_new is 1 and otherwise hides the badge. Every branch sets
        // visibility, which a recycled holder needs so that a badge hidden for one row reappears
        // for the next.
        if (requestsData.getOccasion_url() != null) {
            if (requestsData.getOccasion_url().equals("birthday")) {
                todaysRequestsBannerHolder.btn_show_request.setVisibility(View.VISIBLE);
                todaysRequestsBannerHolder.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.birthday));
            } else if (requestsData.getOccasion_url().equals("anniversary")) {
                todaysRequestsBannerHolder.btn_show_request.setVisibility(View.VISIBLE);
                todaysRequestsBannerHolder.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.anniversary));
            } else {
                if (requestsData.getIs_new() == 1) {
                    todaysRequestsBannerHolder.btn_show_request.setVisibility(View.VISIBLE);
                    todaysRequestsBannerHolder.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
                } else {
                    todaysRequestsBannerHolder.btn_show_request.setVisibility(View.GONE);
                }
            }
        } else {
            if (requestsData.getIs_new() == 1) {
                todaysRequestsBannerHolder.btn_show_request.setVisibility(View.VISIBLE);
                todaysRequestsBannerHolder.btn_show_request.setImageDrawable(context.getDrawable(R.drawable.new_user));
            } else {
                todaysRequestsBannerHolder.btn_show_request.setVisibility(View.GONE);
            }
        }
    }

    public class TodaysRequestsBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dp_circle_imageview)
        public ImageView dp_circle_imageview;
        @BindView(R.id.raw_image_view)
        public ImageView raw_image_view;
        @BindView(R.id.tv_sh_user_name)
        public TextView tv_sh_user_name;
        @BindView(R.id.tv_sh_datetime)
        public TextView tv_sh_datetime;
        @BindView(R.id.btn_show_request)
        public ImageView btn_show_request;

        public TodaysRequestsBannerHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's XML layout params apply while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todays_requests_banner_layout, parent, false);
        return new TodaysRequestsBannerHolder(view);
    }
}
