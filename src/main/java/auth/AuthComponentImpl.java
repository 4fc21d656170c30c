/*
 * Supplies view models through one object that implements ChangePasswordComponent, AppleComponent
 * and EsiaComponent. Each method reads from provider fields that must be set beforehand; an unset
 * provider makes the call throw NullPointerException. The Esia and Apple methods return whatever
 * their source providers yield. The change-password method builds its view model on each call from
 * the stored module, fragment and factory.
 */
package auth;

import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel;
import ru.gardetra.sbis.auth_social.web.apple.presentation.di.AppleComponent;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel;
import ru.gardetra.sbis.auth_social.web.esia.presentation.di.EsiaComponent;
import ru.gardetra.sbis.login.change_password.di.ChangePasswordComponent;
import ru.gardetra.sbis.login.change_password.di.ChangePasswordModule;
import ru.gardetra.sbis.login.change_password.di.ChangePasswordModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.change_password.di.ChangePasswordViewModelFactory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

public final class AuthComponentImpl implements ChangePasswordComponent, AppleComponent, EsiaComponent {
    public Provider appleProvider;
    public dagger.internal.Factory appleViewModelFactory;
    public Provider appleViewModelSource;
    public Provider changePasswordFactoryProvider;
    public Provider changePasswordViewModelProvider;
    public dagger.internal.Factory changePasswordViewModelFactory;
    public Provider esiaProvider;
    public Provider esiaViewModelProvider;
    public dagger.internal.Factory esiaViewModelFactory;
    public Provider esiaViewModelSource;
    /**
     * Both are held as Object and cast to ChangePasswordFragment and ChangePasswordModule when the
     * change-password view model is built.
     */
    public Object changePasswordFragment;
    public Object changePasswordModule;

    // Providers that EsiaComponentFactory and AppleComponentFactory fill; their roles differ between the two.
    public Provider fragmentProvider, attendantOrContextProvider, authOptionsOrResourcesProvider, commandRunnerOrAuthOptionsProvider, repositoryProvider, routerOrNetworkUtilsProvider, contextOrAttendantProvider, certResolverOrAuthRunnerProvider, webClientOrRouterProvider, networkUtilsOrCertResolverProvider, viewModelOrWebClientProvider, resourcesOrViewModelProvider;

    @Override
    public final ChangePasswordViewModel changePasswordViewModel() {
        // A factory is taken from its provider on every call, so whether it is reused depends on
        // that provider's own scoping.
        ChangePasswordViewModelFactory changePasswordViewModelFactory = (ChangePasswordViewModelFactory) changePasswordFactoryProvider.get();

        return ChangePasswordModule_ProvideViewModelFactory.provideViewModel((ChangePasswordModule) changePasswordModule, (ChangePasswordFragment) changePasswordFragment, changePasswordViewModelFactory);
    }

    @Override
    public final EsiaViewModel esiaViewModel() {
        // The result is cast to EsiaViewModel; a provider that yields any other type fails with
        // ClassCastException.
        return (EsiaViewModel) esiaViewModelSource.get();
    }

    @Override
    public final AppleViewModel viewModel() {
        return (AppleViewModel) appleViewModelSource.get();
    }
}
