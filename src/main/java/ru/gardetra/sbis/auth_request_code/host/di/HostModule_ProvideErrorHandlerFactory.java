/*
 * Supplies ErrorHandler instances by passing Resources and a CodeHostRouter, both taken from
 * providers, to HostModule.provideErrorHandler. Unlike the router and resources factories, its
 * ScopeMetadata names no scope, so this binding is unscoped. The static provideErrorHandler
 * bypasses the providers for callers that already hold both values.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
    public final HostModule module;

    public final Provider<Resources> resourcesProvider;

    public final Provider<CodeHostRouter> routerProvider;

    public HostModule_ProvideErrorHandlerFactory(HostModule module,
            Provider<Resources> resourcesProvider, Provider<CodeHostRouter> routerProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ErrorHandler get() {
        // Resources are fetched before the router, both providers are resolved again on every
        // call, and a null from the module raises NullPointerException instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(resourcesProvider.get(), routerProvider.get()));
    }

    public static HostModule_ProvideErrorHandlerFactory create(HostModule module,
                                               Provider<Resources> resourcesProvider, Provider<CodeHostRouter> routerProvider) {
        return new HostModule_ProvideErrorHandlerFactory(module, resourcesProvider, routerProvider);
    }

    /**
     * Proxies {@link HostModule#provideErrorHandler(Resources, CodeHostRouter)}.
     */
    public static ErrorHandler provideErrorHandler(HostModule instance,
            Resources resources, CodeHostRouter router) {
        // Applies the same null check as get(), so either path fails the same way on a null module
        // result.
        return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(resources, router));
    }
}
