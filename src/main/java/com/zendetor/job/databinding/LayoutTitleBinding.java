/*
 * Wraps a title bar that is already inflated inside a parent layout and looks up its left icon and
 * title text; the About and web bindings bind it from their includes.
 */
package com.zendetor.job.databinding;

import android.view.View;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutTitleBinding implements ViewBinding {
  private final View rootView;
  public final ImageView ivLeft;
  public final TextView tvTitle;

  private LayoutTitleBinding(View rootView) {
    this.rootView = rootView;
    ivLeft = rootView.findViewById(R.id.iv_left);
    tvTitle = rootView.findViewById(R.id.tv_title);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutTitleBinding bind(View rootView) {
    return new LayoutTitleBinding(rootView);
  }
}
