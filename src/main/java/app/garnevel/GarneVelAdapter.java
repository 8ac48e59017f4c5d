/*
 * Binds a list of in-app notification records into RecyclerView rows and turns taps on those rows
 * into activity launches. onBindViewHolder reads the record at the bound position and uses its
 * integer type to choose an activity icon, avatar, post thumbnail, points line and HTML message.
 * It then attaches four click listeners. The thumbnail, row and message listeners each map the
 * type to an Intent with their own switch, and type 0 records with a view URL go through
 * resolveDeepLink. That method parses the URL and may return an intent, launch one itself, post an
 * event or open an image-selection bottom sheet. The extras, searchQuery, isSearch and bottomSheet
 * fields are shared state that each use overwrites, and a launch happens only when the resulting
 * intent is non-null and does not carry is_open_gallery set to true.
 */
package app.garnevel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.gallery.listeners.FragmentResultListener;
import app.listeners.TextViewUtils;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.notifications.InAppNotificationsResponse;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.howtouse.WowfieHowToUseActivity;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.ui.user_points.UserPointsActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter in which the record's getNotifType value, handled from 0 to 29, selects
 * both how a row is drawn and where each tap leads. A value outside that range leaves the row's
 * icon, avatar, thumbnail and message as inflated. A thumbnail tap then opens the default post
 * view, while row and message taps open nothing, because those two switches have no default case.
 */
public final class GarneVelAdapter extends RecyclerView.Adapter<GarneVelAdapter.ViewHolder> {
    /**
     * Bundle shared by the type 16 and type 20 tap handlers and by resolveDeepLink. Each use
     * assigns a new Bundle before filling it, so keys from one tap do not mix into the next, and
     * after a call the field holds the last bundle that was built.
     */
    public Bundle extras;
    /**
     * Holds the image-selection sheet most recently created by the gallery branch of
     * resolveDeepLink; it stays null until that branch runs, and each later run replaces it with a
     * new sheet.
     */
    public ImageSelectionBottomsheet bottomSheet;
    /**
     * Used for Glide requests, resources, preferences and startActivity. The gallery branch of
     * resolveDeepLink also casts it to AppCompatActivity to reach the fragment manager, so the
     * sheet can appear only when the adapter was built with such an activity.
     */
    public Context context;
    /**
     * The caller's list itself, since the constructor only assigns the reference. Changes the
     * caller makes to it are seen by getItemCount and by every later bind and tap, and taps read
     * it at the index captured when the row was bound.
     */
    public List<InAppNotificationsResponse.NotifDatum> notifications;
    /**
     * The view fields from here through activityTime are assigned by each ViewHolder constructor,
     * so they refer to the views of whichever row was created last. onBindViewHolder and its
     * listeners use their own local lookups of the same ids instead of these fields.
     */
    public CircleImageView profileImage;
    public CircleImageView activityIcon;
    public ImageView postPip;
    public ImageView postThumbnail;
    public ConstraintLayout rowLayout;
    public TextView messageText;
    public TextView pointsText;

    public ImageView commentImage;
    public ImageView actionOverlay;
    public TextView actionText;

    public TextView activityTime;

    /**
     * Passed on to the image-selection bottom sheet when a notification link opens the gallery;
     * the adapter does not call it itself.
     */
    public FragmentResultListener callback;
    /**
     * searchQuery and isSearch are cleared at the start of each resolveDeepLink call and set only
     * when the parsed link has a "search" parameter, so a later link without one sends false and
     * an empty search_url.
     */
    public String searchQuery = "";
    public Boolean isSearch = Boolean.FALSE;

    /**
     * Stores the three arguments without checks. contacts must be non-null, because getItemCount
     * calls size on it and every bind and tap calls get on it.
     */
    public GarneVelAdapter(Context context, ArrayList<InAppNotificationsResponse.NotifDatum> contacts, FragmentResultListener imageSelectionListener) {
        this.context = context;
        notifications = contacts;
        callback = imageSelectionListener;
    }

