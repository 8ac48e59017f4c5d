package com.privinia.retrofit.update;

import com.privinia.model.update.UpdateConfigModel;

import iq.Call;

import kq.GET;
import kq.Path;

public interface UpdateConfigApiRequest {

    /**
     * encoded = true inserts fileName without escaping, so a slash in it adds path segments under
     * conf/.
     */
    @GET("conf/{jsonFileName}")
    Call<UpdateConfigModel> getAppConfig(@Path(value = "jsonFileName", encoded = true) String fileName);
}
