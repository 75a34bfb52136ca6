// Stand-in for XG push's XGPushRegisterResult (push service not available here): the bound account.
package com.tencent.android.tpush;

/**
 * Holds only the account; the real result also carries the device token and other registration
 * fields.
 */
public class XGPushRegisterResult {
    private final String account;

    public XGPushRegisterResult(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
