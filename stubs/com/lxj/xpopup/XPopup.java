package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for the XPopup library (not served): the builder calls the app makes. Popups are shown
 * in plain dialogs; the look options (shadow, dark theme, drag, soft input) are taken and ignored.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The argument is ignored, so a popup is never torn down on dismiss and a later show()
         * reuses its Dialog and views, whereas XPopup destroys the popup on dismiss when this is
         * true.
         */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                    cancelListener, isHideCancel));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return apply(new BottomListPopupView(context, title, data, listener));
        }

        private <T extends BasePopupView> T apply(T popup) {
            popup.setDismissOptions(dismissOnTouchOutside, dismissOnBackPressed);
            return popup;
        }
    }
}
