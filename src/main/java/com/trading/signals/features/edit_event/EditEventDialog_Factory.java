package com.trading.signals.features.edit_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEventDialog_Factory implements eb.a_2 {
  private final eb.a_2 presenterProvider;

  public EditEventDialog_Factory(eb.a_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditEventDialog get() {
    // The provider is queried on every get(). A non-EditEventPresenter value fails the cast.
    return newInstance((EditEventPresenter) presenterProvider.get());
  }

  public static EditEventDialog_Factory create(eb.a_2 presenterProvider) {
    return new EditEventDialog_Factory(presenterProvider);
  }

  /**
   * Builds the dialog straight from a given presenter, bypassing the provider.
   */
  public static EditEventDialog newInstance(EditEventPresenter presenter) {
    return new EditEventDialog(presenter);
  }
}
