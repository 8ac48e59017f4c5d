package com.privinia.retrofit.post_login_actions;

import app.cutout.r0;

import com.privinia.retrofit.comments.AddCommentApiResponse;

import iq.b_2;

import kq.a_2;
import kq.o_2;

public interface PostLoginApiRequest {
    /**
     * The follow reply is parsed into the comments package's AddCommentApiResponse, so changing
     * that model affects both calls.
     */
    @o_2("api/user_follow")
    b_2<AddCommentApiResponse> PostLoginHitFollowUserApi(@a_2 r0 requestObject);
}
