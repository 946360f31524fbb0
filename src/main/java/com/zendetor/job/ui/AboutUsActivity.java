/*
 * Builds an about screen. initData sets the title, loads the app icon with Glide and shows the
 * version label. setListener makes the back arrow close the screen and makes two text rows open
 * web pages in WebViewActivity. loadData has nothing to fetch here.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    private String mUserAgreement, mPrivacyPolicy;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");

        Glide.with(this).load(AppUtils.getAppIcon()).into(binding.ivAboutUsLogo);

        // The version name is read from the installed package at runtime, so the label follows
        // each release with no code change.
        binding.tvAboutUsVer.setText("当前版本 " + AppUtils.getAppVersionName());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(v -> finish());

        // Each document row passes its URL and page title to WebViewActivity.skipTo, with the same
        // trailing true flag for both.
        binding.tvAboutUsTerms.setOnClickListener(v ->
                WebViewActivity.skipTo(this, "https://app.example/seekwap/account/agreement?from=shanyan", "用户协议", true));

        binding.tvAboutUsPrivacy.setOnClickListener(v ->
                WebViewActivity.skipTo(this, "https://app.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true));
    }

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

}
