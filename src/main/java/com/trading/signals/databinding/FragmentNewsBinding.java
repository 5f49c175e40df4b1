/*
 * Binds the fragment_news layout, whose root is itself a RecyclerView, so the binding carries no
 * child fields. Both inflate methods load the layout and pass it to bind.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentNewsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Checked explicitly, because there are no child lookups here that would otherwise fail on a
    // null root. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here, so any root that is not a RecyclerView throws a
    // ClassCastException.
    return new FragmentNewsBinding((RecyclerView) rootView);
  }
}
