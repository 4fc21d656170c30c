/*
 * Builds the account-switch screen's view model from four public fields that are set from outside.
 * Each viewModel() call makes a new SwitchAccountViewModelFactory over an AccountRepository, with
 * the resource provider and network utils from the common component and the session interactor
 * from the login component. It then passes the module, the fragment and that factory to
 * SwitchAccountModule_ProvideSingleViewModelFactory. All fields must be set before the first call,
 * because they are read without a null check.
 */
package switchaccount;

import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.SwitchAccountComponent;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.SwitchAccountModule;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.SwitchAccountModule_ProvideSingleViewModelFactory;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.SwitchAccountViewModelFactory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;

/**
 * Компонент экрана выбора аккаунта: поля заполняет SwitchAccountComponentFactory.
 */
public final class SwitchAccountComponentImpl implements SwitchAccountComponent {
    public SwitchAccountModule switchAccountModule;
    public Fragment fragment;
    public BaseLoginSingletonComponent loginComponent;
    public CommonSingletonComponent commonComponent;

    @Override
    public SwitchAccountViewModel viewModel() {
        // The same session interactor goes both into the repository and straight into the factory.
        // The factory is built anew on every call, so nothing here is cached.
        SwitchAccountViewModelFactory factory = new SwitchAccountViewModelFactory(
                new AccountRepository(loginComponent.getSessionInteractor()),
                commonComponent.getResourceProvider(),
                commonComponent.getNetworkUtils(),
                loginComponent.getSessionInteractor());
        return SwitchAccountModule_ProvideSingleViewModelFactory.provideSingleViewModel(switchAccountModule, fragment, factory);
    }
}
