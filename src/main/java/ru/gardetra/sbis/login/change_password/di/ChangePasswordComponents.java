/*
 * Holds the per-screen component state: the module instance, the fragment and raw Dagger providers
 * for the screen's dependencies, all in package-private fields. Its one method,
 * changePasswordViewModel, reads the factory provider and passes the module, fragment and factory
 * to ChangePasswordModule_ProvideViewModelFactory.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Состояние компонента экрана смены пароля: поставщики, которые заполняет {@link ChangePasswordComponentFactoryImpl}.
 */
final class ChangePasswordComponents {

    /**
     * Private, so the outer class is never instantiated and only the nested type is used.
     */
    private ChangePasswordComponents() {
    }

    @SuppressWarnings("rawtypes")
    static final class ComponentStateImpl implements ChangePasswordComponent {
        ChangePasswordModule module;
        ChangePasswordFragment fragment;
        Provider fragmentProvider;
        Provider commandRunnerProvider;
        Provider contextProvider;
        Provider routerProvider;
        Provider resourceProviderProvider;
        Provider passwordValidatorProvider;
        Provider userIdProvider;
        Provider changePasswordDelegateProvider;
        Provider configProvider;
        Provider viewModelFactoryProvider;

        @Override
        public ChangePasswordViewModel changePasswordViewModel() {
            // The providers are raw, so the factory needs a cast, and a provider yielding another
            // type fails here with ClassCastException; the provider is read again on each call.
            return ChangePasswordModule_ProvideViewModelFactory.provideViewModel(module, fragment,
                    (ChangePasswordViewModelFactory) viewModelFactoryProvider.get());
        }
    }
}
