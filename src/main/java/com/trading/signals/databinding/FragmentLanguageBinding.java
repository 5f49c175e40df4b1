/*
 * Exposes the views of the fragment_language layout as typed fields, so callers avoid repeated
 * findViewById calls. Both inflate methods load the layout and pass it to bind. bind is also the
 * entry point for a view that already exists. It looks up eight required children by id in a fixed
 * order and builds the binding only when all of them are found. Every field is final, so one
 * binding always refers to the tree it was built from.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with a ClassCastException once the child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView languageArabicTv;

  @NonNull
  public final AppCompatImageButton languageBack;

  @NonNull
  public final TextView languageEnglishTv;

  @NonNull
  public final TextView languageHindiTv;

  @NonNull
  public final TextView languageIndonesianTv;

  @NonNull
  public final TextView languageRussianTv;

  @NonNull
  public final AppCompatButton languageSaveButton;

  @NonNull
  public final TextView languageTitle;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView languageArabicTv, @NonNull AppCompatImageButton languageBack,
      @NonNull TextView languageEnglishTv, @NonNull TextView languageHindiTv,
      @NonNull TextView languageIndonesianTv, @NonNull TextView languageRussianTv,
      @NonNull AppCompatButton languageSaveButton, @NonNull TextView languageTitle) {
    this.rootView = rootView;
    this.languageArabicTv = languageArabicTv;
    this.languageBack = languageBack;
    this.languageEnglishTv = languageEnglishTv;
    this.languageHindiTv = languageHindiTv;
    this.languageIndonesianTv = languageIndonesianTv;
    this.languageRussianTv = languageRussianTv;
    this.languageSaveButton = languageSaveButton;
    this.languageTitle = languageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Passing
    // parent still lets the inflater give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The labeled block gives every failed lookup one exit. Each break jumps past the return to
    // the throw below. The block is never left any other way, because it otherwise ends in a
    // return.
    missingId: {
      // The first missing id stops the search. For example, if language_arabic_tv is found but
      // language_back is not, id still holds R.id.language_back at the break, and no later view is
      // searched.
      id = R.id.language_arabic_tv;
      TextView languageArabicTv = ViewBindings.findChildViewById(rootView, id);
      if (languageArabicTv == null) {
        break missingId;
      }

      id = R.id.language_back;
      AppCompatImageButton languageBack = ViewBindings.findChildViewById(rootView, id);
      if (languageBack == null) {
        break missingId;
      }

      id = R.id.language_english_tv;
      TextView languageEnglishTv = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglishTv == null) {
        break missingId;
      }

      id = R.id.language_hindi_tv;
      TextView languageHindiTv = ViewBindings.findChildViewById(rootView, id);
      if (languageHindiTv == null) {
        break missingId;
      }

      id = R.id.language_indonesian_tv;
      TextView languageIndonesianTv = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesianTv == null) {
        break missingId;
      }

      id = R.id.language_russian_tv;
      TextView languageRussianTv = ViewBindings.findChildViewById(rootView, id);
      if (languageRussianTv == null) {
        break missingId;
      }

      id = R.id.language_save_button;
      AppCompatButton languageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (languageSaveButton == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, languageArabicTv,
          languageBack, languageEnglishTv, languageHindiTv, languageIndonesianTv, languageRussianTv,
          languageSaveButton, languageTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
