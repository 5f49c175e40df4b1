/*
 * Binds the fragment_onboard layout: a ViewPager2, a DotsIndicator from the imported library, a
 * button and a text view under a ConstraintLayout root. inflate loads the layout and hands the
 * tree to bind. bind resolves the four children by id or throws naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means a root of any other class throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator onboardDotsIndicator;

  @NonNull
  public final AppCompatButton onboardNextButton;

  @NonNull
  public final TextView onboardSkipTv;

  @NonNull
  public final ViewPager2 onboardViewpager;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private FragmentOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator onboardDotsIndicator, @NonNull AppCompatButton onboardNextButton,
      @NonNull TextView onboardSkipTv, @NonNull ViewPager2 onboardViewpager) {
    this.rootView = rootView;
    this.onboardDotsIndicator = onboardDotsIndicator;
    this.onboardNextButton = onboardNextButton;
    this.onboardSkipTv = onboardSkipTv;
    this.onboardViewpager = onboardViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done manually below; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Four lookups run in order, and any miss breaks to the throw. For example, with
    // onboard_dots_indicator absent, the first break leaves id at R.id.onboard_dots_indicator and
    // nothing else is searched.
    missingId: {
      id = R.id.onboard_dots_indicator;
      DotsIndicator onboardDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardDotsIndicator == null) {
        break missingId;
      }

      id = R.id.onboard_next_button;
      AppCompatButton onboardNextButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardNextButton == null) {
        break missingId;
      }

      id = R.id.onboard_skip_tv;
      TextView onboardSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardSkipTv == null) {
        break missingId;
      }

      id = R.id.onboard_viewpager;
      ViewPager2 onboardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast here.
      return new FragmentOnboardBinding((ConstraintLayout) rootView, onboardDotsIndicator,
          onboardNextButton, onboardSkipTv, onboardViewpager);
    }
    // Reports the resource name rather than the raw number of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
