package com.privinia.billing.api;

import gh.b_2;

/**
 * There is no setter, so isProAccount stays 0 unless filled from a response.
 */
public class AcknowledgeResponseModel {
    @b_2("is_pro_account")
    private int isProAccount;

    public int getIsProAccount() {
        return isProAccount;
    }
}
