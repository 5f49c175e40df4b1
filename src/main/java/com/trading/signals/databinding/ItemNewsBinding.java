/*
 * Wraps the item_news layout, whose root is a CardView, and gives typed access to two TextViews
 * and a ShapeableImageView inside it. inflate builds the tree and passes it to bind, which looks
 * up the three children in order and throws on the first one missing.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params. The view is attached by the following addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ItemNewsBinding(@NonNull CardView rootView, @NonNull TextView dateTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.date_tv;
      // The search covers the root's descendants, not the root itself.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The CardView cast runs only after all three children are found; any other root type throws
      // ClassCastException.
      return new ItemNewsBinding((CardView) rootView, dateTv, imageIv, titleTv);
    }
    // For example, a layout lacking title_tv reaches here with id set to R.id.title_tv after
    // date_tv and image_iv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
