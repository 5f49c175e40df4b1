package com.trading.signals.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import repository.RepositoryModule;
import repository.ServiceModule;

import viewmodel.ViewModelModule;

import appmodule.AppModule;

/**
 * Hilt reads these lists to build the component tree: rootDeps marks the root, defineComponentDeps
 * the component definitions, and aggregatedDeps the modules and entry points gathered into it.
 * When modules or entry points change, this class is regenerated, not edited.
 */
@ComponentTreeDeps(
    rootDeps = {ViewModelModule.class},
    defineComponentDeps = {
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
    },
    aggregatedDeps = {
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        ViewModelModule.class,
        AppModule.class,
        RepositoryModule.class,
        AppModule.class,
        RepositoryModule.class,
        AppModule.class,
        RepositoryModule.class,
        AppModule.class,
        RepositoryModule.class,
        AppModule.class,
        RepositoryModule.class,
        AppModule.class,
        RepositoryModule.class,
        ServiceModule.class,
        RepositoryModule.class,
        ServiceModule.class,
        RepositoryModule.class,
        ServiceModule.class,
        RepositoryModule.class,
        ServiceModule.class,
    }
)
public final class App_ComponentTreeDeps {
}
