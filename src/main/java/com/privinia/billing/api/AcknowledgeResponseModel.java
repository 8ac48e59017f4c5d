/*
 * Holds the acknowledgement reply. Gson fills isProAccount from the is_pro_account number, and it
 * stays 0 when the key is absent.
 */
package com.privinia.billing.api;

import com.google.gson.annotations.SerializedName;

public class AcknowledgeResponseModel {
    @SerializedName("is_pro_account")
    private int isProAccount;

    public int getIsProAccount() {
        return isProAccount;
    }
}
