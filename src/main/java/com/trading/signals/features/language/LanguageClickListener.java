/*
 * Routes one view click to a static LanguageFragment handler, passing the fragment and the clicked
 * view. The index fixed at construction picks back, one of five language choices, or save.
 */
package com.trading.signals.features.language;

import android.view.View;

/**
 * Forwards a click to the {@link LanguageFragment} handler selected by index.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageFragment fragment;
    public final int index;

    public LanguageClickListener(LanguageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 5 map to back, English, Russian, Arabic, Indonesian and Hindi. Every other
        // value, such as 6 or -1, runs the save handler.
        switch (index) {
            case 0:
                LanguageFragment.onBackClick(fragment, v);
                break;
            case 1:
                LanguageFragment.onEnglishClick(fragment, v);
                break;
            case 2:
                LanguageFragment.onRussianClick(fragment, v);
                break;
            case 3:
                LanguageFragment.onArabicClick(fragment, v);
                break;
            case 4:
                LanguageFragment.onIndonesianClick(fragment, v);
                break;
            case 5:
                LanguageFragment.onHindiClick(fragment, v);
                break;
            default:
                LanguageFragment.onSaveClick(fragment, v);
                break;
        }
    }
}