    /**
     * RecyclerView calls this to make a row; every notification type uses the same layout, and the
     * type-specific parts are shown, hidden and filled later in onBindViewHolder.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View feedView = FileContentsAdapter.inflateView(parent, R.layout.in_app_row_layout, parent, false);
        return new ViewHolder(feedView);
    }

    /**
     * Binds in a fixed order: local view lookups, the timestamp, a switch on the type that fills
     * the icon, avatar, thumbnail, points and message, then the four click listeners. The
     * listeners are attached for every type, including values the switch does not handle. position
     * is final so the anonymous listeners can capture it; they call notifications.get(position)
     * only when tapped.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-recyclable holder is not handed to another position, so the VISIBLE states set
        // below for the pip, overlay, caption and comment image, which binding never resets, stay
        // with this notification's row.
        holder.setIsRecyclable(false);
        // Views are looked up afresh from this holder's itemView rather than read from the adapter
        // fields, because those fields are overwritten by whichever ViewHolder was constructed
        // last and may belong to another row.
        final CircleImageView profileImage = holder.itemView.findViewById(R.id.av_in_app_dp);
        final CircleImageView activityIcon = holder.itemView.findViewById(R.id.av_in_app_activity_icon);
        final TextView messageText = holder.itemView.findViewById(R.id.in_app_row_user1);
        final TextView pointsText = holder.itemView.findViewById(R.id.tv_points);
        final ImageView commentImage = holder.itemView.findViewById(R.id.iv_comment_element);
        final ImageView actionOverlay = holder.itemView.findViewById(R.id.av_in_app_post_action_overlay);
        final TextView activityTime = holder.itemView.findViewById(R.id.tv_activity_time);
        final ImageView postThumbnail = holder.itemView.findViewById(R.id.av_in_app_post_thumbnail);
        final ImageView postPip = holder.itemView.findViewById(R.id.av_in_app_post_pip);
        final ConstraintLayout rowLayout = holder.itemView.findViewById(R.id.cl_in_app_row);
        final TextView actionText = holder.itemView.findViewById(R.id.av_in_app_post_action_text);
        // The timestamp string is shown exactly as the record holds it, with no parsing or
        // formatting; a null or empty value shows the placeholder text instead.
        activityTime.setText(notifications.get(position).getAddedDatetime() == null || notifications.get(position).getAddedDatetime().equalsIgnoreCase("") ? "msg null or empty" : notifications.get(position).getAddedDatetime());
        // Every case fills messageText inside a try block. Type 0 reads getMessage(); all other
        // types read getGarneVelStatement().
        switch (notifications.get(position).getNotifType()) {
            // Type 0 uses a fixed drawable as the avatar, hides the activity icon and, unlike
            // every other type, takes its message from getMessage instead of getGarneVelStatement.
            // The tap handlers also leave the post and account ids at their defaults for this
            // type, since only its view URL is used.
            case 0:
                Glide.with(context).load(R.drawable.notification_wowfie).into(profileImage);
                // postPip gets the record's image path, or the gradient_loader drawable when the
                // path is null or empty. In the other types postPip is filled only by the
                // processed bitmap from a Glide listener, if at all.
                Glide.with(context).load(notifications.get(position).getImgPath() == null || notifications.get(position).getImgPath().equalsIgnoreCase("") ? R.drawable.gradient_loader : notifications.get(position).getImgPath()).into(postPip);
                // The large thumbnail comes from the image path held by the AppShareHelper
                // singleton, falling back to the stock1 drawable when that path is null. Glide
                // accepts either a string or a Drawable as the model, so both arms of the ternary
                // work with the same call.
                Glide.with(context).load(AppShareHelper.getInstance().getImagePath() != null ? AppShareHelper.getInstance().getImagePath() : context.getResources().getDrawable(R.drawable.stock1)).into(postThumbnail);
                // INVISIBLE rather than GONE keeps the icon's space reserved in the layout while
                // hiding it.
                activityIcon.setVisibility(View.INVISIBLE);
                // Type 0 still shows points; showPoints hides the line when the amount is zero, so
                // records without points show no points text.
                showPoints(pointsText, notifications.get(position).getPoints());

                try {
                    // Both API branches build the same text and differ only in which fromHtml is
                    // called: API 24 (VERSION_CODES.N) and later go through HtmlTextHelper, older
                    // releases use the single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getMessage() != null) {
                            // An empty message is shown as the placeholder instead of being
                            // parsed, so the row never shows a blank line for it.
                            messageText.setText(!notifications.get(position).getMessage().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getMessage()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getMessage() != null) {
                            messageText.setText(!notifications.get(position).getMessage().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getMessage()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getMessage());
                }
                break;
            // Type 1 loads the post image as a bitmap into the thumbnail, shows a like icon, and
            // uses the sender's picture as the avatar, or guest_user when getProfileDp1 is null or
            // empty.
            case 1:
                // The bitmap load runs only when the record has a non-empty image path and
                // AppShareHelper reports the context's activity as alive. Otherwise no request
                // starts and the thumbnail and pip keep their inflated state.
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        // The listener sees the loaded bitmap before Glide delivers it into
                        // postThumbnail, which lets one download feed both the thumbnail and the
                        // pip.
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // The loaded bitmap goes through ShareHelper.blurSmall, and that
                                // result goes through it a second time. The twice-processed bitmap
                                // fills postPip, while the thumbnail still receives the original.
                                Bitmap image = ShareHelper.blurSmall(context, resource);
                                postPip.setVisibility(View.VISIBLE);
                                postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                // Returning false tells Glide the listener did not consume the
                                // result, so the unmodified bitmap is still set into postThumbnail
                                // after postPip is filled.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false on failure leaves the failure to Glide's normal
                                // handling; postPip is not made visible for this row.
                                return false;
                            }
                        }).into(postThumbnail);
                    }
                }

                // The points line is set after the image request has been queued; the order does
                // not matter, because the bitmap arrives later through the listener.
                showPoints(pointsText, notifications.get(position).getPoints());

                Glide.with(context).load(R.drawable.notification_like).into(activityIcon);
                // The avatar uses the sender's picture URL when it is non-null and non-empty, and
                // otherwise the guest_user drawable. The same fallback appears in every type that
                // shows the sender rather than the current user.
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 2 shows a praise icon and the sender's avatar. The thumbnail is loaded directly
            // from the image path, or gradient_loader when that is empty, so this type has no
            // processed pip.
            case 2:
                Glide.with(context).load(R.drawable.notification_praise).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                // Without the bitmap listener the load needs no liveness check here, and the
                // placeholder drawable keeps the thumbnail from being blank when the record has no
                // image path.
                Glide.with(context).load(notifications.get(position).getImgPath() == null || notifications.get(position).getImgPath().equalsIgnoreCase("") ? R.drawable.gradient_loader : notifications.get(position).getImgPath()).into(postThumbnail);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 3 binds like type 2 but with the praise-like icon; the string read on the next
            // lines is not used in the row, because the message comes from the statement in the
            // try block.
            case 3:
                Glide.with(context).load(R.drawable.notification_praise_like).into(activityIcon);
                String likedYourEmoticon = context.getResources().getString(R.string.liked_your_praise);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                Glide.with(context).load(notifications.get(position).getImgPath() == null || notifications.get(position).getImgPath().equalsIgnoreCase("") ? R.drawable.gradient_loader : notifications.get(position).getImgPath()).into(postThumbnail);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 4 loads the post image with the processing listener, then shows a share icon
            // and the sender's avatar. Here postPip is filled before it is made visible, while
            // types 1 and 9 make it visible first; both orders end with the same state.
            case 4:
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                // The icon and avatar requests are queued after the bitmap request, so the order
                // of these Glide calls does not change what the row finally shows.
                Glide.with(context).load(R.drawable.notification_share).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 5 pairs the processed post image with a request icon, but shows the current
            // user's stored picture as the avatar rather than the sender's.
            case 5:
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                Glide.with(context).load(R.drawable.notification_request).into(activityIcon);
                // The avatar comes from the USER_PROFILE_PIC preference with an empty-string
                // default, so it does not depend on the record's profile fields. Types 5, 7, 10,
                // 18, 19, 23 and 24 use this same source.
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 6 shows the processed post image, the same drawable type 0 uses as its avatar
            // as the activity icon, and the sender's avatar; its taps open the current user's
            // profile on main tab 1, sub tab 0.
            case 6:
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                // The icon is queued after the bitmap request; points come before the avatar here,
                // but each call targets its own view, so the order has no visible effect.
                Glide.with(context).load(R.drawable.notification_wowfie).into(activityIcon);
                showPoints(pointsText, notifications.get(position).getPoints());
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 7 shows a rejected icon, the current user's stored avatar and the post image
            // loaded directly, then overlays the thumbnail with a caption.
            case 7:
                Glide.with(context).load(R.drawable.notification_rejected).into(activityIcon);
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                String rejected = context.getResources().getString(R.string.rejected_your_wowfie);
                messageText.setText(rejected);
                // The image path goes straight to Glide with no emptiness check and no listener,
                // so this type never shows the pip.
                Glide.with(context).load(notifications.get(position).getImgPath()).into(postThumbnail);
                // The overlay and its caption are made visible only by types 7, 17, 21, 25 and 29,
                // and binding never hides them again; this relies on the holder not being
                // recycled.
                actionOverlay.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.VISIBLE);
                // TextViewUtils.setTextFromResource puts the request_rejected string into the
                // caption; types 17 and 25 use the same string, type 21 uses request_deleted.
                TextViewUtils.setTextFromResource(context, R.string.request_rejected, actionText);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 8 shows the processed post image with a repost icon and the sender's avatar;
            // its row and message taps open the post activity screen with source_id 4.
            case 8:
                // showPoints runs both here and again after the avatar; each call sets the same
                // visibility, drawable and text from the same value, so the final state is the
                // same as one call.
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                Glide.with(context).load(R.drawable.notification_repost).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 9 shows a use-this-design icon, the sender's avatar and the processed post
            // image; its thumbnail and row taps open the current user's profile on main tab 0, sub
            // tab 0.
            case 9:
                // The icon is loaded before the avatar and the bitmap request, which here comes
                // last of the image calls.
                Glide.with(context).load(R.drawable.use_this_design_small).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 10 shows the processed post image, the same drawable as type 6 for its icon,
            // and the current user's stored avatar; row and message taps open the post view.
            case 10:
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                // The icon request is queued after the bitmap request; both target different
                // views, so neither replaces the other.
                Glide.with(context).load(R.drawable.notification_wowfie).into(activityIcon);
                showPoints(pointsText, notifications.get(position).getPoints());
                // The stored-avatar load ignores the record's sender fields, so the sender's
                // picture never appears for this type.
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 11 is the only type that shows a second image, commentImage, alongside the
            // processed post image, a comment icon and the sender's avatar.
            case 11:
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        postPip.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                Glide.with(context).load(R.drawable.notification_comment).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                // commentImage is shown only for this type; with non-recyclable holders it stays
                // hidden in rows of other types.
                commentImage.setVisibility(View.VISIBLE);
                // getCommentInfo is used directly as the Glide model, or gradient_loader when it
                // is null or empty, so the comment info is expected to be something Glide can
                // load.
                Glide.with(context).load((notifications.get(position).getCommentInfo() != null && !notifications.get(position).getCommentInfo().equalsIgnoreCase("")) ? notifications.get(position).getCommentInfo() : R.drawable.gradient_loader).into(commentImage);

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 12 shows a comment-like icon and the sender's avatar; the string read on the
            // next line is not used in the row.
            case 12:
                Glide.with(context).load(R.drawable.notification_comment_like).into(activityIcon);
                String likedCommentEmoticon = context.getResources().getString(R.string.liked_your_comment);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                // Unlike the processed-pip types, the image path goes straight to Glide here with
                // no emptiness check, no liveness check and no pip.
                Glide.with(context).load(notifications.get(position).getImgPath()).into(postThumbnail);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Types 13, 14 and 15 bind identically: follow icon, sender avatar, points and
            // statement, with no post image at all. All their taps open the sender's profile on
            // main tab 0, sub tab 0.
            case 13:
                Glide.with(context).load(R.drawable.notification_follow).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            case 14:
                // Same binding as type 13; only the tap mappings and the server's statement text
                // can tell these rows apart.
                Glide.with(context).load(R.drawable.notification_follow).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            case 15:
                // Same binding as types 13 and 14; it reuses the same follow icon.
                Glide.with(context).load(R.drawable.notification_follow).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 16 shows a request icon, the sender's avatar and the processed post image. Its
            // thumbnail tap opens the post view, while row and message taps open the home screen
            // with the post image in the extras.
            case 16:
                // The icon is set first; the avatar and points follow before the bitmap request,
                // which is the only asynchronous step that fills postPip.
                Glide.with(context).load(R.drawable.notification_request).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 17 shows a rejected icon and the sender's avatar, loads the post image directly
            // and overlays it with the request_rejected caption.
            case 17:
                Glide.with(context).load(R.drawable.notification_rejected).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());

                // The direct load has no emptiness check and no pip, like types 7, 12, 21 and 25.
                Glide.with(context).load(notifications.get(position).getImgPath()).into(postThumbnail);
                // The overlay and caption become visible before their text is set; both happen
                // within this bind, so the user does not see an empty caption.
                actionOverlay.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.VISIBLE);
                TextViewUtils.setTextFromResource(context, R.string.request_rejected, actionText);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 18 shows a request icon with the current user's stored avatar and the processed
            // post image; its row and message taps open the current user's profile on main tab 2,
            // sub tab 0.
            case 18:
                Glide.with(context).load(R.drawable.notification_request).into(activityIcon);
                // The stored avatar is loaded before the bitmap request, and points are set after
                // the image code.
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 19 shows a popular icon, the current user's stored avatar and the processed
            // post image; its row and message taps open the post view with the combo id sent as
            // read.
            case 19:
                // The icon comes first, followed by the stored avatar, points and the bitmap
                // request.
                Glide.with(context).load(R.drawable.notification_popular).into(activityIcon);
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 20 shows a request icon, the sender's avatar and the processed post image. Its
            // thumbnail tap opens the post view, while row and message taps open the home screen
            // with the post image in the extras.
            case 20:
                Glide.with(context).load(R.drawable.notification_request).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 21 shows a delete icon and the sender's avatar, loads the post image directly
            // and overlays it with the request_deleted caption.
            case 21:
                showPoints(pointsText, notifications.get(position).getPoints());
                Glide.with(context).load(R.drawable.notification_delete).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);

                // The direct load has no emptiness check and no listener, so postPip stays as
                // inflated for this type.
                Glide.with(context).load(notifications.get(position).getImgPath()).into(postThumbnail);
                actionOverlay.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.VISIBLE);
                // This is the only type whose caption uses request_deleted; every tap on the row
                // opens something only when the post belongs to the signed-in user.
                TextViewUtils.setTextFromResource(context, R.string.request_deleted, actionText);
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 22 shows a download icon, the sender's avatar and the processed post image; its
            // row and message taps open the post activity screen with source_id 5.
            case 22:
                showPoints(pointsText, notifications.get(position).getPoints());
                // The icon is set after points and before the avatar; each Glide call targets its
                // own view.
                Glide.with(context).load(R.drawable.download_small).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                showPoints(pointsText, notifications.get(position).getPoints());
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 23 shows the same icon drawable as type 6, the current user's stored avatar and
            // the processed post image; its taps open the current user's profile on main tab 2,
            // sub tab 1.
            case 23:
                showPoints(pointsText, notifications.get(position).getPoints());
                Glide.with(context).load(R.drawable.notification_wowfie).into(activityIcon);
                // The avatar depends only on the stored preference, not on the record.
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 24 binds like type 23 apart from the order of calls; its taps open the current
            // user's profile on main tab 1, sub tab 1.
            case 24:
                Glide.with(context).load(R.drawable.notification_wowfie).into(activityIcon);
                Glide.with(context).load(AppPreferences.getInstance(context).getString(PrefKeys.USER_PROFILE_PIC, "")).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 25 shows a delete icon and the sender's avatar, loads the post image directly
            // and overlays it with the request_rejected caption, the same caption as types 7 and
            // 17.
            case 25:
                showPoints(pointsText, notifications.get(position).getPoints());
                Glide.with(context).load(R.drawable.notification_delete).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                Glide.with(context).load(notifications.get(position).getImgPath()).into(postThumbnail);
                actionOverlay.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.VISIBLE);
                // The caption text is set after both overlay views are made visible.
                TextViewUtils.setTextFromResource(context, R.string.request_rejected, actionText);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 26 shows a share icon, the sender's avatar and the processed post image; its
            // row and message taps open the post activity screen with source_id 3, the same as
            // type 4.
            case 26:
                Glide.with(context).load(R.drawable.notification_share).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 27 binds like type 22 with a download icon; its row and message taps also use
            // source_id 5.
            case 27:
                Glide.with(context).load(R.drawable.download_small).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 28 shows the same use-this-design icon as type 9, the sender's avatar and the
            // processed post image; its row and message taps open the post activity screen with
            // source_id 6.
            case 28:
                Glide.with(context).load(R.drawable.use_this_design_small).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);

                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener
                                (new com.bumptech.glide.request.RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap image = ShareHelper.blurSmall(context, resource);
                                        postPip.setVisibility(View.VISIBLE);
                                        postPip.setImageBitmap(ShareHelper.blurSmall(context, image));
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(postThumbnail);
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
            // Type 29 shows a delete icon and the sender's avatar, loads the post image through
            // RemovedPostImageListener instead of the processing listener, and overlays a caption
            // from a string resource.
            case 29:
                Glide.with(context).load(R.drawable.notification_delete).into(activityIcon);
                Glide.with(context).load((notifications.get(position).getProfileDp1() != null && !notifications.get(position).getProfileDp1().equalsIgnoreCase("")) ? notifications.get(position).getProfileDp1() : context.getResources().getDrawable(R.drawable.guest_user)).into(profileImage);
                showPoints(pointsText, notifications.get(position).getPoints());
                if (!TextUtils.isEmpty(notifications.get(position).getImgPath())) {
                    if (AppShareHelper.getInstance().isActivityAlive(context)) {
                        // The static listener returns false from both callbacks, so Glide sets the
                        // bitmap into the thumbnail as usual and postPip is left untouched for
                        // this type.
                        Glide.with(context).asBitmap().load(notifications.get(position).getImgPath()).listener(new RemovedPostImageListener()).into(postThumbnail);
                    }
                }
                // The overlay is made visible before the caption text is set and the caption is
                // shown after it; all three steps finish within this bind.
                actionOverlay.setVisibility(View.VISIBLE);
                TextViewUtils.setTextFromResource(context, R.string.wowfie_removed, actionText);
                actionText.setVisibility(View.VISIBLE);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? HtmlTextHelper.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    } else {
                        if (notifications.get(position).getGarneVelStatement() != null) {
                            messageText.setText(!notifications.get(position).getGarneVelStatement().equalsIgnoreCase("") ? Html.fromHtml(notifications.get(position).getGarneVelStatement()) : "msg null or empty");
                        } else {
                            messageText.setText("msg null or empty");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messageText.setText("" + notifications.get(position).getGarneVelStatement());
                }
                break;
        }
        // Thumbnail taps use a mapping of their own. Types 16 and 20 open the post view here
        // rather than the home screen, and each type without its own case falls to the default
        // post view instead of doing nothing.
        postThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                boolean isGalleryOpen = false;
                int comboPostId = 0;
                String postId = "";
                int originalPostId = 0;
                int senderProfileId = 0, postUserAccoundId = 0, postOriginalUserAccountId = 0;
                // Post and account ids are read only for non-zero types; for type 0 they stay at 0
                // and the empty string, and the type 0 path does not use them.
                if (notifications.get(position).getNotifType() != 0) {
                    comboPostId = notifications.get(position).getComboPostId();
                    postUserAccoundId = notifications.get(position).getPostUserAccountIdFk();
                    postOriginalUserAccountId = notifications.get(position).getPostOriginalUserAccountIdFk();
                    // postId is the numeric post id turned into text, for example 812 becomes
                    // "812". originalPostId keeps the same number as an int for the combo
                    // fallback.
                    postId = notifications.get(position).getPostId() + "";
                    originalPostId = notifications.get(position).getPostId();
                    // senderProfileId is used only by the praise case for type 3 and by the follow
                    // types 13 to 15.
                    senderProfileId = notifications.get(position).getSenderProfileId1();
                }
                // The signed-in user's id is read from AppPreferences under PrefKeys.USER_ID. It
                // is compared with the record's account ids and passed as user_id.
                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);

                // The switch assigns intent or leaves it null; the guard after it decides whether
                // anything is started.
                switch (notifications.get(position).getNotifType()) {
                    case 0:
                        // The HomeScreenActivity intent built first is what resolveDeepLink
                        // returns for link actions it does not turn into a new intent, such as
                        // requests, topcharts, an unknown action or a link that fails to parse. On
                        // those, a thumbnail tap still opens the home screen, without extras.
                        String viewUrlWowfie = notifications.get(position).getViewUrl();
                        intent = new Intent(context, HomeScreenActivity.class);
                        if (viewUrlWowfie != null && !viewUrlWowfie.equalsIgnoreCase("")) {
                            // resolveDeepLink may return null after launching the home screen
                            // itself, or an intent with is_open_gallery true after showing the
                            // image sheet; the guard at the end of onClick starts nothing in
                            // either case.
                            intent = resolveDeepLink(viewUrlWowfie, intent);
                        } else {
                            // Without a view URL the tap opens the home screen with CLEAR_TOP and
                            // the default extras: home as the target page, empty category, module
                            // and search values, and both the notification and create-tab flags
                            // set.
                            intent = new Intent(context, HomeScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("redirect_to_page", "home");
                            intent.putExtra("cat_url", "");
                            intent.putExtra("module_url", "");
                            intent.putExtra("from_notification", true);
                            intent.putExtra("is_from_search", false);
                            intent.putExtra("search_url", "");
                            intent.putExtra("isFromCreateTab", true);
                        }
                        break;
                    // Types 7, 25 and 29 all open the current user's own profile on main tab 1,
                    // sub tab 2; the own-profile cases differ only in their tab pair.
                    case 7:
                        intent = new Intent(context, UserProfileActivity.class);
                        // ViewUtils.setUniqueAction receives the intent and the CLEAR_TOP flag.
                        // The follow cases further down set a millisecond timestamp action and add
                        // CLEAR_TOP inline instead.
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 9 opens the current user's own profile on main tab 0, sub tab 0, with
                    // the same notification flags as the other own-profile cases.
                    case 9:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 29 matches type 7 exactly, including the tab pair 1 and 2.
                    case 29:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 2 opens the praise screen for the current user, passing userId as both
                    // user_id and other_profile_id; is_from_praise_action is false and post_id is
                    // 0.
                    case 2:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", userId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    // Type 3 differs from type 2 only in other_profile_id, which is the sender's
                    // profile id, so the praise screen opens for the sender.
                    case 3:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    // Type 20 opens the post view with an empty ComboPostDatum as
                    // currentDataObject and the post id as text under both post_id and
                    // notif_post_id.
                    case 20:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("currentDataObject", new ComboPostDatum());
                        intent.putExtra("post_id", postId);
                        intent.putExtra("notif_post_id", postId);
                        // combo_postId falls back to the post id when the record has no combo id:
                        // comboPostId 0 with post id 812 sends 812, while comboPostId 55 sends 55.
                        intent.putExtra("combo_postId", (comboPostId == 0 ? originalPostId : comboPostId));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        break;
                    // Only the post's owner gets a destination. When the post's account id differs
                    // from the signed-in user, intent stays null and the tap does nothing.
                    case 21:
                        if (postUserAccoundId == userId) {
                            intent = new Intent(context, UserProfileActivity.class);
                            ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                            intent.putExtra("is_from_notif", true);
                            intent.putExtra("is_from_in_app_notif", true);
                            // A combo id of 0 selects main tab 2, and any other combo id main tab
                            // 1; the sub tab is 2 either way.
                            if (comboPostId == 0) {
                                intent.putExtra("mainTab", 2);
                                intent.putExtra("subTab", 2);
                            } else {
                                intent.putExtra("mainTab", 1);
                                intent.putExtra("subTab", 2);
                            }
                        }
                        break;
                    // Follow types open the sender's profile on main tab 0, sub tab 0. The action
                    // is set to the current time in milliseconds, so taps made at different times
                    // build intents with different actions.
                    case 13:
                        intent = new Intent(context, UserProfileActivity.class);
                        // The timestamp is set before CLEAR_TOP is added; neither call depends on
                        // the other.
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 14 repeats type 13 exactly.
                    case 14:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 15 repeats type 13 exactly.
                    case 15:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 16 matches type 20 on this listener: post view, empty ComboPostDatum
                    // and the combo-id fallback to the post id.
                    case 16:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("currentDataObject", new ComboPostDatum());
                        intent.putExtra("post_id", postId);
                        intent.putExtra("notif_post_id", postId);
                        intent.putExtra("combo_postId", (comboPostId == 0 ? originalPostId : comboPostId));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        break;
                    // Type 17 opens the current user's own profile on main tab 2, sub tab 2.
                    case 17:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 23 opens the current user's own profile on main tab 2, sub tab 1.
                    case 23:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 1);
                        break;
                    // Type 24 opens the current user's own profile on main tab 1, sub tab 1.
                    case 24:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 1);
                        break;
                    // Type 25 opens the current user's own profile on main tab 1, sub tab 2, the
                    // same as types 7 and 29.
                    case 25:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Every type without its own case here (1, 4, 5, 6, 8, 10, 11, 12, 18, 19, 22,
                    // 26, 27 and 28), and any value outside 0 to 29, opens the post view.
                    default:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("currentDataObject", new ComboPostDatum());
                        intent.putExtra("post_id", "" + notifications.get(position).getPostId());
                        intent.putExtra("notif_post_id", "" + notifications.get(position).getPostId());
                        // Unlike the explicit post-view cases, combo_postId is sent as read, with
                        // no fallback to the post id, so a record with combo id 0 sends 0.
                        intent.putExtra("combo_postId", notifications.get(position).getComboPostId());
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                }

                // openGallery stays false unless the intent carries is_open_gallery, so ordinary
                // intents are always started.
                boolean openGallery = false;
                boolean hasExtra = false;
                if (intent != null) {
                    // Only the gallery branch of resolveDeepLink puts is_open_gallery true into an
                    // intent; by then the image-selection sheet is already showing, so starting
                    // the home screen as well is skipped.
                    hasExtra = intent.hasExtra("is_open_gallery");
                    openGallery = hasExtra ? intent.getBooleanExtra("is_open_gallery", false) : false;
                    // A null intent, which types 21 for other users' posts and some deep links
                    // produce, skips the launch entirely.
                    if (!(isGalleryOpen || openGallery))
                        context.startActivity(intent);
                }
            }
        });
        // Whole-row taps give every type from 0 to 29 its own case and have no default, so an
        // unknown type leaves intent null and nothing opens.
        rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                int comboPostId = 0;
                String postId = "";
                int originalPostId = 0;
                int senderProfileId = 0, postUserAccoundId = 0, postOriginalUserAccountId = 0;
                // The same id defaults as in the thumbnail listener apply: type 0 leaves every id
                // at 0 or the empty string.
                if (notifications.get(position).getNotifType() != 0) {
                    comboPostId = notifications.get(position).getComboPostId();
                    postUserAccoundId = notifications.get(position).getPostUserAccountIdFk();
                    postOriginalUserAccountId = notifications.get(position).getPostOriginalUserAccountIdFk();
                    postId = notifications.get(position).getPostId() + "";
                    originalPostId = notifications.get(position).getPostId();
                    senderProfileId = notifications.get(position).getSenderProfileId1();
                }

                // userId is read fresh on each tap, so a change of signed-in user after binding is
                // reflected.
                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                // Cases appear in a different order than in the thumbnail switch; the order has no
                // effect, because each case ends with break.
                switch (notifications.get(position).getNotifType()) {
                    case 0:
                        String viewUrl = notifications.get(position).getViewUrl();
                        if (viewUrl != null && !viewUrl.equalsIgnoreCase("")) {
                            // intent is still null when passed here. Link actions that return the
                            // passed intent, such as requests, topcharts, an unknown action or a
                            // link that fails to parse, therefore yield null and the row tap opens
                            // nothing, unlike the thumbnail tap.
                            intent = resolveDeepLink(viewUrl, intent);
                        } else {
                            // The fallback home intent here has the same flags and extras as the
                            // thumbnail listener's fallback.
                            intent = new Intent(context, HomeScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("redirect_to_page", "home");
                            intent.putExtra("cat_url", "");
                            intent.putExtra("module_url", "");
                            intent.putExtra("from_notification", true);
                            intent.putExtra("is_from_search", false);
                            intent.putExtra("search_url", "");
                            intent.putExtra("isFromCreateTab", true);
                        }
                        break;
                    // Follow types 15, 14 and 13 each open the sender's profile on main tab 0, sub
                    // tab 0, with a timestamp action.
                    case 15:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    case 14:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    case 13:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Comment and comment-like types share one case and open the post activity
                    // screen with source_id 0. The other cases that open this screen differ in
                    // source_id: 2 for type 1, 3 for types 4 and 26, 4 for type 8, 5 for types 22
                    // and 27, and 6 for type 28.
                    case 11:
                    case 12:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // post_id is the text form of the post id, while combo_post_id is the int
                        // combo id as read, with no fallback.
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        // Both account ids are forwarded unchanged, alongside the signed-in user's
                        // id as user_account_id.
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 10 opens the post view without a currentDataObject extra; combo_postId
                    // uses the same fallback to the post id when the combo id is 0.
                    case 10:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("notif_post_id", postId);
                        intent.putExtra("combo_postId", (comboPostId == 0 ? originalPostId : comboPostId));
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                    // Type 9 opens the current user's own profile on main tab 0, sub tab 0.
                    case 9:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 8 opens the post activity screen with source_id 4.
                    case 8:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 4);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 7 opens the current user's own profile on main tab 1, sub tab 2.
                    case 7:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 6 opens the current user's own profile on main tab 1, sub tab 0.
                    case 6:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 5 opens the current user's own profile on main tab 2, sub tab 0, with a
                    // timestamp action and CLEAR_TOP added inline rather than through ViewUtils.
                    case 5:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 0);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                    // Type 4 opens the post activity screen with source_id 3.
                    case 4:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 3);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 3 opens the praise screen for the sender, with user_id set to the
                    // signed-in user.
                    case 3:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    // Type 2 opens the praise screen for the signed-in user, who is passed as both
                    // user_id and other_profile_id.
                    case 2:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", userId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    // Type 1 opens the post activity screen with source_id 2.
                    case 1:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 2);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 16 opens the home screen on its create tab with a bundle built from the
                    // record; no flags are added to this intent.
                    case 16:
                        intent = new Intent(context, HomeScreenActivity.class);
                        extras = new Bundle();
                        extras.putBoolean("isFromCreateTab", true);
                        extras.putBoolean("open_se_tab", false);
                        extras.putBoolean("isQuote", false);
                        // The same image path is written under originalRawPhotoPath and the four
                        // cutout and raw L and XL keys, so all five photo keys carry one path;
                        // originalPicId is the post id.
                        extras.putString("originalRawPhotoPath", notifications.get(position).getImgPath());
                        extras.putInt("originalPicId", originalPostId);
                        // An occasion URL, when present, sets from_notification true with
                        // module_url greetings and the occasion URL as cat_url; without one,
                        // from_notification is false and neither URL key is written.
                        if (!TextUtils.isEmpty(notifications.get(position).getOccassionUrl())) {
                            extras.putBoolean("from_notification", true);
                            extras.putString("module_url", "greetings");
                            extras.putString("cat_url", notifications.get(position).getOccassionUrl());
                        } else {
                            extras.putBoolean("from_notification", false);
                        }
                        extras.putString("originalUserCutoutPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserCutoutPhotoPathXL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathXL", notifications.get(position).getImgPath());
                        // When the signed-in user is the post's original owner, the user-name
                        // extra gets the yourself string through ViewUtils.putStringResource;
                        // otherwise it carries the record's first profile name.
                        if (userId == postOriginalUserAccountId) {
                            ViewUtils.putStringResource(context, R.string.yourself, extras, "wowfieUserName");
                        } else {
                            extras.putString("wowfieUserName", notifications.get(position).getProfileName1());
                        }
                        // recreateTab is set true for this type; the message listener's type 20
                        // case does not set it.
                        extras.putBoolean("recreateTab", true);
                        // The bundle is copied into the intent in one putExtras call after every
                        // key above has been written.
                        intent.putExtras(extras);
                        break;
                    // Type 17 opens the current user's own profile on main tab 2, sub tab 2.
                    case 17:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 18 opens the current user's own profile on main tab 2, sub tab 0.
                    case 18:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 19 opens the post view with an empty ComboPostDatum and the post id as
                    // text under both id keys.
                    case 19:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("currentDataObject", new ComboPostDatum());
                        intent.putExtra("post_id", postId);
                        intent.putExtra("notif_post_id", postId);
                        // The combo id is sent as read here, with no fallback to the post id.
                        intent.putExtra("combo_postId", comboPostId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        break;
                    // Type 20 opens the home screen with the photo fields in the bundle. It has no
                    // occasion handling, so from_notification is not set.
                    case 20:
                        intent = new Intent(context, HomeScreenActivity.class);
                        // isFromCreateTab and open_se_tab go directly onto the intent, while the
                        // remaining keys travel in the bundle added at the end of the case.
                        intent.putExtra("isFromCreateTab", false);
                        intent.putExtra("open_se_tab", false);
                        extras = new Bundle();
                        extras.putBoolean("isQuote", false);
                        extras.putString("originalRawPhotoPath", notifications.get(position).getImgPath());
                        extras.putInt("originalPicId", originalPostId);
                        extras.putString("originalUserCutoutPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserCutoutPhotoPathXL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathXL", notifications.get(position).getImgPath());
                        if (userId == postOriginalUserAccountId) {
                            ViewUtils.putStringResource(context, R.string.yourself, extras, "wowfieUserName");
                        } else {
                            extras.putString("wowfieUserName", notifications.get(position).getProfileName1());
                        }
                        extras.putBoolean("recreateTab", true);
                        intent.putExtras(extras);
                        break;
                    // As on the thumbnail, only the post's owner gets a destination; otherwise
                    // intent stays null and the tap does nothing.
                    case 21:
                        if (postUserAccoundId == userId) {
                            intent = new Intent(context, UserProfileActivity.class);
                            ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                            intent.putExtra("is_from_notif", true);
                            intent.putExtra("is_from_in_app_notif", true);
                            if (comboPostId == 0) {
                                intent.putExtra("mainTab", 2);
                                intent.putExtra("subTab", 2);
                            } else {
                                intent.putExtra("mainTab", 1);
                                intent.putExtra("subTab", 2);
                            }
                        }
                        break;
                    // Type 22 opens the post activity screen with source_id 5.
                    case 22:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 5);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 23 opens the current user's own profile on main tab 2, sub tab 1.
                    case 23:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 1);
                        break;
                    // Type 24 opens the current user's own profile on main tab 1, sub tab 1.
                    case 24:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 1);
                        break;
                    // Type 25 opens the current user's own profile on main tab 1, sub tab 2.
                    case 25:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 26 opens the post activity screen with source_id 3, the same as type 4.
                    case 26:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 3);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 27 opens the post activity screen with source_id 5, the same as type
                    // 22.
                    case 27:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 5);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 28 opens the post activity screen with source_id 6, the only case with
                    // that value.
                    case 28:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 6);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 29 opens the current user's own profile on main tab 1, sub tab 2.
                    case 29:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                }

                boolean openGallery = false;
                boolean hasExtra = false;
                // Unlike the thumbnail handler, this guard has no separate local gallery flag;
                // only the intent's own is_open_gallery extra can stop the launch.
                if (intent != null) {
                    hasExtra = intent.hasExtra("is_open_gallery");
                    openGallery = hasExtra ? intent.getBooleanExtra("is_open_gallery", false) : false;
                    // A null intent, or one flagged is_open_gallery, starts nothing.
                    if (!openGallery)
                        context.startActivity(intent);
                }
            }
        });
        // Avatar taps open the sender's profile for every type, including type 0, and the check
        // does not look at the type. The intent carries only other_profile_id, without the
        // notification flags or tab extras the other handlers add.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // A sender profile id of -1 makes the tap do nothing; any other value, including
                // 0, opens a profile.
                if (notifications.get(position).getSenderProfileId1() != -1) {
                    intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("other_profile_id", notifications.get(position).getSenderProfileId1());
                    context.startActivity(intent);
                }
            }
        });
        // Message taps follow the row mapping with three differences: type 9 passes no tab extras,
        // type 19 omits notif_post_id, and type 20 keeps isFromCreateTab and open_se_tab in the
        // bundle and leaves out recreateTab.
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                int comboPostId = 0;
                String postId = "";
                int originalPostId = 0;
                int senderProfileId = 0, postUserAccoundId = 0, postOriginalUserAccountId = 0;
                // The ids are filled only for non-zero types, the same rule as the other two
                // handlers.
                if (notifications.get(position).getNotifType() != 0) {
                    comboPostId = notifications.get(position).getComboPostId();
                    postUserAccoundId = notifications.get(position).getPostUserAccountIdFk();
                    postOriginalUserAccountId = notifications.get(position).getPostOriginalUserAccountIdFk();
                    postId = notifications.get(position).getPostId() + "";
                    originalPostId = notifications.get(position).getPostId();
                    senderProfileId = notifications.get(position).getSenderProfileId1();
                }
                int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);

                // Every type from 0 to 29 has a case and there is no default, so other values
                // leave intent null.
                switch (notifications.get(position).getNotifType()) {
                    case 0:
                        String viewUrl = notifications.get(position).getViewUrl();
                        if (viewUrl != null && !viewUrl.equalsIgnoreCase("")) {
                            // intent is null here, so deep-link actions that return the passed
                            // intent produce no launch, just as on the row.
                            intent = resolveDeepLink(viewUrl, intent);
                        } else {
                            intent = new Intent(context, HomeScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("redirect_to_page", "home");
                            intent.putExtra("cat_url", "");
                            intent.putExtra("module_url", "");
                            intent.putExtra("from_notification", true);
                            intent.putExtra("is_from_search", false);
                            intent.putExtra("search_url", "");
                            intent.putExtra("isFromCreateTab", true);
                        }
                        break;
                    // Type 1 opens the post activity screen with source_id 2.
                    case 1:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 2);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    case 8:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 4);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 11 opens the post activity screen with source_id 0; type 12 below
                    // repeats it as a separate case rather than sharing one as the row switch
                    // does.
                    case 11:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 12 is identical to type 11, source_id 0 included.
                    case 12:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    case 10:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("notif_post_id", postId);
                        intent.putExtra("combo_postId", (comboPostId == 0 ? originalPostId : comboPostId));
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                    // Type 9 opens the current user's own profile with only the notification
                    // flags; without mainTab and subTab, the profile screen gets no tab request
                    // from this tap.
                    case 9:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                    case 7:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 6 opens the current user's own profile on main tab 1, sub tab 0.
                    case 6:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 5 sets its tab extras before other_profile_id; the order of putExtra
                    // calls does not change the resulting extras.
                    case 5:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 0);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        break;
                    case 4:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 3);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    case 3:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    case 2:
                        intent = new Intent(context, UserPraiseActivity.class);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("other_profile_id", userId);
                        intent.putExtra("is_from_praise_action", false);
                        intent.putExtra("post_id", 0);
                        break;
                    // Type 21 opens the owner's profile only when the post is the signed-in
                    // user's, choosing main tab 2 for combo id 0 and main tab 1 otherwise.
                    case 21:
                        if (postUserAccoundId == userId) {
                            intent = new Intent(context, UserProfileActivity.class);
                            ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                            intent.putExtra("is_from_notif", true);
                            intent.putExtra("is_from_in_app_notif", true);
                            if (comboPostId == 0) {
                                intent.putExtra("mainTab", 2);
                                intent.putExtra("subTab", 2);
                            } else {
                                intent.putExtra("mainTab", 1);
                                intent.putExtra("subTab", 2);
                            }
                        }
                        break;

                    // Type 27 opens the post activity screen with source_id 5.
                    case 27:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 5);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    case 13:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    case 14:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    case 15:
                        intent = new Intent(context, UserProfileActivity.class);
                        intent.setAction(Long.toString(System.currentTimeMillis()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", senderProfileId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 0);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 16 builds the same home-screen bundle as on the row, writing the
                    // occasion keys before the photo keys.
                    case 16:
                        intent = new Intent(context, HomeScreenActivity.class);
                        extras = new Bundle();
                        extras.putBoolean("isFromCreateTab", true);
                        extras.putBoolean("open_se_tab", false);
                        extras.putBoolean("isQuote", false);
                        // A non-empty occasion URL routes the create tab to the greetings module
                        // with that URL as the category; otherwise from_notification is false.
                        if (!TextUtils.isEmpty(notifications.get(position).getOccassionUrl())) {
                            extras.putBoolean("from_notification", true);
                            extras.putString("module_url", "greetings");
                            extras.putString("cat_url", notifications.get(position).getOccassionUrl());
                        } else {
                            extras.putBoolean("from_notification", false);
                        }
                        extras.putString("originalRawPhotoPath", notifications.get(position).getImgPath());
                        extras.putInt("originalPicId", originalPostId);
                        extras.putString("originalUserCutoutPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserCutoutPhotoPathXL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathXL", notifications.get(position).getImgPath());
                        if (userId == postOriginalUserAccountId) {
                            ViewUtils.putStringResource(context, R.string.yourself, extras, "wowfieUserName");
                        } else {
                            extras.putString("wowfieUserName", notifications.get(position).getProfileName1());
                        }
                        extras.putBoolean("recreateTab", true);
                        intent.putExtras(extras);
                        break;
                    case 17:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 2);
                        break;
                    // Type 18 opens the current user's own profile on main tab 2, sub tab 0.
                    case 18:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 0);
                        break;
                    // Type 19 opens the post view with post_id but without notif_post_id.
                    case 19:
                        intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("currentDataObject", new ComboPostDatum());
                        intent.putExtra("post_id", postId);
                        // The combo id is sent as read, with no fallback to the post id.
                        intent.putExtra("combo_postId", comboPostId);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("event_screen", "Notification_Activity");
                        intent.putExtra("event_subtab", "");
                        intent.putExtra("event_trigger", "Notification_Feed");
                        break;
                    // Type 20 puts every flag, including isFromCreateTab false and open_se_tab
                    // false, into the bundle.
                    case 20:
                        intent = new Intent(context, HomeScreenActivity.class);
                        extras = new Bundle();
                        extras.putBoolean("isFromCreateTab", false);
                        extras.putBoolean("open_se_tab", false);
                        extras.putBoolean("isQuote", false);
                        extras.putString("originalRawPhotoPath", notifications.get(position).getImgPath());
                        extras.putInt("originalPicId", originalPostId);
                        extras.putString("originalUserCutoutPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserCutoutPhotoPathXL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathL", notifications.get(position).getImgPath());
                        extras.putString("originalUserRawPhotoPathXL", notifications.get(position).getImgPath());
                        if (userId == postOriginalUserAccountId) {
                            ViewUtils.putStringResource(context, R.string.yourself, extras, "wowfieUserName");
                        } else {
                            extras.putString("wowfieUserName", notifications.get(position).getProfileName1());
                        }
                        // recreateTab is not written for this case, unlike type 16 and the row's
                        // type 20.
                        intent.putExtras(extras);
                        break;
                    case 22:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 5);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    case 23:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 2);
                        intent.putExtra("subTab", 1);
                        break;
                    case 24:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 1);
                        break;
                    case 25:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                    case 26:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 3);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 28 opens the post activity screen with source_id 6.
                    case 28:
                        intent = new Intent(context, PostActivitiesActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("post_id", postId);
                        intent.putExtra("combo_post_id", comboPostId);
                        intent.putExtra("user_account_id", userId);
                        intent.putExtra("source_id", 6);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("post_original_user_account_id_fk", postOriginalUserAccountId);
                        intent.putExtra("post_user_account_id_fk", postUserAccoundId);
                        break;
                    // Type 29 opens the current user's own profile on main tab 1, sub tab 2.
                    case 29:
                        intent = new Intent(context, UserProfileActivity.class);
                        ViewUtils.setUniqueAction(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("other_profile_id", AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID));
                        intent.putExtra("is_from_notif", true);
                        intent.putExtra("is_from_in_app_notif", true);
                        intent.putExtra("mainTab", 1);
                        intent.putExtra("subTab", 2);
                        break;
                }

                boolean openGallery = false;
                boolean hasExtra = false;
                // The same launch guard as the row handler: only a non-null intent without
                // is_open_gallery true is started.
                if (intent != null) {
                    hasExtra = intent.hasExtra("is_open_gallery");
                    openGallery = hasExtra ? intent.getBooleanExtra("is_open_gallery", false) : false;
                    if (!openGallery)
                        context.startActivity(intent);
                }
            }
        });
    }

    /**
     * The row count is the size of the caller's list at the time RecyclerView asks.
     */
    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    /**
     * Shows the points line for non-zero amounts and hides it for zero. A positive amount gets the
     * earn_points drawable and an earned string, a negative one the loss_points drawable and a
     * lost string with the sign removed. For example, 1 uses the singular earned string, 5 the
     * plural, -1 the singular lost string with 1, and -3 the plural lost string with 3.
     */
    public final void showPoints(TextView pointsText, Integer points) {
        // points is an Integer that is unboxed for this comparison, so it must not be null.
        if (points == 0) {
            pointsText.setVisibility(View.GONE);
        } else if (points > 0) {
            pointsText.setVisibility(View.VISIBLE);
            // The drawable goes in the left position with its intrinsic size; the top, right and
            // bottom positions are cleared.
            pointsText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.earn_points),
                    null, null, null);
            // Exactly 1 selects the singular resource; every other positive amount uses the plural
            // one, with the amount as the format argument.
            if (points == 1) {
                pointsText.setText(context.getResources().getString(R.string.earned_point_statement, points));
            } else {
                pointsText.setText(context.getResources().getString(R.string.earned_points_statement, points));
            }
        } else if (points < 0) {
            pointsText.setVisibility(View.VISIBLE);
            pointsText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.loss_points),
                    null, null, null);
            // Exactly -1 selects the singular lost resource; every other negative amount uses the
            // plural one.
            if (points == -1) {
                // Math.abs removes the minus sign before formatting, so -3 is formatted as 3.
                pointsText.setText(context.getResources().getString(R.string.lost_point_statement, Math.abs(points)));
            } else {
                pointsText.setText(context.getResources().getString(R.string.lost_points_statement, Math.abs(points)));
            }
        } else {
            pointsText.setVisibility(View.GONE);
        }
    }

    // The link's path segments are action/module/category; query parameters are key=value pairs.
    public final Intent resolveDeepLink(String viewUrl, Intent intent) {
        // The method returns one of four things: a new intent for a recognised target, the passed
        // intent unchanged, null after launching the home screen itself, or a home intent flagged
        // is_open_gallery after showing the image sheet. moduleUrl and catUrl start empty, so a
        // link with too few path segments sends empty module_url and cat_url.
        String moduleUrl = "", catUrl = "";
        String postSize = "";
        // Set only by a create link that has a parameter whose value is gallery; it decides
        // between showing the sheet and launching the home screen directly.
        boolean isGalleryOpen = false;
        String[] bannerParts = null;
        Intent homeIntent;
        isSearch = Boolean.FALSE;
        searchQuery = "";
        try {
            // An empty link skips parsing and returns a plain home-screen intent. The callers in
            // this adapter pass only non-empty links.
            if (!viewUrl.equalsIgnoreCase("")) {
                String[] parFinal;
                String[] key = new String[0];
                String[] value = new String[0];

                // Links without a question mark have no parameters, so key and value stay empty
                // arrays and the create loop below runs zero times.
                if (viewUrl.contains("?")) {
                    // The split takes a regular expression, so the question mark is escaped. Text
                    // after a second question mark is dropped, and a link ending in a bare
                    // question mark gives a one-element array, making str[1] throw into the outer
                    // catch.
                    String str[] = viewUrl.split("\\?");
                    String url = str[0];
                    String query = str[1];

                    // Splitting a full link on slashes gives the scheme with its colon, an empty
                    // piece from the double slash, the host, then the path segments. A link made
                    // of scheme, host, create, a module and a category therefore yields six parts,
                    // with the action at index 3, the module at 4 and the category at 5.
                    parFinal = url.split("/");
                    String[] param = query.split("&");
                    key = new String[param.length];
                    value = new String[param.length];

                    // Each parameter is split at equals signs. One without an equals sign, or with
                    // an empty value, has no p[1] and throws into the outer catch; with several
                    // equals signs only the text between the first and second is kept.
                    for (int i = 0; i < param.length; i++) {
                        String[] p = param[i].split("=");
                        key[i] = p[0];
                        value[i] = p[1];
                        if (key[i].equalsIgnoreCase("search")) {
                            isSearch = true;
                            searchQuery = value[i];
                        }
                    }
                } else {
                    parFinal = viewUrl.split("/");
                }

                // A link with fewer than four slash-separated parts has no index 3 and throws, so
                // the outer catch returns the passed intent.
                String action = parFinal[3];
                if (parFinal.length >= 5) {
                    moduleUrl = parFinal[4];
                }
                if (parFinal.length >= 6) {
                    catUrl = parFinal[5];
                }

                // Action names are matched with case, unlike the parameter comparisons, which
                // ignore it. Only create continues past the switch; every other case returns.
                switch (action) {
                    case "create":
                        // Any parameter whose value is gallery, under any key, turns on the
                        // gallery branch.
                        for (int i = 0; i < value.length; i++) {
                            if (value[i].equalsIgnoreCase("gallery")) {
                                isGalleryOpen = true;
                            }
                            // A size written inside double quotes is stored without them, and with
                            // several size parameters the last one wins.
                            if (key[i].equalsIgnoreCase("size")) {
                                if (value[i].contains("\"")) {
                                    value[i] = value[i].replace("\"", "");
                                }
                                postSize = value[i];
                            }
                        }
                        if (isGalleryOpen) {
                            bannerParts = "".split("/");
                        }
                        // homeIntent is assigned only in this case, which is why the code after
                        // the try can use it.
                        homeIntent = new Intent(context, HomeScreenActivity.class);
                        break;
                    case "requests":
                        // requests posts the string request_tab on the default EventBus and
                        // returns the passed intent, so any change of screen comes from a
                        // subscriber to that event.
                        org.greenrobot.eventbus.EventBus.getDefault().post("request_tab");
                        return intent;
                    case "add":
                        // add, contests, help and points each read the module segment at index 4.
                        // A link without that segment throws and the outer catch returns the
                        // passed intent; a segment that does not match also returns the passed
                        // intent.
                        if (parFinal[4].equalsIgnoreCase("request")) {
                            return new Intent(context, AddRequestFormActivity.class);
                        }
                        return intent;
                    case "contests":
                        if (parFinal[4].equalsIgnoreCase("participate")) {
                            return new Intent(context, UserPointsActivity.class);
                        }
                        return intent;
                    case "help":
                        // Both spellings of the help-video module open the how-to-use activity.
                        if (parFinal[4].equalsIgnoreCase("help-videos") || parFinal[4].
                                equalsIgnoreCase("helpvideos")) {
                            return new Intent(context, WowfieHowToUseActivity.class);
                        }
                        return intent;
                    case "points":
                        // points with module earn opens the same points activity as contests with
                        // module participate.
                        if (parFinal[4].equalsIgnoreCase("earn")) {
                            return new Intent(context, UserPointsActivity.class);
                        }
                        return intent;
                    case "topcharts":
                        // topcharts only shows a short toast and returns the passed intent
                        // unchanged.
                        Toast.makeText(context, "Top Charts Coming Soon", Toast.LENGTH_SHORT).show();
                        return intent;
                    default:
                        return intent;
                }
            } else {
                // This fallback sets a timestamp action and CLEAR_TOP with the same default extras
                // the callers use when a record has no view URL.
                homeIntent = new Intent(context, HomeScreenActivity.class);
                try {
                    homeIntent.setAction(Long.toString(System.currentTimeMillis()));
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    homeIntent.putExtra("redirect_to_page", "home");
                    homeIntent.putExtra("cat_url", "");
                    homeIntent.putExtra("module_url", "");
                    homeIntent.putExtra("from_notification", true);
                    homeIntent.putExtra("is_from_search", false);
                    homeIntent.putExtra("search_url", "");
                    homeIntent.putExtra("isFromCreateTab", true);
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return homeIntent;
            }
        } catch (Exception ex) {
            ex.getMessage();
            return intent;
        }

        // Reached only by a create action, so homeIntent is always set here.
        if (isGalleryOpen) {
            try {
                // The timestamp action and CLEAR_TOP are set on homeIntent even though callers do
                // not start it on this branch.
                homeIntent.setAction(Long.toString(System.currentTimeMillis()));
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The gallery extras carry the parsed module and category, the search state from
                // the query and several create-tab flags; a new Bundle replaces any earlier one in
                // the field.
                extras = new Bundle();
                extras.putString("redirect_to_page", "");
                extras.putString("sort_type", "");
                extras.putString("cat_url", catUrl);
                extras.putString("module_url", moduleUrl);
                // size is added only when a size parameter was present and non-empty; the other
                // keys are written unconditionally.
                if (postSize != null && !postSize.equalsIgnoreCase("")) {
                    extras.putString("size", postSize);
                }
                extras.putString("isRecent", "");
                // is_open_gallery true is what makes every caller skip startActivity for the
                // returned intent.
                extras.putBoolean("is_open_gallery", isGalleryOpen);
                extras.putBoolean("from_notification", true);
                // The user-name extra is always the yourself string on this branch, since the link
                // carries no other user.
                extras.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                extras.putBoolean("is_from_search", isSearch);
                extras.putString("search_url", searchQuery);
                extras.putBoolean("isFromCreateTab", true);
                extras.putBoolean("isWorker", true);
                extras.putBoolean("recreateTab", true);
                extras.putBoolean("isWorker", true);
                if (bannerParts.length >= 7 && !bannerParts[6].equals("")) {
                    extras.putString("fromBanner", bannerParts[6]);
                }
                // The cutout statics are reset before the sheet opens, retryCount and uploadCount
                // to 0 and cutoutMode and cutoutState to -1, so the sheet starts from these values
                // whatever an earlier run left.
                CutoutConstants.retryCount = 0;
                CutoutConstants.uploadCount = 0;
                CutoutConstants.cutoutMode = -1;
                CutoutConstants.cutoutState = -1;
                // The same bundle goes both into homeIntent and, as arguments, into the bottom
                // sheet.
                homeIntent.putExtras(extras);

                // The sheet gets the source tag in_app_notif and the adapter's callback, and it
                // can be dismissed by the user.
                bottomSheet = new ImageSelectionBottomsheet("in_app_notif", callback);
                bottomSheet.setCancelable(true);
                bottomSheet.setArguments(extras);
                // The cast requires the context to be an AppCompatActivity. The tag passed to show
                // is the literal text between the quotes, not a call.
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "imageSelectionBottomsheet.getTag()");
            } catch (Exception ex) {
                // A failure after putExtras, such as the cast, is swallowed, and the returned
                // intent already carries is_open_gallery true, so the caller opens nothing.
                ex.getMessage();
            }
            // The caller receives homeIntent only so its guard can see is_open_gallery; it is not
            // launched.
            return homeIntent;
        }

        // A "create" link without a gallery value reaches this point. It launches
        // HomeScreenActivity from here with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP and
        // returns null once started. is_open_gallery is false in its extras.
        try {
            homeIntent.setAction(Long.toString(System.currentTimeMillis()));
            // NEW_TASK lets startActivity run from a context that is not an activity, and
            // SINGLE_TOP reuses a home screen already at the top of the task instead of stacking
            // another.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            extras = new Bundle();
            extras.putString("redirect_to_page", "");
            extras.putString("sort_type", "");
            extras.putString("cat_url", catUrl);
            extras.putString("module_url", moduleUrl);
            extras.putString("isRecent", "");
            extras.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
            extras.putBoolean("is_open_gallery", isGalleryOpen);
            extras.putBoolean("from_notification", true);
            extras.putBoolean("is_from_search", isSearch);
            extras.putString("search_url", searchQuery);
            extras.putBoolean("isFromCreateTab", true);
            extras.putBoolean("recreateTab", true);
            // isFromLiveBanner is written only on this branch.
            extras.putBoolean("isFromLiveBanner", true);
            homeIntent.putExtras(extras);
            // The launch happens here, and the caller receives null so it starts nothing more.
            context.startActivity(homeIntent);
            return null;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return homeIntent;
    }

    /**
     * Glide listener that neither changes nor consumes anything: both callbacks return false, so
     * loading and error handling go on as if no listener were attached. Being static, it holds no
     * reference to the adapter or its views.
     */
    public static final class RemovedPostImageListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Keeps only itemView for its own use. Its constructor copies the looked-up views into the
     * adapter's shared fields, which onBindViewHolder does not read.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // These lookups use the same ids as onBindViewHolder's local lookups, so both reach
            // the same views for a given row.
            profileImage = itemView.findViewById(R.id.av_in_app_dp);
            activityIcon = itemView.findViewById(R.id.av_in_app_activity_icon);
            messageText = itemView.findViewById(R.id.in_app_row_user1);
            pointsText = itemView.findViewById(R.id.tv_points);
            commentImage = itemView.findViewById(R.id.iv_comment_element);
            actionOverlay = itemView.findViewById(R.id.av_in_app_post_action_overlay);
            activityTime = itemView.findViewById(R.id.tv_activity_time);
            postThumbnail = itemView.findViewById(R.id.av_in_app_post_thumbnail);
            postPip = itemView.findViewById(R.id.av_in_app_post_pip);
            rowLayout = itemView.findViewById(R.id.cl_in_app_row);
            actionText = itemView.findViewById(R.id.av_in_app_post_action_text);
        }

    }
}
