/*
 * Wraps the views of the fragment_popular layout in typed fields, so callers avoid repeated ID
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * sixteen child views by ID and only then calls the private constructor, so every public field of
 * a returned binding holds a view that was found. Crypto, currencies, metals and stocks each get a
 * ConstraintLayout, a RecyclerView and two TextViews.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

/**
 * Its only constructor is private, so instances come from bind, directly or through inflate.
 */
public final class FragmentPopularBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to NestedScrollView, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each group of four fields is filled from the IDs with the matching stem in bind; for example,
   * popularCryptoRv comes from R.id.popular_crypto_rv.
   */
  @NonNull
  public final TextView popularCryptoInstrumentTitle;

  @NonNull
  public final ConstraintLayout popularCryptoLayout;

  @NonNull
  public final RecyclerView popularCryptoRv;

  @NonNull
  public final TextView popularCryptoTitle;

  @NonNull
  public final TextView popularCurrenciesInstrumentTitle;

  @NonNull
  public final ConstraintLayout popularCurrenciesLayout;

  @NonNull
  public final RecyclerView popularCurrenciesRv;

  @NonNull
  public final TextView popularCurrenciesTitle;

  @NonNull
  public final TextView popularMetalsInstrumentTitle;

  @NonNull
  public final ConstraintLayout popularMetalsLayout;

  @NonNull
  public final RecyclerView popularMetalsRv;

  @NonNull
  public final TextView popularMetalsTitle;

  @NonNull
  public final TextView popularStocksInstrumentTitle;

  @NonNull
  public final ConstraintLayout popularStocksLayout;

  @NonNull
  public final RecyclerView popularStocksRv;

  @NonNull
  public final TextView popularStocksTitle;

  /**
   * Arguments arrive in field order, and most share the type TextView. A swapped pair would still
   * compile but would store the wrong view, so bind must pass them in exactly this order.
   */
  private FragmentPopularBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView popularCryptoInstrumentTitle,
      @NonNull ConstraintLayout popularCryptoLayout, @NonNull RecyclerView popularCryptoRv,
      @NonNull TextView popularCryptoTitle, @NonNull TextView popularCurrenciesInstrumentTitle,
      @NonNull ConstraintLayout popularCurrenciesLayout,
      @NonNull RecyclerView popularCurrenciesRv, @NonNull TextView popularCurrenciesTitle,
      @NonNull TextView popularMetalsInstrumentTitle,
      @NonNull ConstraintLayout popularMetalsLayout, @NonNull RecyclerView popularMetalsRv,
      @NonNull TextView popularMetalsTitle, @NonNull TextView popularStocksInstrumentTitle,
      @NonNull ConstraintLayout popularStocksLayout, @NonNull RecyclerView popularStocksRv,
      @NonNull TextView popularStocksTitle) {
    this.rootView = rootView;
    this.popularCryptoInstrumentTitle = popularCryptoInstrumentTitle;
    this.popularCryptoLayout = popularCryptoLayout;
    this.popularCryptoRv = popularCryptoRv;
    this.popularCryptoTitle = popularCryptoTitle;
    this.popularCurrenciesInstrumentTitle = popularCurrenciesInstrumentTitle;
    this.popularCurrenciesLayout = popularCurrenciesLayout;
    this.popularCurrenciesRv = popularCurrenciesRv;
    this.popularCurrenciesTitle = popularCurrenciesTitle;
    this.popularMetalsInstrumentTitle = popularMetalsInstrumentTitle;
    this.popularMetalsLayout = popularMetalsLayout;
    this.popularMetalsRv = popularMetalsRv;
    this.popularMetalsTitle = popularMetalsTitle;
    this.popularStocksInstrumentTitle = popularStocksInstrumentTitle;
    this.popularStocksLayout = popularStocksLayout;
    this.popularStocksRv = popularStocksRv;
    this.popularStocksTitle = popularStocksTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root get no LayoutParams until a container
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams of the parent's type.
    // attach is always false here, so the call returns the layout root rather than parent, and
    // addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.popular_crypto_instrument_title;
      // The result type is inferred from the variable. If the view under this ID is of another
      // class, a ClassCastException is thrown here instead of the missing-view error.
      TextView popularCryptoInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularCryptoInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.popular_crypto_layout;
      ConstraintLayout popularCryptoLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularCryptoLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks popular_crypto_rv, the two earlier lookups pass and this
      // break leaves id as R.id.popular_crypto_rv. The message then ends with the name in
      // package:id/popular_crypto_rv form.
      id = R.id.popular_crypto_rv;
      RecyclerView popularCryptoRv = ViewBindings.findChildViewById(rootView, id);
      if (popularCryptoRv == null) {
        break missingId;
      }

      id = R.id.popular_crypto_title;
      TextView popularCryptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularCryptoTitle == null) {
        break missingId;
      }

      id = R.id.popular_currencies_instrument_title;
      TextView popularCurrenciesInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularCurrenciesInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.popular_currencies_layout;
      ConstraintLayout popularCurrenciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularCurrenciesLayout == null) {
        break missingId;
      }

      id = R.id.popular_currencies_rv;
      RecyclerView popularCurrenciesRv = ViewBindings.findChildViewById(rootView, id);
      if (popularCurrenciesRv == null) {
        break missingId;
      }

      id = R.id.popular_currencies_title;
      TextView popularCurrenciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularCurrenciesTitle == null) {
        break missingId;
      }

      id = R.id.popular_metals_instrument_title;
      TextView popularMetalsInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularMetalsInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.popular_metals_layout;
      ConstraintLayout popularMetalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularMetalsLayout == null) {
        break missingId;
      }

      id = R.id.popular_metals_rv;
      RecyclerView popularMetalsRv = ViewBindings.findChildViewById(rootView, id);
      if (popularMetalsRv == null) {
        break missingId;
      }

      id = R.id.popular_metals_title;
      TextView popularMetalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularMetalsTitle == null) {
        break missingId;
      }

      id = R.id.popular_stocks_instrument_title;
      TextView popularStocksInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularStocksInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.popular_stocks_layout;
      ConstraintLayout popularStocksLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularStocksLayout == null) {
        break missingId;
      }

      id = R.id.popular_stocks_rv;
      RecyclerView popularStocksRv = ViewBindings.findChildViewById(rootView, id);
      if (popularStocksRv == null) {
        break missingId;
      }

      id = R.id.popular_stocks_title;
      TextView popularStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularStocksTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a NestedScrollView; any other root throws
      // ClassCastException even after all sixteen lookups succeed.
      return new FragmentPopularBinding((NestedScrollView) rootView, popularCryptoInstrumentTitle,
          popularCryptoLayout, popularCryptoRv, popularCryptoTitle,
          popularCurrenciesInstrumentTitle, popularCurrenciesLayout, popularCurrenciesRv,
          popularCurrenciesTitle, popularMetalsInstrumentTitle, popularMetalsLayout, popularMetalsRv,
          popularMetalsTitle, popularStocksInstrumentTitle, popularStocksLayout, popularStocksRv,
          popularStocksTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
