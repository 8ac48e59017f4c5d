package com.privinia.retrofit.spread_happiness;

import iq.b_2;

import kq.l_2;
import kq.o_2;
import kq.q_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/*  AddRequestAPIRequest  request call for api/saveRequest */
public interface AddRequestAPIRequest {

    /**
     * All fifteen arguments are positional, and thirteen of them share the RequestBody type, so a
     * swapped argument still compiles and sends the wrong value. image and cutout_image carry no
     * name in the annotation, so each part must be built with its own form name.
     */
    @l_2
    @o_2("api/saveRequest")
    b_2<ResponseBody> saveImageAddRequestData(@q_2 MultipartBody.Part image, @q_2 MultipartBody.Part cutout_image,
                                                  @q_2("is_occ") RequestBody is_occ,
                                                  @q_2("occ_date") RequestBody  occ_date,
                                                  @q_2("occ_url") RequestBody occ_url,
                                                  @q_2("src_request") RequestBody src_request, @q_2("user_id") RequestBody user_id,
                                                  @q_2("is_cutout") RequestBody is_cutout,
                                                  @q_2("device_model") RequestBody device_model,
                                                  @q_2("os_type") RequestBody os_type, @q_2("os_version") RequestBody os_version,
                                                  @q_2("app_version") RequestBody app_version,
                                                  @q_2("user_ip_address") RequestBody ip_address,
                                                  @q_2("user_public_ip_address") RequestBody public_ip_address,
                                                  @q_2("cutout_roi") RequestBody   cutout_roi);

}
