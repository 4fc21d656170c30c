/*
 * Serves as the Dagger component for three login screens (barcode, lock settings and main lock),
 * injecting each fragment from providers held in public fields. Each inject method calls get on
 * its providers at injection time, so whether fragments share instances depends on those
 * providers. The dependency field is read differently per screen: as a Provider for the barcode
 * and settings screens, and as a LockSingletonComponentImpl for the main lock screen. Only the
 * inject methods that match what it holds can run without a ClassCastException.
 */
package login.di;

import dagger.internal.Provider;

import app.lock.di.LockSingletonComponentImpl;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.di.BarcodeComponent;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment_MembersInjector;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;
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

public final class LoginComponentImpl implements BarcodeComponent, LockSettingsComponent, MainLockComponent {
    public dagger.internal.Factory fragmentFactory;
    /**
     * Yields the MainLockAssistedFactory that becomes the main lock fragment's controller factory.
     */
    public Provider mainProvider;
    // A feature provider (barcode, settings) or the lock singleton component (main lock screen).
    public Object dependency;
    /**
     * Yields the LockSettingsControllerInjector given to the settings fragment.
     */
    public Provider outerBinding;
    public Provider innerBinding;
    public Provider dataBinding;
    /**
     * Yields the BarcodeRouter; interactorProvider below yields the BarcodeInteractor.
     */
    public Provider barcodeRouterProvider;
    public Provider interactorProvider;

    @Override
    public void inject(BarcodeFragment fragment) {
        // Interactor, router, then reader feature are injected in turn, so both providers and
        // dependency must be set before this call.
        BarcodeFragment_MembersInjector.injectInteractor(fragment, (BarcodeInteractor) interactorProvider.get());
        BarcodeFragment_MembersInjector.injectBarcodeRouter(fragment, (BarcodeRouter) barcodeRouterProvider.get());
        BarcodeFragment_MembersInjector.injectBarcodeReaderFeature(fragment,
                (BarcodeReaderFeature) ((Provider) dependency).get());
    }

    @Override
    public void inject(LockSettingsFragment fragment) {
        LockSettingsFragment_MembersInjector.injectControllerFactory(fragment, (LockSettingsControllerInjector) outerBinding.get());
        // dependency must be a Provider, here one that yields a PinCodeFeature.
        LockSettingsFragment_MembersInjector.injectPinCodeFeature(fragment, (PinCodeFeature) ((Provider) dependency).get());
    }

    @Override
    public void inject(MainLockFragment fragment) {
        MainLockFragment_MembersInjector.injectControllerFactory(fragment, (MainLockAssistedFactory) mainProvider.get());
        // Here dependency must hold the lock singleton component itself, not a Provider, because
        // its two logo providers are read directly.
        LockSingletonComponentImpl lockComponent = (LockSingletonComponentImpl) this.dependency;
        // The value of provideLogoConfigProvider becomes the logo type, while
        // provideLogoConfigDataProvider supplies the LogoConfigData.
        MainLockFragment_MembersInjector.injectLogoType(fragment, (SbisLogoType) lockComponent.provideLogoConfigProvider.get());
        MainLockFragment_MembersInjector.injectLogoConfigData(fragment, (LogoConfigData) lockComponent.provideLogoConfigDataProvider.get());
    }
}
