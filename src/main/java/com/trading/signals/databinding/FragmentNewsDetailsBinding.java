/*
 * Exposes the fragment_news_details layout as typed fields. Under a ConstraintLayout root sit a
 * NestedScrollView, several TextViews, an ImageButton, two ShapeableImageViews and a nested
 * ConstraintLayout. inflate loads the layout and forwards the tree to bind. bind finds all eight
 * children by id in a fixed order, then builds the binding or throws naming the first absent id.
 * The fields are final, so the binding keeps the same view instances for its whole life.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so any other root type throws a
   * ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageButton bannerCloseBtn;

  @NonNull
  public final ShapeableImageView bannerIv;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it passes values only when all lookups were non-null.
   */
  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull ImageButton bannerCloseBtn,
      @NonNull ShapeableImageView bannerIv, @NonNull ConstraintLayout bannerLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView contentTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCloseBtn = bannerCloseBtn;
    this.bannerIv = bannerIv;
    this.bannerLayout = bannerLayout;
    this.contentScrollView = contentScrollView;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params, since attach is fixed to false and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Every failed lookup breaks out to the throw after this block. Success leaves through the
    // return inside it.
    missingId: {
      // Suppose back_btn and banner_close_btn exist but banner_iv does not. id then equals
      // R.id.banner_iv at the break, the error names banner_iv, and the remaining five ids are
      // never searched.
      id = R.id.back_btn;
      // A view with this id but a class other than TextView fails here with a ClassCastException,
      // not with the missing-view error.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_close_btn;
      ImageButton bannerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseBtn == null) {
        break missingId;
      }

      id = R.id.banner_iv;
      ShapeableImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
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

      // Reached only when all eight locals are non-null. The argument order must track the
      // constructor if the layout changes.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, backBtn, bannerCloseBtn,
          bannerIv, bannerLayout, contentScrollView, contentTv, imageIv, titleTv);
    }
    // getResourceName maps the leftover id to its name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
