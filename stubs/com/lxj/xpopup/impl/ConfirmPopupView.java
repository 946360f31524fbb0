// Small replacement for the XPopup library (not served here): a dialog with a title, a content and
// two buttons that close it and call their listeners.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

public class ConfirmPopupView extends Dialog {
    private final TextView titleTextView, contentTextView, cancelTextView, confirmTextView;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, XPopup.OnConfirmListener confirmListener,
                            XPopup.OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        titleTextView = addText(layout, title);
        contentTextView = addText(layout, content);
        layout.addView(buttons);
        cancelTextView = addText(buttons, cancelText);
        confirmTextView = addText(buttons, confirmText);
        cancelTextView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancelTextView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        confirmTextView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        setContentView(layout);
    }

    private TextView addText(LinearLayout parent, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(40, 24, 40, 24);
        parent.addView(textView);
        return textView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public TextView getConfirmTextView() {
        return confirmTextView;
    }
}
