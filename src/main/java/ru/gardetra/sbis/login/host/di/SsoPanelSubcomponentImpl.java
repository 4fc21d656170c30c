/*
 * Holds the DI graph for one SsoPanelFragment and injects its view model factory. The constructor
 * memoizes three module-backed providers. The SSO case and the fragment attendant are built from
 * the fragment, and the command runner is built from the attendant. Each inject call then builds a
 * new SsoVmFactory from the memoized case, fresh mappers, repository, router and cookie cleaner,
 * and objects taken from the host component.
 */
package ru.gardetra.sbis.login.host.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoControllerSource;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideSsoCase$zenronia_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVmFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper;

/**
 * Подкомпонент для фрагмента показа панели SSO.
 */
@SuppressWarnings("unchecked")
public final class SsoPanelSubcomponentImpl
        implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent {

    /**
     * Memoized per subcomponent, so every inject call passes the same SsoCase once it has been
     * built.
     */
    public final Provider<SsoCase> caseProvider;

    /**
     * Shared with the command runner provider, so the runner is built over this same attendant
     * instance.
     */
    public final Provider attendantProvider;

    /**
     * Memoized, so the SsoRouter created in each inject call wraps one command runner.
     */
    public final Provider<AuthCommandRunner<SsoPanelFragment>> commandRunnerProvider;

    /** Ссылка на основной компонент. */
    public final HostFragmentComponentImpl appComponent;

    /** Фрагмен для которого создаётся компонент. */
    public final dagger.internal.Factory<SsoPanelFragment> fragmentInstance;

    /**
     * Builds all providers eagerly, but DoubleCheck delays each module call until the first get,
     * which happens in inject.
     */
    public SsoPanelSubcomponentImpl(
            HostFragmentComponentImpl appComponent,
            SsoModule ssoModule,
            SsoPanelFragment fragment) {
        this.appComponent = appComponent;

        // Assigned before the three providers, which all read it either directly or through the
        // attendant.
        fragmentInstance = InstanceFactory.create(fragment);
        this.caseProvider = DoubleCheck.provider(
                SsoModule_ProvideSsoCase$zenronia_releaseFactory.create(ssoModule,
                        fragmentInstance
                )
        );
        this.attendantProvider = DoubleCheck.provider(
                SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory.create(ssoModule,
                        fragmentInstance
                )
        );
        // Must follow attendantProvider, which it captures.
        this.commandRunnerProvider = DoubleCheck.provider(
                SsoModule_ProvideCommandRunnerFactory.create(ssoModule,
                        attendantProvider
                )
        );
    }

    @Override
    public void inject(Object instance) {
        // Outside the three providers, nothing built here is reused between calls. The context and
        // auth options are cast from raw providers, so a wrong type fails with ClassCastException.
        // If the singleton component's dependency is null, checkNotNullFromComponent throws.
        SsoPanelFragment_MembersInjector.injectVmFactory(
                (SsoPanelFragment) instance,
                new SsoVmFactory(
                        caseProvider.get(),
                        new SsoListMapper((Context) appComponent.provideContextProvider.get()),
                        new SsoRepository(new SsoProviderMapper(), new SsoControllerSource((DependencyProvider) appComponent.provideAuthOptionsProvider.get()), new DispatcherProvider()),
                        new SsoRouter(appComponent.resourceProvider(), commandRunnerProvider.get()),
                        new CookieManagerCleaner(),
                        Preconditions.checkNotNullFromComponent(appComponent.loginSingletonComponent.getDependency())
                )
        );
    }
}
