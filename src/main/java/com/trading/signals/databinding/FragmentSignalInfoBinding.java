/*
 * Binds the fragment_signal_info layout: a NestedScrollView root with one view named backBtn and
 * four TextViews named signalStep1 to signalStep4. inflate creates the tree and bind resolves the
 * five IDs in order, building the binding only when all are found and otherwise throwing with the
 * first missing ID's resource name.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSignalInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a TextView, so the view under back_btn in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView signalStep1;

  @NonNull
  public final TextView signalStep2;

  @NonNull
  public final TextView signalStep3;

  @NonNull
  public final TextView signalStep4;

  private FragmentSignalInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView backBtn,
      @NonNull TextView signalStep1, @NonNull TextView signalStep2, @NonNull TextView signalStep3,
      @NonNull TextView signalStep4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.signalStep1 = signalStep1;
    this.signalStep2 = signalStep2;
    this.signalStep3 = signalStep3;
    this.signalStep4 = signalStep4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attach stays false so the returned view is the
    // layout root passed to bind.
    View root = inflater.inflate(R.layout.fragment_signal_info, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A break leaves this block with id set to the failed lookup, skipping construction; success
    // returns from inside.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.signal_step_1;
      TextView signalStep1 = ViewBindings.findChildViewById(rootView, id);
      if (signalStep1 == null) {
        break missingId;
      }

      id = R.id.signal_step_2;
      TextView signalStep2 = ViewBindings.findChildViewById(rootView, id);
      if (signalStep2 == null) {
        break missingId;
      }

      // Example: if signal_step_3 is missing, the first three lookups succeed and the error names
      // package:id/signal_step_3.
      id = R.id.signal_step_3;
      TextView signalStep3 = ViewBindings.findChildViewById(rootView, id);
      if (signalStep3 == null) {
        break missingId;
      }

      id = R.id.signal_step_4;
      TextView signalStep4 = ViewBindings.findChildViewById(rootView, id);
      if (signalStep4 == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; another root type throws ClassCastException
      // after all lookups pass.
      return new FragmentSignalInfoBinding((NestedScrollView) rootView, backBtn, signalStep1,
          signalStep2, signalStep3, signalStep4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
