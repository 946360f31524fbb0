package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zendetor.job.base.BaseActivity;

/**
 * The main page's entry, started with the page and the user type (1001, or 1002 for a company
 * account) as extras. Its link opens the About screen.
 */
public class MainActivity extends Activity {

    public static void skipTo(BaseActivity baseActivity, String page, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        bundle.putInt("type", type);
        baseActivity.skipIntent(MainActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        about.setText("关于");
        about.setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
        setContentView(about);
    }
}
