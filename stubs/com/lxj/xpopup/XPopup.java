// Small replacement for XPopup (not served): builds the confirm popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;

public class XPopup {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private boolean back = true, outside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            back = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            outside = dismiss;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener onConfirm,
                                          OnCancelListener onCancel, boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, cancelText, confirmText);
            view.getCancelTextView().setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            // Unlike XPopup, which checks the listeners for null and calls them before dismissing,
            // this stub dismisses first and throws on a null onCancel or onConfirm.
            view.getCancelTextView().setOnClickListener(v -> {
                view.dismiss();
                onCancel.onCancel();
            });
            view.getConfirmTextView().setOnClickListener(v -> {
                view.dismiss();
                onConfirm.onConfirm();
            });
            view.setCanceledOnTouchOutside(outside);
            view.setCancelable(back);
            return view;
        }
    }
}
