/*
 * Gson target for the stored login; only companyAccount is read.
 */
package com.zendetor.job.bean;

public class LoginBean {
    private boolean companyAccount;

    public boolean isCompanyAccount() {
        return companyAccount;
    }
}
