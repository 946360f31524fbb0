package com.zendetor.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that keeps links inside itself and hands the page's own title to its callback, unless
 * setHideH5Title() keeps that title out of the app's title bar.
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
                if (!isHideH5Title && mCallback != null) {
                    mCallback.onTitle(title);
                }
            }
        });
    }

    /**
     * Wraps an HTML fragment into a whole page that fits the screen's width.
     */
    public String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    public void setHideH5Title() {
        isHideH5Title = true;
    }

    public void setMyWebViewCallback(MyWebViewCallback callback) {
        mCallback = callback;
    }

    public interface MyWebViewCallback {
        void onTitle(String title);
    }
}
