/*
 * Turns an SsoPanelFragment into its subcomponent by passing it the host component, a new
 * SsoModule and the fragment.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;

/**
 * Фабрика для модуля сервисов входа.
 */
@SuppressWarnings("unchecked")
public final class SsoPanelSubcomponentFactory
        implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory {

    // Ссылка на основной компонент.
    public final HostFragmentComponentImpl appComponent;

    public SsoPanelSubcomponentFactory(
            HostFragmentComponentImpl appComponent
    ) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Null fails checkNotNull and another type fails the cast, so no subcomponent is built for
        // either.
        SsoPanelFragment fragment = Preconditions.checkNotNull((SsoPanelFragment) instance);

        // A new module on each call keeps the providers of different panels apart.
        SsoModule ssoModule = new SsoModule();
        return new SsoPanelSubcomponentImpl(
                appComponent,
                ssoModule,
                fragment
        );

    }
}
