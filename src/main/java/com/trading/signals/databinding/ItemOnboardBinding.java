/*
 * Wraps the item_onboard layout, whose root is a ConstraintLayout, and exposes two TextViews and
 * an AppCompatImageView as public final fields. inflate builds the tree and delegates to bind,
 * which looks each child up by ID and constructs the binding only when all three are found.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOnboardHeader;

  @NonNull
  public final AppCompatImageView itemOnboardImage;

  @NonNull
  public final TextView itemOnboardText;

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment is the separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOnboardHeader, @NonNull AppCompatImageView itemOnboardImage,
      @NonNull TextView itemOnboardText) {
    this.rootView = rootView;
    this.itemOnboardHeader = itemOnboardHeader;
    this.itemOnboardImage = itemOnboardImage;
    this.itemOnboardText = itemOnboardText;
  }

  @NonNull
  public static ItemOnboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If item_onboard_image is missing, the header lookup has already succeeded, id is
    // R.id.item_onboard_image, and item_onboard_text is never looked up.
    missingId: {
      id = R.id.item_onboard_header;
      TextView itemOnboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardHeader == null) {
        break missingId;
      }

      id = R.id.item_onboard_image;
      // The view with this ID must be an AppCompatImageView or a subclass; a plain ImageView fails
      // the implicit cast with ClassCastException.
      AppCompatImageView itemOnboardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardImage == null) {
        break missingId;
      }

      id = R.id.item_onboard_text;
      TextView itemOnboardText = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardText == null) {
        break missingId;
      }

      // Returned from inside the labeled block, so the error path below runs only after a break.
      return new ItemOnboardBinding((ConstraintLayout) rootView, itemOnboardHeader, itemOnboardImage,
          itemOnboardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
