/*
 * Supplies android Resources for the HostScope binding by handing a Context from its provider to
 * HostModule.provideResources. The constructor and create only store the module and provider;
 * nothing is resolved until get().
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.auth_request_code.host.di.HostScope")
public final class HostModule_ProvideResourcesFactory implements Factory<Resources> {
    public final HostModule module;

    public final Provider<Context> contextProvider;

    public HostModule_ProvideResourcesFactory(HostModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // Resolves the context on every call and throws NullPointerException if the module returns
        // null Resources.
        return Preconditions.checkNotNullFromProvides(module.provideResources(contextProvider.get()));
    }

    public static HostModule_ProvideResourcesFactory create(HostModule module,
                                            Provider<Context> contextProvider) {
        return new HostModule_ProvideResourcesFactory(module, contextProvider);
    }

    /**
     * Proxies {@link HostModule#provideResources(Context)}.
     */
    public static Resources provideResources(HostModule instance, Context context) {
        // Direct path for code that already has a Context, with the same non-null rule as get().
        return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
    }
}
