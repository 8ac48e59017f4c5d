package com.privinia.retrofit.combo_posts;

import com.privinia.model.combo_posts_model.ComboPostRecentsResponse;
import com.privinia.model.combo_posts_model.FollowingResponse;
import com.privinia.model.combo_posts_model.ForYouResponse;

import iq.b_2;

import kq.a_2;
import kq.o_2;

/**
 * Each of the three calls takes its request object as the only argument. The paths carry their own
 * version suffixes, so each call can be re-pointed on its own.
 */
public interface ComboPostsApiRequest {

    @o_2("api/get_foryou_data_v3")
    b_2<ForYouResponse> getForYouData(@a_2 ForYouApiObject forYouApiObject);

    @o_2("api/get_following_data_v2")
    b_2<FollowingResponse> getFollowingData(@a_2 FollowingApiObject forYouApiObject);

    @o_2("api/get_recent_thumbnails")
    b_2<ComboPostRecentsResponse> getForYouDataRecentsPostsForMainComboPost(@a_2 ForYouRecentPostsApiObject forYouRecentPostsApiObject);


}
