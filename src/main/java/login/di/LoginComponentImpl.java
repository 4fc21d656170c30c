package login.di;

import dagger.internal.Provider;

import app.lock.di.LockSingletonComponentImpl;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment_MembersInjector;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * One component serves the lock settings and main lock screens (the sign-in barcode screen joins
 * when its classes compile), and each inject method reads only the providers its screen needs.
 */
public final class LoginComponentImpl implements LockSettingsComponent, MainLockComponent {
    public dagger.internal.Factory fragmentFactory;
    public Provider mainProvider;
    // A feature provider (settings) or the lock singleton component (main lock screen).
    public Object dependency;
    public Provider outerBinding;
    public Provider innerBinding;
    public Provider dataBinding;
    public Provider barcodeRouterProvider;
    public Provider interactorProvider;

    @Override
    public void inject(LockSettingsFragment fragment) {
        LockSettingsFragment_MembersInjector.injectControllerFactory(fragment, (LockSettingsControllerInjector) outerBinding.get());
        // dependency must be a Provider, here one that yields a PinCodeFeature.
        LockSettingsFragment_MembersInjector.injectPinCodeFeature(fragment, (PinCodeFeature) ((Provider) dependency).get());
    }

    @Override
    public void inject(MainLockFragment fragment) {
        MainLockFragment_MembersInjector.injectControllerFactory(fragment, (MainLockAssistedFactory) mainProvider.get());
        // Unlike the other screens, dependency must here be the lock singleton component itself,
        // not a Provider. A component built for another screen throws ClassCastException.
        LockSingletonComponentImpl lockComponent = (LockSingletonComponentImpl) this.dependency;
        MainLockFragment_MembersInjector.injectLogoType(fragment, (SbisLogoType) lockComponent.provideLogoConfigProvider.get());
        MainLockFragment_MembersInjector.injectLogoConfigData(fragment, (LogoConfigData) lockComponent.provideLogoConfigDataProvider.get());
    }
}
