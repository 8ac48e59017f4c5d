/*
 * Hosts a social post screen: onCreate inflates the layout, installs the toolbar and gives each
 * action button a listener built around this activity. sendActions posts an actions payload
 * through the shared Retrofit client and leaves the result to ActionResponseCallback.
 */
package com.privinia.ui.comments;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.ui.login.FacebookLoginFragment;
import com.wowfie.R;

import app.comments.ActionResponseCallback;
import app.comments.LikeButtonClickListener;
import comments.PostToFeedClickListener;
import app.comments.PostActivitiesClickListener;
import app.comments.SocialPostClickListener;

public class SocialPostActivity extends AppCompatActivity {

    public FacebookLoginFragment loginFragment;
    public ActionsApiObject actionsObject;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_post);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        // Every listener is given this activity; the like listener also gets the image view it is
        // attached to.
        fab.setOnClickListener(new PostActivitiesClickListener(this));

        ImageView btnLikeAction = findViewById(R.id.iv_action_like);
        ImageView btnOpenPostToFeed = findViewById(R.id.iv_action_post_to_wowfie);
        ImageView btnOpenSocial = findViewById(R.id.iv_share_action);

        // The like button starts with this string tag, set before its listener is attached.
        btnLikeAction.setTag("R.drawable.like_border");
        btnLikeAction.setOnClickListener(new LikeButtonClickListener(this, btnLikeAction));
        btnOpenPostToFeed.setOnClickListener(new PostToFeedClickListener(this));
        btnOpenSocial.setOnClickListener(new SocialPostClickListener(this));
    }

    /**
     * Uses no instance state: a service is created from RetrofitClient on each call and the
     * request is enqueued asynchronously. ActionResponseCallback receives both the activity and
     * the payload that was sent.
     */
    public static void sendActions(SocialPostActivity socialPostActivity, ActionsApiObject actionsObject) {
        ActionsApiRequests apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class);
        apiRequest.hitActionsApi(actionsObject).enqueue(new ActionResponseCallback(socialPostActivity, actionsObject));
    }
}
