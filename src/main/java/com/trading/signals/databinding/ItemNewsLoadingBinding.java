/*
 * Wraps the item_news_loading layout, whose root is itself a ProgressBar, so the binding holds
 * only that root and bind performs no child lookups.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

public final class ItemNewsLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public static ItemNewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_news_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  private ItemNewsLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemNewsLoadingBinding bind(@NonNull View rootView) {
    // With no lookups, this null test is bind's only check. A root that is not a ProgressBar
    // instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewsLoadingBinding((ProgressBar) rootView);
  }
}
