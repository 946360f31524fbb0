/*
 * Wraps a bottom bar that is already inflated inside a parent layout and looks up its cancel and
 * confirm buttons; bind inflates nothing itself.
 */
package com.zendetor.job.databinding;

import android.view.View;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutBottomBinding implements ViewBinding {
  private final View rootView;
  public final Button btCancel;
  public final Button btConfirm;

  private LayoutBottomBinding(View rootView) {
    this.rootView = rootView;
    btCancel = rootView.findViewById(R.id.bt_cancel);
    btConfirm = rootView.findViewById(R.id.bt_confirm);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutBottomBinding bind(View rootView) {
    return new LayoutBottomBinding(rootView);
  }
}
