// Small replacement for XPopup (not served): a dialog with a title, a content and two buttons.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * In this stub a plain Dialog, unlike XPopup, whose ConfirmPopupView is a popup view, not a
 * Dialog.
 */
public class ConfirmPopupView extends Dialog {
    private final TextView[] views = new TextView[4];

    public ConfirmPopupView(Context context, CharSequence... texts) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 4; i++) {
            views[i] = new TextView(context);
            views[i].setText(texts[i]);
            views[i].setPadding(40, 24, 40, 24);
            (i < 2 ? layout : buttons).addView(views[i]);
        }
        layout.addView(buttons);
        setContentView(layout);
    }

    public TextView getTitleTextView() {
        return views[0];
    }

    public TextView getContentTextView() {
        return views[1];
    }

    public TextView getCancelTextView() {
        return views[2];
    }

    public TextView getConfirmTextView() {
        return views[3];
    }
}
