/*
 * A WebView built from layout attributes. It installs a default WebViewClient, so links load
 * inside the view, and a chrome client that forwards received titles. getHtmlData wraps a body
 * fragment in html and body tags for loading as data.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands the page's own title to its callback, unless setHideH5Title() keeps it out of the title bar.
 */
public class MyWebView extends WebView {
    private MyWebViewCallback mCallback;
    private boolean isHideH5Title;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive before a callback is set are dropped, not replayed later.
                if (!isHideH5Title && mCallback != null) {
                    mCallback.onTitle(title);
                }
            }
        });
    }

    public String getHtmlData(String bodyHTML) {
        return "<html><body>" + bodyHTML + "</body></html>";
    }

    public void setHideH5Title() {
        // One-way: no call shows the page titles again for this view.
        isHideH5Title = true;
    }

    public void setMyWebViewCallback(MyWebViewCallback callback) {
        mCallback = callback;
    }

    public interface MyWebViewCallback {
        void onTitle(String title);
    }
}
