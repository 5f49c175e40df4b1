/*
 * Holds typed references to the copy-signal dialog's views: two AppCompatButtons, a description
 * and an info TextView, and a divider, all under a ConstraintLayout root. inflate turns the
 * dialog_copy_signal layout into a view tree and passes it to bind, which resolves each child ID
 * in a fixed order and builds the binding only once all five are found. Callers then read the
 * public final fields directly.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCopySignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  /**
   * infoBtn is typed as a TextView, so click handling attaches to a plain text view rather than a
   * button widget.
   */
  @NonNull
  public final TextView infoBtn;

  @NonNull
  public final AppCompatButton installBtn;

  private DialogCopySignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView descriptionTv, @NonNull View divider,
      @NonNull TextView infoBtn, @NonNull AppCompatButton installBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.infoBtn = infoBtn;
    this.installBtn = installBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopySignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopySignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached in a separate step so both inflate forms end in the same bind call;
    // parent still supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_copy_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopySignalBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names exactly the view that was
    // missing; the first null in the order cancel, description, divider, info, install ends the
    // search.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_btn;
      TextView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.install_btn;
      AppCompatButton installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      return new DialogCopySignalBinding((ConstraintLayout) rootView, cancelBtn, descriptionTv,
          divider, infoBtn, installBtn);
    }
    // If only install_btn is absent, the first four lookups succeed, id holds R.id.install_btn,
    // and the message ends with that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
