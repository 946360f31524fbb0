/*
 * Started for a result through skipTo. It goes full screen and reads the guide image list from the
 * stored config. Each tap on the image view advances mIndex; once the list is used up, it stores
 * showGuide as false and finishes with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityWelcomeBinding;

import java.util.List;

/**
 * Shows the config's guide images, the next on each tap. After the last it is not shown again.
 */
public class GuideActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {
    private List<String> mImages;
    private int mIndex;

    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GuideActivity.class), requestCode);
    }

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setFullScren();
        mImages = SystemConst.getConfig().getAppGuideImage();
        // Needs a stored config with at least one guide image; a null or empty list throws here.
        Glide.with(this).load(mImages.get(0)).into(binding.ivWelcome);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        binding.ivWelcome.setOnClickListener(v -> {
            // Pre-increment: with two images, the first tap makes mIndex 1 and shows the second
            // image. The second tap makes it 2, which is not below 2, so the guide ends.
            if (++mIndex < mImages.size()) {
                Glide.with(this).load(mImages.get(mIndex)).into(binding.ivWelcome);
            } else {
                SystemConst.setShowGuide(false);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
