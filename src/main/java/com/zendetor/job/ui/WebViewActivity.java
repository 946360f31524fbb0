/*
 * Shows a web page or an HTML string inside MyWebView, under a title bar. The title comes first
 * from the launch extras and is then replaced by any title the page reports. Callers start it
 * through one of the static skip methods, which pack the URL, title and flags into a Bundle that
 * initData unpacks. Back presses, from the hardware key or the title-bar arrow, step back through
 * web history before closing. When it is opened as the privacy policy before the user has agreed,
 * a bottom bar shows a confirm button that unlocks after a countdown and records agreement.
 */
package com.zendetor.job.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityWebViewBinding;
import com.zendetor.job.widget.MyWebView;

import java.util.Timer;
import java.util.TimerTask;

public class WebViewActivity extends BaseActivity<MainViewModel, ActivityWebViewBinding> {
    private static final String TAG = "WebviewActivity";
    public static final String URL = "url";
    static public final String TITLE = "title";
    public static final String HIDEH5TITLE = "isHideH5Title";
    public static final String ISPRIVACYPOLICY = "isPrivacyPolicy";
    private MyWebView mWebView;
    private String mUrl;
    private String mTitle;
    private boolean isHideH5Title = true;
    private boolean isPrivacyPolicy = false;

    /**
     * Seconds left on the privacy confirm countdown. The timer task in setPrivacyPolicy reads and
     * decrements it on the UI thread.
     */
    private int num = 5;

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no extras nothing is loaded and mWebView stays null, which is why the back handlers
        // below check it for null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUrl = bundle.getString(URL);
            mTitle = bundle.getString(TITLE);
            // Bundle.getBoolean returns false for a missing key, so a launch that omits a flag
            // gets false rather than the field's default; every skip method here sets HIDEH5TITLE.
            isHideH5Title = bundle.getBoolean(HIDEH5TITLE);
            isPrivacyPolicy = bundle.getBoolean(ISPRIVACYPOLICY);
            if (!TextUtils.isEmpty(mTitle)) {
                binding.title.tvTitle.setText(mTitle);
            }
            // Runs after mTitle and isPrivacyPolicy are read, because it decides from both.
            setPrivacyPolicy();
            // mWebView is assigned only when a URL is present, and setListener also uses it.
            if (!TextUtils.isEmpty(mUrl)) {
                mWebView = binding.webView;
                initWebView();
                // Any string starting with "http", https included, is loaded as a URL. Anything
                // else is passed through getHtmlData, and the result is rendered as UTF-8 HTML
                // text with no base URL.
                if (mUrl.startsWith("http")) {
                    mWebView.loadUrl(mUrl);
                } else {
                    String data = mWebView.getHtmlData(mUrl);
                    mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        }
    }

    /**
     * The consent bar appears only when all three hold: the privacy flag is set, the title is
     * exactly "隐私政策", and agreement has not been stored yet.
     */
    private void setPrivacyPolicy() {
        if (isPrivacyPolicy){
            if ("隐私政策".equals(mTitle)){
                if (!SystemConst.hasAgreePrivacyAgreement()){
                    binding.bottom.getRoot().setVisibility(View.VISIBLE);
                    binding.bottom.btCancel.setVisibility(View.GONE);
                    binding.bottom.btConfirm.setText("我已阅读并同意(5)");
                    binding.bottom.btConfirm.setBackgroundResource(R.color.color_4D000000);
                    binding.bottom.btConfirm.setEnabled(false);
                    // Tapping confirm stores the agreement, then leaves through onBackPressed.
                    binding.bottom.btConfirm.setOnClickListener(v-> {
                        SystemConst.setAgreePrivacyAgreement(true);
                        onBackPressed();
                    });

                    // Countdown trace: the label starts at (5), and the first tick fires after 1 s
                    // and every 1 s after that. Ticks two to six decrement num and show (4) down
                    // to (0). The sixth tick finds num at 0, cancels the timer and enables the
                    // button, so it unlocks about six seconds after opening.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            // TimerTask runs on the timer's own thread, so the button changes are
                            // posted to the UI thread.
                            runOnUiThread(()->{
                                if (num == 0){
                                    timer.cancel();
                                    binding.bottom.btConfirm.setBackgroundResource(R.drawable.shape_button_confirm_bg);
                                    binding.bottom.btConfirm.setEnabled(true);
                                    binding.bottom.btConfirm.setText("我已阅读并同意");
                                }else {
                                    binding.bottom.btConfirm.setText("我已阅读并同意(" + (--num) + ")");
                                }
                            });
                        }
                    }, 1000, 1000);
                }
            }
        }
    }

    /**
     * Asks MyWebView to hide the page's own title only when the launch flag requests it.
     */
    private void initWebView() {
        if (isHideH5Title) {
            mWebView.setHideH5Title();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        // The title-bar arrow goes through goBack, so it steps back through web history before
        // finishing.
        binding.title.ivLeft.setOnClickListener(v -> goBack());
        mWebView.setMyWebViewCallback(new MyWebView.MyWebViewCallback() {
            @Override
            public void onTitle(String title) {
                // Pages loaded later overwrite the title passed in the extras.
                binding.title.tvTitle.setText(title);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed while the web view has history. Otherwise it falls
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //处理返回
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回事件
     */
    public void goBack() {
        Log.d(TAG, "goBack: ");
        // Posted to the UI thread, so goBack can be called from any thread.
        runOnUiThread(() -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Clears the page before destroy, and both happen before super.onDestroy.
            mWebView.loadUrl(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Omits ISPRIVACYPOLICY, so the opened page never shows the consent bar.
     */
    public static void skipTo(BaseActivity baseActivity, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        baseActivity.skipIntent(WebViewActivity.class, bundle);
    }

    /**
     * The only launcher that sets ISPRIVACYPOLICY. The consent bar still also requires the title
     * "隐私政策".
     */
    public static void skipToPrivacyPolicy(BaseActivity baseActivity, String url, String title, boolean isHideH5Title, boolean isPrivacyPolicy) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        bundle.putBoolean(ISPRIVACYPOLICY, isPrivacyPolicy);
        baseActivity.skipIntent(WebViewActivity.class, bundle);
    }

    public static void skipTo(BaseFragment baseFragment, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        baseFragment.skipIntent(WebViewActivity.class, bundle);
    }

    public static void skipTo(Context context, String url, String title, boolean isHideH5Title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        Intent intent = new Intent(context, WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
