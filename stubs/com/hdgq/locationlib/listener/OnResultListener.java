package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

/**
 * Stand-in for the freight-location SDK's result callback (the SDK is not served). The two
 * generations use two versions of it: the newer answers success with the waybills, the older
 * (com.velmemex) with nothing; each caller overrides its own form.
 */
public interface OnResultListener {
    default void onSuccess(List<ShippingNoteInfo> list) { }

    default void onSuccess() { }

    void onFailure(String code, String message);
}
