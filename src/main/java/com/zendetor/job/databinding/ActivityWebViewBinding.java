/*
 * Holds the web screen's views: inflate builds activity_web_view and binds the title bar, the
 * MyWebView and the bottom button bar. Both bars are included layouts with their own bindings.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.MyWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  private final View rootView;
  public final LayoutTitleBinding title;
  public final MyWebView webView;
  public final LayoutBottomBinding bottom;

  private ActivityWebViewBinding(View rootView) {
    this.rootView = rootView;
    title = LayoutTitleBinding.bind(rootView.findViewById(R.id.title));
    webView = rootView.findViewById(R.id.web_view);
    bottom = LayoutBottomBinding.bind(rootView.findViewById(R.id.bottom));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params until setContentView attaches it.
    return new ActivityWebViewBinding(inflater.inflate(R.layout.activity_web_view, null, false));
  }
}
