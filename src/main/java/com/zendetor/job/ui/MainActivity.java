package com.zendetor.job.ui;

import android.os.Bundle;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The main page's entry.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    public static final String PAGE = "page";
    public static final String TYPE = "type";

    public static void skipTo(BaseActivity baseActivity, String page, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(PAGE, page);
        bundle.putInt(TYPE, type);
        baseActivity.skipIntent(MainActivity.class, bundle);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        binding.tvAbout.setOnClickListener(v -> skipIntent(AboutUsActivity.class, null));
    }
}
