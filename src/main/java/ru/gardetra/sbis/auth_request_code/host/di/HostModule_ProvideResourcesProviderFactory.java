/*
 * Supplies a ResourceProvider by passing a Context from its provider to
 * HostModule.provideResourcesProvider, with metadata marking the binding as unqualified and
 * HostScope-scoped. The factory holds no state beyond the module and provider given at
 * construction.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.auth_request_code.host.di.HostScope")
public final class HostModule_ProvideResourcesProviderFactory implements Factory<ResourceProvider> {
    public final HostModule module;

    public final Provider<Context> contextProvider;

    public HostModule_ProvideResourcesProviderFactory(HostModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceProvider get() {
        // Asks the provider for a Context on each call; a null ResourceProvider from the module
        // becomes a NullPointerException here rather than later at the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideResourcesProvider(contextProvider.get()));
    }

    public static HostModule_ProvideResourcesProviderFactory create(HostModule module,
                                                   Provider<Context> contextProvider) {
        return new HostModule_ProvideResourcesProviderFactory(module, contextProvider);
    }

    /**
     * Proxies {@link HostModule#provideResourcesProvider(Context)}.
     */
    public static ResourceProvider provideResourcesProvider(HostModule instance,
            Context context) {
        // Static path for callers already holding a Context, with the same null rule.
        return Preconditions.checkNotNullFromProvides(instance.provideResourcesProvider(context));
    }
}
