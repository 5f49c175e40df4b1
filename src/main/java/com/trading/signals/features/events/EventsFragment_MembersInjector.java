package com.trading.signals.features.events;

import com.trading.signals.features.edit_event.EditEventDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import w9.a_2;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsFragment_MembersInjector implements a_2 {
  // Sources are read on each injectMembers call, not when this injector is built.
  private final eb.a_2 presenterProvider;

  private final eb.a_2 adapterProvider;

  private final eb.a_2 editEventDialogProvider;

  public EventsFragment_MembersInjector(eb.a_2 presenterProvider,
      eb.a_2 adapterProvider, eb.a_2 editEventDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.editEventDialogProvider = editEventDialogProvider;
  }

  public static a_2 create(
      eb.a_2 presenterProvider, eb.a_2 adapterProvider,
      eb.a_2 editEventDialogProvider) {
    return new EventsFragment_MembersInjector(presenterProvider, adapterProvider, editEventDialogProvider);
  }

  // Presenter, adapter, then dialog are fetched and assigned in that order, so a get() that throws
  // leaves the later fields unset.
  public void injectMembers(EventsFragment instance) {
    injectPresenter(instance, (EventsPresenter) presenterProvider.get());
    injectAdapter(instance, (EventsAdapter) adapterProvider.get());
    injectEditEventDialog(instance, (EditEventDialog) editEventDialogProvider.get());
  }

  // Any argument other than an EventsFragment throws ClassCastException before a field is written.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((EventsFragment) instance);
  }

  // These setters write the fields directly, so the fields must stay visible from this package.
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
