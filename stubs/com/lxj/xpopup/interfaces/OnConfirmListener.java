package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's confirm callback (XPopup is not served). */
public interface OnConfirmListener {
    void onConfirm();
}
