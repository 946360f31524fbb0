/*
 * Splash screen that makes the user agree to the privacy terms before app start, then loads remote
 * config and opens the guide or the main screen. initData shows the stored start image and
 * observes the view model's config LiveData. showAgreePrivacy either asks for consent in a modal
 * popup or, if consent is already stored, requests config at once. Only a successful config
 * response reaches initPage, which enables map privacy flags, starts one-key login, logs the day's
 * first login and opens the guide or main page after 2.5 seconds. Both the no-guide path and a
 * RESULT_OK return from the guide end in skipMainPage, which initialises the SDKs and finishes
 * this screen.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.BuildConfig;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.utils.IMUtils;
import com.zendetor.job.utils.PushHelper;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * 欢迎页
 **/
public class WelcomeActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {
    /**
     * Request code for the guide screen, matched in onActivityResult.
     */
    public static final int REQUEST_GUIDE = 1;
    ConfigBean mConfigBean;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Clears the window background so only the layout's welcome image shows behind full-screen
        // content.
        getWindow().getDecorView().setBackground(null);
        setFullScren();
        if (!TextUtils.isEmpty(SystemConst.getConfig().getAppStartImage())) {
            loadImage(SystemConst.getConfig().getAppStartImage());
        }
        // The success callback is the only route to initPage. Config is requested either after
        // consent is given in the popup or straight away when consent was stored earlier.
        mViewModel.getConfigLiveData().observe(WelcomeActivity.this, configBeanResource -> configBeanResource.handler(new CallBack<ConfigBean>() {
            @Override
            protected void onSuccess(ConfigBean data) {
                mConfigBean = data;
                initPage();
            }
        }));
        showAgreePrivacy();
    }

    final void loadImage(String url) {
        // The bundled welcome picture is the placeholder until the remote start image loads.
        // DiskCacheStrategy.ALL lets later launches read it from disk.
        Glide.with(this.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(new RequestOptions().placeholder(R.drawable.welcome_pic))
                .into(binding.ivWelcome);
    }

    private void showAgreePrivacy(){
        if(!SystemConst.hasAgreePrivacyAgreement()){
            ConfigBean config = SystemConst.getConfig();
            // The link colour defaults to a resource colour and is replaced by the config's main
            // colour when one is set. Color.parseColor throws IllegalArgumentException on a string
            // it cannot parse.
            int design_color = this.getResources().getColor(R.color.color_0078FF);
            if(config != null){
                if(config.getSystem_app_layout() != null){
                    if(!TextUtils.isEmpty(config.getSystem_app_layout().getMain_color())) {
                        design_color = Color.parseColor(config.getSystem_app_layout().getMain_color());
                    }
                }
            }

            // Copied into a final local so the anonymous spans can capture it.
            final int finalDesign_color = design_color;

            String privacyMsg = "请你务必审慎阅读、充分理解《用户协议》和《隐私政策》，如你同意，请点击\"我已阅读并同意\"接受我们的服务";
            SpannableStringBuilder ss = new SpannableStringBuilder();
            ss.append(privacyMsg);

            //用户协议
            ClickableSpan clickUser = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.skipTo(WelcomeActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去除下划线
                    ds.setUnderlineText(false);
                    ds.setColor(finalDesign_color);
                }
            };

            //隐私政策
            ClickableSpan clickPolicy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.skipToPrivacyPolicy(WelcomeActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true, true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去除下划线
                    ds.setUnderlineText(false);
                    ds.setColor(finalDesign_color);
                }
            };

            // Character offsets into privacyMsg: 13 to 19 covers 《用户协议》 and 20 to 26 covers
            // 《隐私政策》, each including its brackets. Editing the message text shifts these ranges.
            ss.setSpan(clickUser, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickPolicy, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Back press and outside touches are disabled, so the user must either agree or exit.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(this.getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("用户协议和隐私政策", ss,
                            "退出",
                            "我已阅读并同意",
                            () -> {
                                // Stores consent first, then requests config, which leads to
                                // initPage once it succeeds.
                                SystemConst.setAgreePrivacyAgreement(true);
                                mViewModel.getConfig();
                            },
                            () -> {
                                // Declining closes the splash screen without loading config.
                                this.finish();
                            }, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.getConfirmTextView().setTextColor(design_color);
            confirmPopupView.getTitleTextView().setTextSize(16);
            TextView contentTv = confirmPopupView.getContentTextView();
            // LinkMovementMethod makes the ClickableSpans respond to taps in the popup's content
            // text.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            contentTv.setLineSpacing(8f, 1f);
            //阴影透明
            contentTv.setHighlightColor(Color.parseColor("#00FFFFFF"));
            confirmPopupView.show();
        }else {
            // Consent was given on an earlier launch, so config is requested without the popup.
            mViewModel.getConfig();
        }
    }

    final void initPage() {
        // Passes the privacy display and agreement state to the map SDK; by this point the user
        // has agreed.
        MapsInitializer.updatePrivacyShow(this, true, true);//地图
        MapsInitializer.updatePrivacyAgree(this, true);//地图
        mCompositeDisposable = new CompositeDisposable();
        // Kept in mCompositeDisposable so onDestroy can cancel the delayed navigation if the
        // screen closes within 2.5 seconds.
        mCompositeDisposable.add(Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The guide opens only when showGuide is true and the config lists at least
                    // one guide image. A null or empty image list goes straight to the main page.
                    if (SystemConst.showGuide() && SystemConst.getConfig().getAppGuideImage() != null && SystemConst.getConfig().getAppGuideImage().size() > 0) {
                        GuideActivity.skipTo(this, REQUEST_GUIDE);
                    } else {
                        skipMainPage();
                    }
                }));
        // After the one-key login SDK initialises, phone info is prefetched only for users who are
        // not logged in. The result callback is empty.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "null", (code, result) -> {
            if (!isLogin()){
                OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
                });
            }
        });
        // The first launch of the day by a logged-in user is marked and then logged, so later
        // launches that day skip the login log.
        if (isLogin() && SystemConst.isFirstDaily("firstDailyLogin")) {
            SystemConst.setFirstDaily("firstDailyLogin");
            mViewModel.loginLog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the guide continues to the main page. Any other result
        // leaves the user on this screen.
        if (requestCode == REQUEST_GUIDE && resultCode == RESULT_OK) {
            skipMainPage();
        }
    }

    private void skipMainPage() {
        initSdk();
        LoginBean loginBean = SystemConst.getLoginBean();
        // Company accounts open MainActivity with 1002. Every other case, including no stored
        // login, opens it with 1001.
        if (loginBean != null && loginBean.isCompanyAccount()) {
            MainActivity.skipTo(this, "", 1002);
        } else {
            MainActivity.skipTo(this, "", 1001);
        }
        // Finishing removes the splash from the back stack, so back from the main page does not
        // return here.
        finish();
    }

    private void initSdk() {
        // SDK setup runs only on the way to the main page.
        UMConfigure.setLogEnabled(false);
        PushHelper.init(getApplicationContext(), "");
        IMUtils.initIMSDK(this, BuildConfig.imSdkAppId);
        WeChatUtils.init(this);
        OneKeyLoginManager.getInstance().setDebug(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending 2.5 s timer subscription, so it cannot start an activity
        // after this one is destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
