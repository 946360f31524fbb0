/*
 * Holds the About screen's views: inflate builds the activity_about_us layout with no parent, then
 * looks up the title bar, logo, version text and the terms and privacy links by id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  private final View rootView;
  public final LayoutTitleBinding titleAboutUs;
  public final ImageView ivAboutUsLogo;
  public final TextView tvAboutUsVer;
  public final TextView tvAboutUsTerms;
  public final TextView tvAboutUsPrivacy;

  private ActivityAboutUsBinding(View rootView) {
    this.rootView = rootView;
    // The title id names an included layout, which gets its own LayoutTitleBinding for the back
    // icon and title text.
    titleAboutUs = LayoutTitleBinding.bind(rootView.findViewById(R.id.title_about_us));
    ivAboutUsLogo = rootView.findViewById(R.id.iv_about_us_logo);
    tvAboutUsVer = rootView.findViewById(R.id.tv_about_us_ver);
    tvAboutUsTerms = rootView.findViewById(R.id.tv_about_us_terms);
    tvAboutUsPrivacy = rootView.findViewById(R.id.tv_about_us_privacy);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return new ActivityAboutUsBinding(inflater.inflate(R.layout.activity_about_us, null, false));
  }
}
