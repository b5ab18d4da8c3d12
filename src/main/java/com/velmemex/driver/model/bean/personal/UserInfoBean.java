/*
 * Public-field user profile with money amounts as strings and status and message counts as ints.
 * Only account name, bank account and cert id also have getters.
 */
package com.velmemex.driver.model.bean.personal;

public class UserInfoBean {

    public String realName;
    public String mobile;
    public String plateNo;
    public String grabNum;
    public String grabIncome;
    public int verificationStatus;
    public int mesNum;
    public String balance;
    public String withdraw;
    public String bankAccount;
    public String bankName;
    public String accountName;
    public String certId;

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCertId() {
        return certId;
    }
}
