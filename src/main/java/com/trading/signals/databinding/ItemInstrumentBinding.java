/*
 * Wraps the item_instrument layout, whose root is a LinearLayout, and exposes nine child views as
 * public final fields. inflate builds the tree and passes its root to bind. bind looks up the
 * children in a fixed order and builds the binding only when all nine are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInstrumentBinding implements ViewBinding {
  /**
   * getRoot returns this with its type narrowed to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cautionsTitle;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final TextView itemInstrumentDifference;

  @NonNull
  public final ShapeableImageView itemInstrumentIcon;

  @NonNull
  public final ImageButton itemInstrumentSaved;

  @NonNull
  public final TextView itemInstrumentTitle;

  @NonNull
  public final TextView itemInstrumentValue;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final ImageView thirdIndicator;

  @NonNull
  public static ItemInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The root is attached by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private and reached only from bind, so every field of a constructed binding refers to a view
   * that was found.
   */
  private ItemInstrumentBinding(@NonNull LinearLayout rootView, @NonNull TextView cautionsTitle,
      @NonNull ImageView firstIndicator, @NonNull TextView itemInstrumentDifference,
      @NonNull ShapeableImageView itemInstrumentIcon,
      @NonNull ImageButton itemInstrumentSaved, @NonNull TextView itemInstrumentTitle,
      @NonNull TextView itemInstrumentValue, @NonNull ImageView secondIndicator,
      @NonNull ImageView thirdIndicator) {
    this.rootView = rootView;
    this.cautionsTitle = cautionsTitle;
    this.firstIndicator = firstIndicator;
    this.itemInstrumentDifference = itemInstrumentDifference;
    this.itemInstrumentIcon = itemInstrumentIcon;
    this.itemInstrumentSaved = itemInstrumentSaved;
    this.itemInstrumentTitle = itemInstrumentTitle;
    this.itemInstrumentValue = itemInstrumentValue;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
  }

  @NonNull
  public static ItemInstrumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Example: if third_indicator is missing, the first eight lookups succeed, id ends as
    // R.id.third_indicator, and the break jumps to the exception with that name. If cautions_title
    // is missing instead, nothing else is looked up.
    missingId: {
      id = R.id.cautions_title;
      TextView cautionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cautionsTitle == null) {
        break missingId;
      }

      id = R.id.first_indicator;
      // Because of the implicit cast from the generic lookup, a view with this ID that is not an
      // ImageView throws ClassCastException here instead of breaking out.
      ImageView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.item_instrument_difference;
      TextView itemInstrumentDifference = ViewBindings.findChildViewById(rootView, id);
      if (itemInstrumentDifference == null) {
        break missingId;
      }

      id = R.id.item_instrument_icon;
      ShapeableImageView itemInstrumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInstrumentIcon == null) {
        break missingId;
      }

      id = R.id.item_instrument_saved;
      // ImageButton extends ImageView, so a plain ImageView with this ID fails the cast.
      ImageButton itemInstrumentSaved = ViewBindings.findChildViewById(rootView, id);
      if (itemInstrumentSaved == null) {
        break missingId;
      }

      id = R.id.item_instrument_title;
      TextView itemInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.item_instrument_value;
      TextView itemInstrumentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemInstrumentValue == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      ImageView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.third_indicator;
      ImageView thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root of the wrong type is only detected
      // once all children exist.
      return new ItemInstrumentBinding((LinearLayout) rootView, cautionsTitle, firstIndicator,
          itemInstrumentDifference, itemInstrumentIcon, itemInstrumentSaved, itemInstrumentTitle,
          itemInstrumentValue, secondIndicator, thirdIndicator);
    }
    // The message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
