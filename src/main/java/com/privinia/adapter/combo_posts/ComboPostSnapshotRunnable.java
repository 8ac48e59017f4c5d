/*
 * Draws the pseudo post layout that ComboPostLoadTask filled into a new bitmap, saves it as a JPEG
 * at the task's filePath, and reports a "download" action. It runs on the UI thread from
 * View.post. The bitmap and the built action are stored on the adapter (cachedBitmap, actionsApi),
 * and the action is then passed to the adapter's actionListener. The post's creation JSON is
 * turned into a template JSON string, which is sent with the action.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.utils.AppShareHelper;

import java.io.IOException;

import app.cache.key.PrefKeys;

public final class ComboPostSnapshotRunnable implements Runnable {

    @Override
    public final void run() {
        // The capture height is the creation card's bottom plus its top. For example, top 24 and
        // bottom 600 give a 624-pixel-tall bitmap. Nothing is captured or reported unless that sum
        // and the post's width are positive.
        if (owner.holder.clPost.getWidth() > 0 && owner.holder.cvPsuedoCreationPost.getBottom() + owner.holder.cvPsuedoCreationPost.getTop() > 0) {
            owner.holder.adapter.cachedBitmap = Bitmap.createBitmap(owner.holder.scrollView.getWidth(), owner.holder.cvPsuedoCreationPost.getBottom() + owner.holder.cvPsuedoCreationPost.getTop(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(owner.holder.adapter.cachedBitmap);
            // The layout is forced to the capture box before drawing, so the draw covers the full
            // computed height.
            owner.holder.llPsuedoCreationPost.layout(owner.holder.scrollView.getLeft(), owner.holder.scrollView.getTop(), owner.holder.scrollView.getRight(), owner.holder.cvPsuedoCreationPost.getBottom() + owner.holder.cvPsuedoCreationPost.getTop());
            owner.holder.llPsuedoCreationPost.draw(canvas);
            // The pseudo layout is hidden again as soon as it has been drawn into the bitmap.
            owner.holder.llPsuedoCreationPost.setVisibility(View.GONE);
            if (owner.holder.adapter.cachedBitmap != null) {
                try {
                    com.google.gson.Gson jsonHelper = new com.google.gson.GsonBuilder().create();
                    // The stored creation JSON is parsed with a default Gson and converted into
                    // the template model.
                    ResultDataV4 resultData = (ResultDataV4) jsonHelper.fromJson(owner.post.getCreationJson(), ResultDataV4.class);
                    TemplateJson templateJson = CreateTemplateJson.create(resultData);
                    jsonHelper.toJson(resultData);
                    // The template is serialized with null values stripped, and this string is the
                    // last argument of the action.
                    String templateJsonString = CreateTemplateJson.removeNullValues(jsonHelper, templateJson);
                    // An IOException anywhere in this block is printed, and then no action is
                    // built or reported.
                    AppShareHelper.getInstance().saveBitmap(owner.holder.adapter.context, owner.holder.adapter.cachedBitmap, Bitmap.CompressFormat.JPEG, owner.filePath);
                    // Both branches build the same action except for the guest id. Pro users send
                    // 0, and other users send the stored GUEST_ID, which falls back to 0.
                    if (AppShareHelper.getInstance().isProUser(owner.holder.adapter.context)) {
                        // For a repost (repostFlag 1) the repost id is reported. Otherwise the
                        // post's own id is reported.
                        owner.holder.adapter.actionsApi = new ActionsApiObject(owner.post.getRepostFlag() != 1 ? owner.post.getPostIdPk() : owner.post.getRepostId(), 2, owner.holder.adapter.adFrequency, AppShareHelper.getInstance().isProUser(owner.holder.adapter.context) ? 1 : 0, "download", 0, "", owner.holder.adapter.sourceTag, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, owner.post.getUserId(), owner.post.getOriginalUserAccountId(), owner.post.getComboPostId(), templateJsonString);
                    } else {
                        owner.holder.adapter.actionsApi = new ActionsApiObject(owner.post.getRepostFlag() != 1 ? owner.post.getPostIdPk() : owner.post.getRepostId(), 2, owner.holder.adapter.adFrequency, AppShareHelper.getInstance().isProUser(owner.holder.adapter.context) ? 1 : 0, "download", 0, "", owner.holder.adapter.sourceTag, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", owner.holder.adapter.preferenceHelper.getLong(PrefKeys.GUEST_ID, 0L), owner.post.getUserId(), owner.post.getOriginalUserAccountId(), owner.post.getComboPostId(), templateJsonString);
                    }
                    // The listener gets the action that was just stored on the adapter, together
                    // with the adapter's context.
                    owner.holder.adapter.actionListener.onActionCompleted(owner.holder.adapter.actionsApi, owner.holder.adapter.context);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
    }

    /**
     * The task that queued this runnable. It supplies the holder, the post and the output path.
     */
    public final ComboPostLoadTask owner;

    public ComboPostSnapshotRunnable(final ComboPostLoadTask owner) {
        this.owner = owner;
    }
}
