/*
 * Declares, as one annotation on an empty marker class, every input that Dagger Hilt merges into
 * this application's component tree: the App root, the standard Hilt component and builder
 * definitions, and the modules and entry-point interfaces to fold in. The class has no members and
 * only its annotation carries meaning. App_HiltComponents mirrors these lists. Each module listed
 * here is installed in one of its components, and each injector interface is implemented by one of
 * its component classes.
 */
package com.trading.signals.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * rootDeps names App as the only root, so SingletonC in App_HiltComponents belongs to it.
 * defineComponentDeps lists the seven Android component kinds, a builder for each of those seven,
 * and SingletonComponent. aggregatedDeps holds the app's three modules (ApiModule, DBModule,
 * ImageModule) and the injectors for App, MainActivity, MessagingService and fourteen fragments.
 * It also holds Hilt's own entry points and wrapper modules. Adding another injectable fragment
 * means listing its injector here and having FragmentC implement it as well, as it does for the
 * fourteen shown.
 */
@ComponentTreeDeps(
    rootDeps = {App.class},
    defineComponentDeps = {
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class,
    },
    aggregatedDeps = {
        com.trading.signals.app.App_GeneratedInjector.class,
        com.trading.signals.di.ApiModule.class,
        com.trading.signals.di.DBModule.class,
        com.trading.signals.di.ImageModule.class,
        com.trading.signals.features.activity.MainActivity_GeneratedInjector.class,
        com.trading.signals.features.messaging.MessagingService_GeneratedInjector.class,
        com.trading.signals.features.add_event.AddEventFragment_GeneratedInjector.class,
        com.trading.signals.features.events.EventsFragment_GeneratedInjector.class,
        com.trading.signals.features.home.HomeFragment_GeneratedInjector.class,
        com.trading.signals.features.instrument_details.InstrumentDetailsFragment_GeneratedInjector.class,
        com.trading.signals.features.instruments.InstrumentsFragment_GeneratedInjector.class,
        com.trading.signals.features.language.LanguageFragment_GeneratedInjector.class,
        com.trading.signals.features.main.MainFragment_GeneratedInjector.class,
        com.trading.signals.features.news.NewsFragment_GeneratedInjector.class,
        com.trading.signals.features.news_details.NewsDetailsFragment_GeneratedInjector.class,
        com.trading.signals.features.onboard.OnboardFragment_GeneratedInjector.class,
        com.trading.signals.features.popular.PopularFragment_GeneratedInjector.class,
        com.trading.signals.features.settings.SettingsFragment_GeneratedInjector.class,
        com.trading.signals.features.signal_info.SignalInfoFragment_GeneratedInjector.class,
        com.trading.signals.features.top_brokers.TopBrokersFragment_GeneratedInjector.class,
        hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
    }
)
public final class App_ComponentTreeDeps {
}
