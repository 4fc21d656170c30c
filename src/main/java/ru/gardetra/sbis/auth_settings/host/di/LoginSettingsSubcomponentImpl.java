/*
 * Holds the providers that LoginSettingsSubcomponentFactory fills in, and uses them to inject a
 * LoginSettingsFragment.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;

public final class LoginSettingsSubcomponentImpl implements FragmentInjectors_BindSettingsFragment.LoginSettingsFragmentSubcomponent {
    public dagger.internal.Factory provideFragmentProvider2;
    public Provider provideCommandRunnerProvider2;
    public Provider provideRouterProvider;
    public Provider provideViewModelProvider2;

    @Override
    public final void inject(Object o) {
        // Only the view model is injected; the factory must have set the fields first, or get
        // fails with a NullPointerException, and any object that is not a LoginSettingsFragment
        // fails at the cast.
        LoginSettingsFragment_MembersInjector.injectViewModel((LoginSettingsFragment) o,
                (LoginSettingsViewModel) this.provideViewModelProvider2.get());
    }
}
