/*
 * Supplies CodeHostRouter instances to Dagger by delegating to HostModule.provideCodeHostRouter.
 * get() pulls a Context and a FragmentCommandRunner from the stored providers and passes both to
 * the module. The static provideCodeHostRouter does the same with values the caller already holds.
 * Both paths reject a null result from the module, and the metadata marks the binding as
 * unqualified and tied to HostScope.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.auth_request_code.host.di.HostScope")
public final class HostModule_ProvideCodeHostRouterFactory implements Factory<CodeHostRouter> {
    public final HostModule module;

    public final Provider<Context> contextProvider;

    public final Provider<FragmentCommandRunner<CodeHostFragment>> runnerProvider;

    public HostModule_ProvideCodeHostRouterFactory(HostModule module, Provider<Context> contextProvider,
            Provider<FragmentCommandRunner<CodeHostFragment>> runnerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.runnerProvider = runnerProvider;
    }

    @Override
    public CodeHostRouter get() {
        // Each call asks both providers for fresh values, context first, and
        // checkNotNullFromProvides throws NullPointerException if the module returns null; this
        // factory keeps no cached router of its own.
        return Preconditions.checkNotNullFromProvides(module.provideCodeHostRouter(contextProvider.get(), runnerProvider.get()));
    }

    /**
     * Static creation hook; it only stores the arguments, so no provider is touched until get()
     * runs.
     */
    public static HostModule_ProvideCodeHostRouterFactory create(HostModule module,
                                                 Provider<Context> contextProvider, Provider<FragmentCommandRunner<CodeHostFragment>> runnerProvider) {
        return new HostModule_ProvideCodeHostRouterFactory(module, contextProvider, runnerProvider);
    }

    /**
     * Proxies {@link HostModule#provideCodeHostRouter(Context, FragmentCommandRunner)}.
     */
    public static CodeHostRouter provideCodeHostRouter(HostModule instance, Context context,
            FragmentCommandRunner<CodeHostFragment> runner) {
        return Preconditions.checkNotNullFromProvides(instance.provideCodeHostRouter(context, runner));
    }
}
