/*
 * Wraps the popup_windows layout, whose root is itself a TextView, so there are no child views to
 * look up. inflate builds the view and passes it to bind. bind only checks for null and casts the
 * root, exposing the same view both through getRoot and as eventsRemovedEventLayout.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

public final class PopupWindowsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView eventsRemovedEventLayout;

  private PopupWindowsBinding(@NonNull TextView rootView,
      @NonNull TextView eventsRemovedEventLayout) {
    this.rootView = rootView;
    this.eventsRemovedEventLayout = eventsRemovedEventLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowsBinding bind(@NonNull View rootView) {
    // A null root fails here at once, instead of producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object. Any root that is not a TextView throws a
    // ClassCastException here.
    TextView eventsRemovedEventLayout = (TextView) rootView;

    return new PopupWindowsBinding((TextView) rootView, eventsRemovedEventLayout);
  }
}
