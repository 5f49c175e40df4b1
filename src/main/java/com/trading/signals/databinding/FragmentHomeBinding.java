/*
 * Binds the fragment_home layout: inflate builds the tree, bind finds the bottom navigation bar
 * and the fragment container under the root by id, and the private constructor stores them with
 * the root. Both views must be present, or bind throws before a binding exists.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomBar;

  @NonNull
  public final FragmentContainerView homeFragmentContainerView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView homeBottomBar,
      @NonNull FragmentContainerView homeFragmentContainerView) {
    this.rootView = rootView;
    this.homeBottomBar = homeBottomBar;
    this.homeFragmentContainerView = homeFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind;
    // attachment is done explicitly just after.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The bottom bar is checked first, so when both views are absent the error names
      // home_bottom_bar.
      id = R.id.home_bottom_bar;
      BottomNavigationView homeBottomBar =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.home_fragment_container_view;
      FragmentContainerView homeFragmentContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeBottomBar,
          homeFragmentContainerView);
    }
    // id still holds the id whose lookup failed when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
