/*
 * Binds a ShareExternalDialogFragment to its inflated layout. The constructor looks up each
 * required view under source by resource ID, casts it where the fragment has a typed field, and
 * assigns that field. It also gives each clickable view its own debouncing listener, and every one
 * of these listeners calls the same target.onViewClicked(View), so the fragment tells the sections
 * apart by the view it receives. The clickable views are also kept in this object's own fields,
 * and unbind later uses those fields to detach the listeners. The constructor must run against the
 * complete layout, because any missing ID or wrong widget type stops binding with an exception.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.privinia.utils.ShareExternalDialogGradientTab;
import com.wowfie.R;

import butterknife.internal.Utils;

public class ShareExternalDialogFragment_ViewBinding implements Unbinder {

    /**
     * Each of these fields holds a view that was given a click listener, so unbind can remove that
     * listener and drop the reference. Views that are only read, such as tvAdsDesc or tabs, have
     * no field here.
     */
    public View whatsappSectionView;
    public View whatsappStatusSectionView;
    public View whatsappPpSectionView;
    public View fbNewsFeedSectionView;
    public View fbYourStorySectionView;
    public View fbSetAsProfileSectionView;
    public View fbCoverPhotoSectionView;
    public View instaFeedSectionView;
    public View instaStoriesSectionView;
    public View twitterSectionView;
    public View downloadSectionView;
    public View moreSectionView;
    public View moreSection1View;
    public View editAndShareSectionView;
    public View shareDescView;
    public View btnPostToWowfieButtonView;
    public View btnPostButtonView;
    public View fbMessengerSectionView;
    public View instaChatSectionView;
    public View favouriteSectionView;

    /**
     * The steps run top to bottom with no rollback. If a lookup or cast throws partway, the
     * fragment fields and listeners set before that point stay in place and the later ones are
     * never set. The third argument of each lookup and cast is used only to name the field or
     * method in the exception message. The listener suffix letters do not follow binding order:
     * for example, the first view, tv_whatsapp_section, gets listener $k, while tv_twitter_section
     * gets $a.
     */
    public ShareExternalDialogFragment_ViewBinding(final ShareExternalDialogFragment target, View source) {
        View view;
        // findRequiredView throws an exception when source has no view with this ID, and castView
        // throws when the view is not a TextView, so the layout must supply both the ID and the
        // type.
        view = Utils.findRequiredView(source, R.id.tv_whatsapp_section, "field 'tvWhatsappSection' and method 'onViewClicked'");
        target.tvWhatsappSection = Utils.castView(view, R.id.tv_whatsapp_section, "field 'tvWhatsappSection'", TextView.class);
        whatsappSectionView = view;
        // ButterKnife's debouncing listener keeps its enabled flag in a field shared by every
        // instance. After a tap here, every other debounced view ignores clicks until that flag is
        // reset on a later main-thread pass.
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$k(target));
        view = Utils.findRequiredView(source, R.id.tv_whatsapp_status_section, "field 'tvWhatsappStatusSection' and method 'onViewClicked'");
        target.tvWhatsappStatusSection = Utils.castView(view, R.id.tv_whatsapp_status_section, "field 'tvWhatsappStatusSection'", TextView.class);
        whatsappStatusSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$m(target));
        view = Utils.findRequiredView(source, R.id.tv_whatsapp_pp_section, "field 'tvWhatsappPpSection' and method 'onViewClicked'");
        target.tvWhatsappPpSection = Utils.castView(view, R.id.tv_whatsapp_pp_section, "field 'tvWhatsappPpSection'", TextView.class);
        whatsappPpSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$n(target));
        view = Utils.findRequiredView(source, R.id.tv_fb_news_feed_section, "field 'tvFbNewsFeedSection' and method 'onViewClicked'");
        target.tvFbNewsFeedSection = Utils.castView(view, R.id.tv_fb_news_feed_section, "field 'tvFbNewsFeedSection'", TextView.class);
        fbNewsFeedSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$o(target));
        view = Utils.findRequiredView(source, R.id.tv_fb_your_story_section, "field 'tvFbYourStorySection' and method 'onViewClicked'");
        target.tvFbYourStorySection = Utils.castView(view, R.id.tv_fb_your_story_section, "field 'tvFbYourStorySection'", TextView.class);
        fbYourStorySectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$p(target));
        view = Utils.findRequiredView(source, R.id.tv_fb_set_as_profile_section, "field 'tvFbSetAsProfileSection' and method 'onViewClicked'");
        target.tvFbSetAsProfileSection = Utils.castView(view, R.id.tv_fb_set_as_profile_section, "field 'tvFbSetAsProfileSection'", TextView.class);
        fbSetAsProfileSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$q(target));
        view = Utils.findRequiredView(source, R.id.tv_fb_cover_photo_section, "field 'tvFbCoverPhotoSection' and method 'onViewClicked'");
        target.tvFbCoverPhotoSection = Utils.castView(view, R.id.tv_fb_cover_photo_section, "field 'tvFbCoverPhotoSection'", TextView.class);
        fbCoverPhotoSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$r(target));
        view = Utils.findRequiredView(source, R.id.tv_insta_feed_section, "field 'tvInstaFeedSection' and method 'onViewClicked'");
        target.tvInstaFeedSection = Utils.castView(view, R.id.tv_insta_feed_section, "field 'tvInstaFeedSection'", TextView.class);
        instaFeedSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$s(target));
        view = Utils.findRequiredView(source, R.id.tv_insta_stories_section, "field 'tvInstaStoriesSection' and method 'onViewClicked'");
        target.tvInstaStoriesSection = Utils.castView(view, R.id.tv_insta_stories_section, "field 'tvInstaStoriesSection'", TextView.class);
        instaStoriesSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$t(target));
        view = Utils.findRequiredView(source, R.id.tv_twitter_section, "field 'tvTwitterSection' and method 'onViewClicked'");
        target.tvTwitterSection = Utils.castView(view, R.id.tv_twitter_section, "field 'tvTwitterSection'", TextView.class);
        twitterSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$a(target));
        view = Utils.findRequiredView(source, R.id.tv_download_section, "field 'tvDownloadSection' and method 'onViewClicked'");
        target.tvDownloadSection = Utils.castView(view, R.id.tv_download_section, "field 'tvDownloadSection'", TextView.class);
        downloadSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$b(target));
        view = Utils.findRequiredView(source, R.id.tv_more_section, "field 'tvMoreSection' and method 'onViewClicked'");
        target.tvMoreSection = Utils.castView(view, R.id.tv_more_section, "field 'tvMoreSection'", TextView.class);
        moreSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$c(target));
        view = Utils.findRequiredView(source, R.id.tv_more_section1, "field 'tvMoreSection1' and method 'onViewClicked'");
        target.tvMoreSection1 = Utils.castView(view, R.id.tv_more_section1, "field 'tvMoreSection1'", TextView.class);
        moreSection1View = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$d(target));
        view = Utils.findRequiredView(source, R.id.tv_edit_and_share_section, "field 'tvEditAndShareSection' and method 'onViewClicked'");
        target.tvEditAndShareSection = Utils.castView(view, R.id.tv_edit_and_share_section, "field 'tvEditAndShareSection'", TextView.class);
        editAndShareSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$e(target));
        // tv_share_desc is bound to a field and also given the shared click handler, so taps on it
        // reach onViewClicked just like taps on the section views.
        view = Utils.findRequiredView(source, R.id.tv_share_desc, "field 'tvShareDesc' and method 'onViewClicked'");
        target.tvShareDesc = Utils.castView(view, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
        shareDescView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$f(target));
        // The ads views get no listener and no binding field: they are only looked up,
        // type-checked and assigned to the fragment.
        target.tvAdsDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_ads_desc, "field 'tvAdsDesc'"), R.id.tv_ads_desc, "field 'tvAdsDesc'", TextView.class);
        target.tvAdsDesc1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_ads_desc1, "field 'tvAdsDesc1'"), R.id.tv_ads_desc1, "field 'tvAdsDesc1'", TextView.class);
        target.ivAdsIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_ads_icon, "field 'ivAdsIcon'"), R.id.iv_ads_icon, "field 'ivAdsIcon'", ImageView.class);
        // btn_post_to_wowfie is stored on the fragment as an AppCompatButton and kept here for
        // unbind. In contrast, btn_post further down only passes the type check.
        view = Utils.findRequiredView(source, R.id.btn_post_to_wowfie, "field 'btnPostToWowfie' and method 'onViewClicked'");
        target.btnPostToWowfie = Utils.castView(view, R.id.btn_post_to_wowfie, "field 'btnPostToWowfie'", AppCompatButton.class);
        btnPostToWowfieButtonView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$g(target));
        // The fragment keeps no field for these views; only their presence and type are checked.
        Utils.castView(Utils.findRequiredView(source, R.id.cl_repost_section, "field 'clRepostSection'"), R.id.cl_repost_section, "field 'clRepostSection'", ConstraintLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.ll_share_section, "field 'llShareSection'"), R.id.ll_share_section, "field 'llShareSection'", LinearLayout.class);
        target.iv_thank_you = Utils.castView(Utils.findRequiredView(source, R.id.iv_thank_you, "field 'iv_thank_you'"), R.id.iv_thank_you, "field 'iv_thank_you'", ImageView.class);
        target.iv_earn_points = Utils.castView(Utils.findRequiredView(source, R.id.iv_earn_points, "field 'iv_earn_points'"), R.id.iv_earn_points, "field 'iv_earn_points'", ImageView.class);
        target.iv_get_followers = Utils.castView(Utils.findRequiredView(source, R.id.iv_get_followers, "field 'iv_get_followers'"), R.id.iv_get_followers, "field 'iv_get_followers'", ImageView.class);
        target.iv_get_likes = Utils.castView(Utils.findRequiredView(source, R.id.iv_get_likes, "field 'iv_get_likes'"), R.id.iv_get_likes, "field 'iv_get_likes'", ImageView.class);
        target.iv_become_a_celebrity = Utils.castView(Utils.findRequiredView(source, R.id.iv_become_a_celebrity, "field 'iv_become_a_celebrity'"), R.id.iv_become_a_celebrity, "field 'iv_become_a_celebrity'", ImageView.class);
        target.tv_repost_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_repost_title, "field 'tv_repost_title'"), R.id.tv_repost_title, "field 'tv_repost_title'", TextView.class);
        target.tv_repost_desc = Utils.castView(Utils.findRequiredView(source, R.id.tv_repost_desc, "field 'tv_repost_desc'"), R.id.tv_repost_desc, "field 'tv_repost_desc'", TextView.class);
        // In the layout, tabs must be a ShareExternalDialogGradientTab; a plain tab widget with
        // this ID fails the cast.
        target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", ShareExternalDialogGradientTab.class);
        // Here the field names and layout IDs differ (ivPostImage comes from imgCreation, and
        // ivPostImagePip from imgPip), so a search by field name will not find the ID.
        target.ivPostImage = Utils.castView(Utils.findRequiredView(source, R.id.imgCreation, "field 'ivPostImage'"), R.id.imgCreation, "field 'ivPostImage'", ImageView.class);
        target.ivPostImagePip = Utils.castView(Utils.findRequiredView(source, R.id.imgPip, "field 'ivPostImagePip'"), R.id.imgPip, "field 'ivPostImagePip'", ImageView.class);
        target.clHeader = Utils.castView(Utils.findRequiredView(source, R.id.cl_header, "field 'clHeader'"), R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.clPostActionsCounts = Utils.castView(Utils.findRequiredView(source, R.id.container_post_actions_counts, "field 'clPostActionsCounts'"), R.id.container_post_actions_counts, "field 'clPostActionsCounts'", ConstraintLayout.class);
        target.clImagePreview = Utils.castView(Utils.findRequiredView(source, R.id.cl_image_preview, "field 'clImagePreview'"), R.id.cl_image_preview, "field 'clImagePreview'", ConstraintLayout.class);
        target.ivOriginalUserImage = Utils.castView(Utils.findRequiredView(source, R.id.ivOriginalUserImage, "field 'ivOriginalUserImage'"), R.id.ivOriginalUserImage, "field 'ivOriginalUserImage'", ImageView.class);
        target.tvOriginalUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvOriginalUserName, "field 'tvOriginalUserName'"), R.id.tvOriginalUserName, "field 'tvOriginalUserName'", TextView.class);
        target.tvCreator = Utils.castView(Utils.findRequiredView(source, R.id.tvCreator, "field 'tvCreator'"), R.id.tvCreator, "field 'tvCreator'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        // btn_post is checked to be an AppCompatButton, but the cast result is discarded, so the
        // fragment gets clicks from it without holding a field for it.
        Utils.castView(view, R.id.btn_post, "field 'btnPost'", AppCompatButton.class);
        btnPostButtonView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$h(target));
        // These last three views are found but never cast, so a View of any subclass with these
        // IDs passes; for the fragment, only their clicks matter.
        view = Utils.findRequiredView(source, R.id.tv_fb_messenger_section, "method 'onViewClicked'");
        fbMessengerSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$i(target));
        view = Utils.findRequiredView(source, R.id.tv_insta_chat_section, "method 'onViewClicked'");
        instaChatSectionView = view;
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$j(target));
        view = Utils.findRequiredView(source, R.id.tv_favourite_section, "method 'onViewClicked'");
        favouriteSectionView = view;
        // favouriteSectionView is the last view stored. Any view added here with a listener needs
        // a matching binding field and a matching pair of lines in unbind, or its listener is
        // never removed.
        view.setOnClickListener(new ShareExternalDialogFragment_ViewBinding$l(target));
    }

    @Override
    public void unbind() {
        // In each pair, the listener is cleared before the field, because nulling the field first
        // would lose the only reference needed to detach that listener.
        whatsappSectionView.setOnClickListener(null);
        whatsappSectionView = null;
        whatsappStatusSectionView.setOnClickListener(null);
        whatsappStatusSectionView = null;
        whatsappPpSectionView.setOnClickListener(null);
        whatsappPpSectionView = null;
        fbNewsFeedSectionView.setOnClickListener(null);
        fbNewsFeedSectionView = null;
        fbYourStorySectionView.setOnClickListener(null);
        fbYourStorySectionView = null;
        fbSetAsProfileSectionView.setOnClickListener(null);
        fbSetAsProfileSectionView = null;
        fbCoverPhotoSectionView.setOnClickListener(null);
        fbCoverPhotoSectionView = null;
        instaFeedSectionView.setOnClickListener(null);
        instaFeedSectionView = null;
        instaStoriesSectionView.setOnClickListener(null);
        instaStoriesSectionView = null;
        twitterSectionView.setOnClickListener(null);
        twitterSectionView = null;
        downloadSectionView.setOnClickListener(null);
        downloadSectionView = null;
        moreSectionView.setOnClickListener(null);
        moreSectionView = null;
        moreSection1View.setOnClickListener(null);
        moreSection1View = null;
        editAndShareSectionView.setOnClickListener(null);
        editAndShareSectionView = null;
        shareDescView.setOnClickListener(null);
        shareDescView = null;
        btnPostToWowfieButtonView.setOnClickListener(null);
        btnPostToWowfieButtonView = null;
        btnPostButtonView.setOnClickListener(null);
        btnPostButtonView = null;
        fbMessengerSectionView.setOnClickListener(null);
        fbMessengerSectionView = null;
        instaChatSectionView.setOnClickListener(null);
        instaChatSectionView = null;
        favouriteSectionView.setOnClickListener(null);
        favouriteSectionView = null;
    }
}
