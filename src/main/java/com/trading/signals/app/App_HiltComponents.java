/*
 * Defines the application's Dagger component tree and the modules that link each parent component
 * to its children. SingletonC is the root, built by Hilt_App, and declares ActivityRetainedC and
 * ServiceC as children through their builder modules. ActivityRetainedC in turn declares ActivityC
 * and ViewModelC, ActivityC declares FragmentC and ViewC, and FragmentC declares
 * ViewWithFragmentC. A child is created only through the builder its parent exposes. Most builders
 * take the Android object the component is scoped to as a bound instance. Scope annotations tie
 * cached bindings to the lifetime of one component instance.
 */
package com.trading.signals.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import com.trading.signals.di.ApiModule;
import com.trading.signals.di.DBModule;
import com.trading.signals.di.ImageModule;
import com.trading.signals.features.activity.MainActivity_GeneratedInjector;
import com.trading.signals.features.add_event.AddEventFragment_GeneratedInjector;
import com.trading.signals.features.events.EventsFragment_GeneratedInjector;
import com.trading.signals.features.home.HomeFragment_GeneratedInjector;
import com.trading.signals.features.instrument_details.InstrumentDetailsFragment_GeneratedInjector;
import com.trading.signals.features.instruments.InstrumentsFragment_GeneratedInjector;
import com.trading.signals.features.language.LanguageFragment_GeneratedInjector;
import com.trading.signals.features.main.MainFragment_GeneratedInjector;
import com.trading.signals.features.messaging.MessagingService_GeneratedInjector;
import com.trading.signals.features.news.NewsFragment_GeneratedInjector;
import com.trading.signals.features.news_details.NewsDetailsFragment_GeneratedInjector;
import com.trading.signals.features.onboard.OnboardFragment_GeneratedInjector;
import com.trading.signals.features.popular.PopularFragment_GeneratedInjector;
import com.trading.signals.features.settings.SettingsFragment_GeneratedInjector;
import com.trading.signals.features.signal_info.SignalInfoFragment_GeneratedInjector;
import com.trading.signals.features.top_brokers.TopBrokersFragment_GeneratedInjector;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

/**
 * Dagger components and subcomponent builder modules of the app.
 */
public final class App_HiltComponents {
  /**
   * Private constructor; the class only groups the nested types and cannot be instantiated from
   * outside.
   */
  private App_HiltComponents() {}

  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DBModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ImageModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    // Set multibinding under the DisableFragmentGetContextFix qualifier; its values come from
    // whatever modules contribute to that qualified set.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Each call yields a new ActivityRetainedC builder, which is possible because
    // ActivityRetainedCBuilderModule above declares that subcomponent.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Each call yields a new ServiceC builder, bound through ServiceCBuilderModule.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      MessagingService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Builder bound to ServiceComponentBuilder in ServiceCBuilderModule; the service must be set
     * before build is called.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      /**
       * Binds the Service instance into the graph so bindings in ServiceC can take it; returning
       * the builder lets calls be chained.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  /**
   * Per-activity child of ActivityRetainedC, declared there by ActivityCBuilderModule. Its modules
   * make FragmentC and ViewC its children and add Hilt's activity and view-model factory bindings.
   * MainActivity is injected through it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      MainActivity_GeneratedInjector,
      FragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Hands out FragmentC builders. Each fragment component is a child of the activity component
    // it was built from and can use that component's @ActivityScoped bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // ViewModelCBuilderModule is installed on the parent ActivityRetainedC, and this child can
    // reach that parent binding.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Set multibinding of view-model keys, qualified by HiltViewModelMap.KeySet.
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Required by ActivityEntryPoint; gives activity code the object from which Hilt's view-model
    // factories are built.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Hands out ViewC builders through ViewCBuilderModule, for view components that hang off this
    // activity.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // The activity must be supplied before build; once bound, it is available to every binding in
    // ActivityC and its children.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Source of ActivityC builders; every activity component built here shares this component's
    // retained bindings.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposed for the ActivityRetainedLifecycleEntryPoint interface this class implements.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Takes no instance, because nothing Android-specific is bound at this level, so build can be
    // called right away.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      AddEventFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InstrumentDetailsFragment_GeneratedInjector,
      InstrumentsFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector,
      OnboardFragment_GeneratedInjector,
      PopularFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SignalInfoFragment_GeneratedInjector,
      TopBrokersFragment_GeneratedInjector {
    // Fragment-level counterpart of the activity getter, required by FragmentEntryPoint.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builders for view components under this fragment; those can reach fragment bindings, unlike
    // ViewC, whose parent is ActivityC.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The fragment must be passed in before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Binds the view so view-scoped bindings can take it.
       */
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Per-view child of ActivityC; it sees activity bindings but no fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Same as the fragment-bound view builder: the view must be set before build.
       */
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Per-view-model child of ActivityRetainedC; its single module supplies the map of Hilt
   * view-model providers.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Map from view-model key to provider. Providers resolve inside this component, so
    // @ViewModelScoped bindings are shared only within one ViewModelC instance.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // Both the SavedStateHandle and the ViewModelLifecycle must be set before build, so bindings
    // in this component can depend on them.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Requesting FragmentComponentBuilder yields a new FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Requesting ActivityRetainedComponentBuilder yields a new ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC its child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, making ViewWithFragmentC its child.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
