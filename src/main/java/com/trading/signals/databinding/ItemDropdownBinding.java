/*
 * Wraps the item_dropdown layout. inflate builds the tree from the layout and passes its root to
 * bind, which looks up a plain View and a TextView below the ConstraintLayout root and keeps them
 * with the root in final fields. Both lookups must succeed or bind throws.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDropdownDivider;

  @NonNull
  public final TextView itemDropdownTitle;

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The explicit addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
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

  private ItemDropdownBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDropdownDivider,
      @NonNull TextView itemDropdownTitle) {
    this.rootView = rootView;
    this.itemDropdownDivider = itemDropdownDivider;
    this.itemDropdownTitle = itemDropdownTitle;
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_dropdown_divider;
      View itemDropdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDropdownDivider == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a missing title is reported as
      // item_dropdown_title even though the divider was already found.
      id = R.id.item_dropdown_title;
      TextView itemDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDropdownTitle == null) {
        break missingId;
      }

      return new ItemDropdownBinding((ConstraintLayout) rootView, itemDropdownDivider,
          itemDropdownTitle);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
