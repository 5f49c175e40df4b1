/*
 * Turns the fragment_instruments layout into one object with typed references to its root
 * ConstraintLayout and 15 child views. These are four category buttons inside a horizontal
 * scroller, a search field with icon and close button, a RecyclerView, an empty-state image and
 * text, and a progress bar. inflate builds the tree from the layout and passes it to bind, and
 * bind can also be called on an existing tree. bind finds each view by id in a fixed order and
 * either constructs the binding or throws, naming the first missing id. All fields are final and
 * set once.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, so every view field is non-null and sits in the tree returned by
 * getRoot().
 */
public final class FragmentInstrumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView instrumentsCategoryLayout;

  @NonNull
  public final AppCompatButton instrumentsCryptoBtn;

  @NonNull
  public final AppCompatButton instrumentsCurrenciesBtn;

  @NonNull
  public final ImageView instrumentsIvNoInstruments;

  @NonNull
  public final ConstraintLayout instrumentsLayoutNoInstruments;

  @NonNull
  public final AppCompatButton instrumentsMetalsBtn;

  @NonNull
  public final RecyclerView instrumentsRecyclerView;

  @NonNull
  public final AppCompatImageButton instrumentsSearchClose;

  @NonNull
  public final EditText instrumentsSearchEdit;

  @NonNull
  public final AppCompatImageView instrumentsSearchIcon;

  @NonNull
  public final FrameLayout instrumentsSearchLayout;

  @NonNull
  public final AppCompatButton instrumentsStocksBtn;

  @NonNull
  public final TextView instrumentsTitle;

  @NonNull
  public final TextView instrumentsTvNoInstruments;

  @NonNull
  public final ProgressBar mainProgressBar;

  /**
   * Private; bind is the single caller and supplies already-checked views in this parameter order.
   * Adding or removing a view therefore changes the field, this signature and the call in bind
   * together.
   */
  private FragmentInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView instrumentsCategoryLayout,
      @NonNull AppCompatButton instrumentsCryptoBtn,
      @NonNull AppCompatButton instrumentsCurrenciesBtn,
      @NonNull ImageView instrumentsIvNoInstruments,
      @NonNull ConstraintLayout instrumentsLayoutNoInstruments,
      @NonNull AppCompatButton instrumentsMetalsBtn,
      @NonNull RecyclerView instrumentsRecyclerView,
      @NonNull AppCompatImageButton instrumentsSearchClose, @NonNull EditText instrumentsSearchEdit,
      @NonNull AppCompatImageView instrumentsSearchIcon,
      @NonNull FrameLayout instrumentsSearchLayout,
      @NonNull AppCompatButton instrumentsStocksBtn, @NonNull TextView instrumentsTitle,
      @NonNull TextView instrumentsTvNoInstruments, @NonNull ProgressBar mainProgressBar) {
    this.rootView = rootView;
    this.instrumentsCategoryLayout = instrumentsCategoryLayout;
    this.instrumentsCryptoBtn = instrumentsCryptoBtn;
    this.instrumentsCurrenciesBtn = instrumentsCurrenciesBtn;
    this.instrumentsIvNoInstruments = instrumentsIvNoInstruments;
    this.instrumentsLayoutNoInstruments = instrumentsLayoutNoInstruments;
    this.instrumentsMetalsBtn = instrumentsMetalsBtn;
    this.instrumentsRecyclerView = instrumentsRecyclerView;
    this.instrumentsSearchClose = instrumentsSearchClose;
    this.instrumentsSearchEdit = instrumentsSearchEdit;
    this.instrumentsSearchIcon = instrumentsSearchIcon;
    this.instrumentsSearchLayout = instrumentsSearchLayout;
    this.instrumentsStocksBtn = instrumentsStocksBtn;
    this.instrumentsTitle = instrumentsTitle;
    this.instrumentsTvNoInstruments = instrumentsTvNoInstruments;
    this.mainProgressBar = mainProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes the root's layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_instruments, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root containing all 15 ids. The ids are checked in alphabetical
   * order of the field names, and the first absent one ends the search.
   */
  @NonNull
  public static FragmentInstrumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, skipping
    // the return and landing on the throw. For example, if only main_progress_bar is missing, the
    // first 14 lookups succeed and the message names main_progress_bar.
    missingId: {
      id = R.id.instruments_category_layout;
      HorizontalScrollView instrumentsCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsCategoryLayout == null) {
        break missingId;
      }

      id = R.id.instruments_crypto_btn;
      AppCompatButton instrumentsCryptoBtn = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsCryptoBtn == null) {
        break missingId;
      }

      id = R.id.instruments_currencies_btn;
      AppCompatButton instrumentsCurrenciesBtn = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsCurrenciesBtn == null) {
        break missingId;
      }

      id = R.id.instruments_iv_no_instruments;
      ImageView instrumentsIvNoInstruments = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsIvNoInstruments == null) {
        break missingId;
      }

      id = R.id.instruments_layout_no_instruments;
      ConstraintLayout instrumentsLayoutNoInstruments = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsLayoutNoInstruments == null) {
        break missingId;
      }

      id = R.id.instruments_metals_btn;
      AppCompatButton instrumentsMetalsBtn = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsMetalsBtn == null) {
        break missingId;
      }

      id = R.id.instruments_recycler_view;
      // If the view with this id is of a type other than RecyclerView, the generic lookup's result
      // fails the implicit cast with ClassCastException, not the missing-view exception.
      RecyclerView instrumentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instruments_search_close;
      AppCompatImageButton instrumentsSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsSearchClose == null) {
        break missingId;
      }

      id = R.id.instruments_search_edit;
      EditText instrumentsSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsSearchEdit == null) {
        break missingId;
      }

      id = R.id.instruments_search_icon;
      AppCompatImageView instrumentsSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsSearchIcon == null) {
        break missingId;
      }

      id = R.id.instruments_search_layout;
      FrameLayout instrumentsSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsSearchLayout == null) {
        break missingId;
      }

      id = R.id.instruments_stocks_btn;
      AppCompatButton instrumentsStocksBtn = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsStocksBtn == null) {
        break missingId;
      }

      id = R.id.instruments_title;
      TextView instrumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsTitle == null) {
        break missingId;
      }

      id = R.id.instruments_tv_no_instruments;
      TextView instrumentsTvNoInstruments = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsTvNoInstruments == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. Casting rootView requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentInstrumentsBinding((ConstraintLayout) rootView, instrumentsCategoryLayout,
          instrumentsCryptoBtn, instrumentsCurrenciesBtn, instrumentsIvNoInstruments,
          instrumentsLayoutNoInstruments, instrumentsMetalsBtn, instrumentsRecyclerView,
          instrumentsSearchClose, instrumentsSearchEdit, instrumentsSearchIcon,
          instrumentsSearchLayout, instrumentsStocksBtn, instrumentsTitle,
          instrumentsTvNoInstruments, mainProgressBar);
    }
    // The int id is converted to its full resource name for the message, which requires the id to
    // exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
