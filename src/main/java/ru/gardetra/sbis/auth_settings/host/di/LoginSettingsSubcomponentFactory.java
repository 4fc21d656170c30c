/*
 * Builds the per-fragment injector for LoginSettingsFragment. Each create call takes the fragment
 * and makes a fresh LoginSettingsModule and LoginSettingsSubcomponentImpl. It then fills the
 * subcomponent's provider fields from module factories combined with providers held by the parent
 * SettingsHostComponentImpl. The providers are built in dependency order, so each one exists
 * before a later one captures it.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideRouterFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideViewModelFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsViewModelFactory_Factory;

public final class LoginSettingsSubcomponentFactory implements FragmentInjectors_BindSettingsFragment.LoginSettingsFragmentSubcomponent.Factory {
    public final SettingsHostComponentImpl parentComponent;

    public LoginSettingsSubcomponentFactory(SettingsHostComponentImpl settingsHostComponentImpl) {
        this.parentComponent = settingsHostComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object o) {
        LoginSettingsFragment loginSettingsFragment = (LoginSettingsFragment) o;
        // A null argument is rejected here with a NullPointerException; an object of another type
        // has already failed at the cast above with a ClassCastException.
        Preconditions.checkNotNull(loginSettingsFragment);
        LoginSettingsModule loginSettingsModule = new LoginSettingsModule();
        // Wires the fragment-scoped providers of the new subcomponent to the host component's providers.
        LoginSettingsSubcomponentImpl subcomponent = new LoginSettingsSubcomponentImpl();
        // The fragment's InstanceFactory is stored on the subcomponent as it is passed in, so the
        // view model steps below reuse that same wrapper, and DoubleCheck gives one command runner
        // per subcomponent.
        Provider commandRunnerProvider = subcomponent.provideCommandRunnerProvider2 = DoubleCheck.provider(
                LoginSettingsModule_ProvideCommandRunnerFactory.create(loginSettingsModule,
                        subcomponent.provideFragmentProvider2 = InstanceFactory.create(loginSettingsFragment)));
        SettingsHostComponentImpl component = parentComponent;
        // Must come after the command runner step, because it captures commandRunnerProvider; the
        // parent's hostRouter is passed on, so both routers share that one instance.
        Provider routerProvider = subcomponent.provideRouterProvider = DoubleCheck.provider(
                LoginSettingsModule_ProvideRouterFactory.create(loginSettingsModule, component.context,
                        commandRunnerProvider, component.hostRouter));
        LoginSettingsViewModelFactory_Factory viewModelFactory = LoginSettingsViewModelFactory_Factory.create(
                component.repository, routerProvider, component.preferences, component.accountStorage,
                component.baseLoginSingletonProvider, subcomponent.provideFragmentProvider2);
        // Of the view model steps, only this one is wrapped in DoubleCheck, so repeated inject
        // calls on one subcomponent hand out the same view model.
        subcomponent.provideViewModelProvider2 = DoubleCheck.provider(LoginSettingsModule_ProvideViewModelFactory.create(
                loginSettingsModule, subcomponent.provideFragmentProvider2, viewModelFactory));
        return subcomponent;
    }
}
