/*
 * Wraps one response holding two separate lists, each with its own cursor field: raw_result_data
 * beside raw_data_next_cursor, and result_data beside result_data_next_cursor. The cursors are
 * stored independently, and either list is null when its key is absent.
 */
package com.privinia.model.view_mode_model;

import com.privinia.model.combo_posts_model.PostDatum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewModeResponse {

    @SerializedName("raw_data_next_cursor")
    private String rawDataNextCursor;
    @SerializedName("raw_result_data")
    private List<RawResultDatum> rawResultData = null;
    /**
     * The elements are PostDatum from the combo posts package, not this package's PostData, so
     * Gson fills them using that class's key mappings.
     */
    @SerializedName("result_data")
    private List<PostDatum> resultData = null;
    @SerializedName("result_data_next_cursor")
    private String resultDataNextCursor;

    public String getRawDataNextCursor() {
        return rawDataNextCursor;
    }

    public void setRawDataNextCursor(String rawDataNextCursor) {
        this.rawDataNextCursor = rawDataNextCursor;
    }

    public List<RawResultDatum> getRawResultData() {
        return rawResultData;
    }

    public void setRawResultData(List<RawResultDatum> rawResultData) {
        this.rawResultData = rawResultData;
    }

    public List<PostDatum> getResultData() {
        return resultData;
    }

    public void setResultData(List<PostDatum> resultData) {
        this.resultData = resultData;
    }

    public String getResultDataNextCursor() {
        return resultDataNextCursor;
    }

    public void setResultDataNextCursor(String resultDataNextCursor) {
        this.resultDataNextCursor = resultDataNextCursor;
    }

}
