/*
 * Fills three fields of an EventsFragment (presenter, adapter and edit dialog) from providers
 * supplied at construction. The typed injectMembers takes one object from each provider in that
 * fixed order and writes it through a public static setter, which other generated code can also
 * call for a single field. The raw Object overload casts its argument and forwards to the typed
 * version.
 */
package com.trading.signals.features.events;

import com.trading.signals.features.edit_event.EditEventDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsFragment_MembersInjector implements MembersInjector {
  // The providers are raw-typed, so only the casts in injectMembers check what they return. A
  // wrong binding shows up there as ClassCastException.
  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider editEventDialogProvider;

  public EventsFragment_MembersInjector(Provider presenterProvider,
      Provider adapterProvider, Provider editEventDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.editEventDialogProvider = editEventDialogProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider, Provider adapterProvider,
      Provider editEventDialogProvider) {
    return new EventsFragment_MembersInjector(presenterProvider, adapterProvider, editEventDialogProvider);
  }

  // Every call asks each provider again. Whether the fragment gets a shared or a fresh presenter,
  // adapter and dialog depends on how those providers are scoped, not on this class.
  public void injectMembers(EventsFragment instance) {
    injectPresenter(instance, (EventsPresenter) presenterProvider.get());
    injectAdapter(instance, (EventsAdapter) adapterProvider.get());
    injectEditEventDialog(instance, (EditEventDialog) editEventDialogProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((EventsFragment) instance);
  }

  // The annotation records the target field for Dagger. Because the setter assigns the field
  // directly, the field must stay visible to this package and keep this name.
  @InjectedFieldSignature("com.trading.signals.features.events.EventsFragment.adapter")
  public static void injectAdapter(EventsFragment instance, EventsAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.trading.signals.features.events.EventsFragment.editEventDialog")
  public static void injectEditEventDialog(EventsFragment instance,
      EditEventDialog editEventDialog) {
    instance.editEventDialog = editEventDialog;
  }

  @InjectedFieldSignature("com.trading.signals.features.events.EventsFragment.presenter")
  public static void injectPresenter(EventsFragment instance, EventsPresenter presenter) {
    instance.presenter = presenter;
  }
}
