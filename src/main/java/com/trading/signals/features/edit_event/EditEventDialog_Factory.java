/*
 * Creates EditEventDialog instances around an EditEventPresenter drawn from a provider. get
 * fetches a presenter on each call and newInstance passes it to the dialog's constructor, while
 * create only wraps the provider.
 */
package com.trading.signals.features.edit_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEventDialog_Factory implements Factory<EditEventDialog> {
  private final Provider presenterProvider;

  public EditEventDialog_Factory(Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditEventDialog get() {
    // Every get call builds a new dialog; the factory keeps no dialog instance.
    return newInstance((EditEventPresenter) presenterProvider.get());
  }

  public static EditEventDialog_Factory create(Provider presenterProvider) {
    return new EditEventDialog_Factory(presenterProvider);
  }

  public static EditEventDialog newInstance(EditEventPresenter presenter) {
    return new EditEventDialog(presenter);
  }
}
