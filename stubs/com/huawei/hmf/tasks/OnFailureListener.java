package com.huawei.hmf.tasks;

/** Stand-in for the Huawei task listener (the kit is not served). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
