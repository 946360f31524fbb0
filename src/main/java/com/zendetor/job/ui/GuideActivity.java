package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityGuideBinding;

import java.util.List;

/**
 * Shows the config's guide images one after another. A tap on the last one stops the guide from
 * showing again and returns RESULT_OK.
 */
public class GuideActivity extends BaseActivity<MainViewModel, ActivityGuideBinding> {
    private List<String> mImages;
    private int mIndex;

    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GuideActivity.class), requestCode);
    }

    @Override
    protected ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFullScren();
        mImages = SystemConst.getConfig().getAppGuideImage();
        showImage();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        binding.ivGuide.setOnClickListener(v -> {
            if (++mIndex < mImages.size()) {
                showImage();
            } else {
                SystemConst.setShowGuide(false);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void showImage() {
        Glide.with(this).load(mImages.get(mIndex)).into(binding.ivGuide);
    }
}
