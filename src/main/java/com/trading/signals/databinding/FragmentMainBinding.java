/*
 * Maps the fragment_main layout to typed fields. The layout holds a ViewPager2 with a dots
 * indicator, a RecyclerView, a FragmentContainerView, an EditText, a ProgressBar, nested layouts
 * and several buttons under a ConstraintLayout root. Both inflate methods load the layout and hand
 * the tree to bind. bind resolves all twenty-three required children by id in one fixed order,
 * then either constructs the binding or throws naming the first absent id. The fields are public
 * and final, so screen code reads them directly, and a binding never switches to another tree.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Because bind casts it, a root that is not a
   * ConstraintLayout fails with a ClassCastException, but only after all twenty-three children
   * were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mainAddEvent;

  @NonNull
  public final CardView mainBannersLayout;

  @NonNull
  public final ViewPager2 mainBannersViewpager;

  @NonNull
  public final HorizontalScrollView mainCategoryLayout;

  @NonNull
  public final AppCompatButton mainCryptoBtn;

  @NonNull
  public final AppCompatButton mainCurrenciesBtn;

  /**
   * DotsIndicator comes from the imported viewpagerdotsindicator library. It is looked up like any
   * other view, purely by id.
   */
  @NonNull
  public final DotsIndicator mainDotsIndicator;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout mainHeadersLayout;

  @NonNull
  public final RecyclerView mainInstrumentsRv;

  @NonNull
  public final ImageView mainIvNotFound;

  @NonNull
  public final ConstraintLayout mainLayoutNotFound;

  @NonNull
  public final AppCompatButton mainMetalsBtn;

  @NonNull
  public final AppCompatButton mainPopularBtn;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final AppCompatImageButton mainSearchClose;

  @NonNull
  public final EditText mainSearchEdit;

  @NonNull
  public final AppCompatImageView mainSearchIcon;

  @NonNull
  public final LinearLayout mainSearchLayout;

  @NonNull
  public final ImageButton mainSettingsIb;

  @NonNull
  public final AppCompatButton mainStocksBtn;

  @NonNull
  public final TextView mainTvNotFound;

  /**
   * bind only finds this container; it adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView popularFragment;

  /**
   * Required like every other child, so removing the textView id from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView;

  /**
   * Parameters follow the field order. Private, so each instance comes from bind only after all
   * lookups succeeded.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton mainAddEvent,
      @NonNull CardView mainBannersLayout, @NonNull ViewPager2 mainBannersViewpager,
      @NonNull HorizontalScrollView mainCategoryLayout, @NonNull AppCompatButton mainCryptoBtn,
      @NonNull AppCompatButton mainCurrenciesBtn, @NonNull DotsIndicator mainDotsIndicator,
      @NonNull ConstraintLayout mainHeadersLayout, @NonNull RecyclerView mainInstrumentsRv,
      @NonNull ImageView mainIvNotFound, @NonNull ConstraintLayout mainLayoutNotFound,
      @NonNull AppCompatButton mainMetalsBtn, @NonNull AppCompatButton mainPopularBtn,
      @NonNull ProgressBar mainProgressBar, @NonNull AppCompatImageButton mainSearchClose,
      @NonNull EditText mainSearchEdit, @NonNull AppCompatImageView mainSearchIcon,
      @NonNull LinearLayout mainSearchLayout, @NonNull ImageButton mainSettingsIb,
      @NonNull AppCompatButton mainStocksBtn, @NonNull TextView mainTvNotFound,
      @NonNull FragmentContainerView popularFragment, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mainAddEvent = mainAddEvent;
    this.mainBannersLayout = mainBannersLayout;
    this.mainBannersViewpager = mainBannersViewpager;
    this.mainCategoryLayout = mainCategoryLayout;
    this.mainCryptoBtn = mainCryptoBtn;
    this.mainCurrenciesBtn = mainCurrenciesBtn;
    this.mainDotsIndicator = mainDotsIndicator;
    this.mainHeadersLayout = mainHeadersLayout;
    this.mainInstrumentsRv = mainInstrumentsRv;
    this.mainIvNotFound = mainIvNotFound;
    this.mainLayoutNotFound = mainLayoutNotFound;
    this.mainMetalsBtn = mainMetalsBtn;
    this.mainPopularBtn = mainPopularBtn;
    this.mainProgressBar = mainProgressBar;
    this.mainSearchClose = mainSearchClose;
    this.mainSearchEdit = mainSearchEdit;
    this.mainSearchIcon = mainSearchIcon;
    this.mainSearchLayout = mainSearchLayout;
    this.mainSettingsIb = mainSettingsIb;
    this.mainStocksBtn = mainStocksBtn;
    this.mainTvNotFound = mainTvNotFound;
    this.popularFragment = popularFragment;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional attach happens in the next step. parent is still
    // passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the top of a fragment_main tree, or at least any view whose descendants
   * carry all the ids below.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Any break lands after the block, at the throw. The only normal way out is the return at its
    // end.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if main_add_event is
      // found but main_banners_layout is not, id equals R.id.main_banners_layout at the break, and
      // the twenty-one later ids are never searched.
      id = R.id.main_add_event;
      // findChildViewById is generic. A view with the right id but the wrong class fails with a
      // ClassCastException at this assignment rather than coming back null.
      ImageButton mainAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (mainAddEvent == null) {
        break missingId;
      }

      id = R.id.main_banners_layout;
      CardView mainBannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBannersLayout == null) {
        break missingId;
      }

      id = R.id.main_banners_viewpager;
      ViewPager2 mainBannersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainBannersViewpager == null) {
        break missingId;
      }

      id = R.id.main_category_layout;
      HorizontalScrollView mainCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryLayout == null) {
        break missingId;
      }

      id = R.id.main_crypto_btn;
      AppCompatButton mainCryptoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainCryptoBtn == null) {
        break missingId;
      }

      id = R.id.main_currencies_btn;
      AppCompatButton mainCurrenciesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainCurrenciesBtn == null) {
        break missingId;
      }

      id = R.id.main_dots_indicator;
      DotsIndicator mainDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainDotsIndicator == null) {
        break missingId;
      }

      id = R.id.main_headers_layout;
      ConstraintLayout mainHeadersLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadersLayout == null) {
        break missingId;
      }

      id = R.id.main_instruments_rv;
      RecyclerView mainInstrumentsRv = ViewBindings.findChildViewById(rootView, id);
      if (mainInstrumentsRv == null) {
        break missingId;
      }

      id = R.id.main_iv_not_found;
      ImageView mainIvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (mainIvNotFound == null) {
        break missingId;
      }

      id = R.id.main_layout_not_found;
      ConstraintLayout mainLayoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutNotFound == null) {
        break missingId;
      }

      id = R.id.main_metals_btn;
      AppCompatButton mainMetalsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMetalsBtn == null) {
        break missingId;
      }

      id = R.id.main_popular_btn;
      AppCompatButton mainPopularBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainPopularBtn == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.main_search_close;
      AppCompatImageButton mainSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchClose == null) {
        break missingId;
      }

      id = R.id.main_search_edit;
      EditText mainSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchEdit == null) {
        break missingId;
      }

      id = R.id.main_search_icon;
      AppCompatImageView mainSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchIcon == null) {
        break missingId;
      }

      id = R.id.main_search_layout;
      LinearLayout mainSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLayout == null) {
        break missingId;
      }

      id = R.id.main_settings_ib;
      ImageButton mainSettingsIb = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsIb == null) {
        break missingId;
      }

      id = R.id.main_stocks_btn;
      AppCompatButton mainStocksBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainStocksBtn == null) {
        break missingId;
      }

      id = R.id.main_tv_not_found;
      TextView mainTvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (mainTvNotFound == null) {
        break missingId;
      }

      id = R.id.popular_fragment;
      FragmentContainerView popularFragment = ViewBindings.findChildViewById(rootView, id);
      if (popularFragment == null) {
        break missingId;
      }

      // Last in the chain, so this lookup runs only when all twenty-two before it succeeded.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with every local non-null. The argument order must match the constructor's
      // whenever a view is added to or removed from the layout.
      return new FragmentMainBinding((ConstraintLayout) rootView, mainAddEvent, mainBannersLayout,
          mainBannersViewpager, mainCategoryLayout, mainCryptoBtn, mainCurrenciesBtn,
          mainDotsIndicator, mainHeadersLayout, mainInstrumentsRv, mainIvNotFound,
          mainLayoutNotFound, mainMetalsBtn, mainPopularBtn, mainProgressBar, mainSearchClose,
          mainSearchEdit, mainSearchIcon, mainSearchLayout, mainSettingsIb, mainStocksBtn,
          mainTvNotFound, popularFragment, textView);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it also propagates out of both inflate methods without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
