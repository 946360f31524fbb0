/*
 * Binds activity_welcome, whose single bound view is the ImageView ivWelcome; GuideActivity reuses
 * this layout, loading guide images into it and counting taps on it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  private final View rootView;
  public final ImageView ivWelcome;

  private ActivityWelcomeBinding(View rootView) {
    this.rootView = rootView;
    ivWelcome = rootView.findViewById(R.id.iv_welcome);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return new ActivityWelcomeBinding(inflater.inflate(R.layout.activity_welcome, null, false));
  }
}
