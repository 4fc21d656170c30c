/*
 * Builds the barcode screen's component for one fragment. It rejects null arguments, then wires
 * providers for the command runner, the barcode reader feature, resources, the router and the
 * interactor into a LoginComponentImpl. Each binding feeds the next: the router draws on the first
 * three providers plus the fragment, and the interactor draws on the router. No binding object is
 * made until some provider's get() is called; only the module and the providers exist when create
 * returns.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import login.di.BaseDependencyProvider;
import login.di.LoginComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeComponentFactoryImpl implements BarcodeComponent.Factory {
  @Override
  public BarcodeComponent create(BarcodeFragment fragment, BaseLoginSingletonComponent commonComponent) {
    // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
    // and not later inside a provider's get().
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(commonComponent);
    BarcodeModule module = new BarcodeModule();
    LoginComponentImpl barcodeComponent = new LoginComponentImpl();
    // The fragment is already built, so a constant provider returns this same object on every
    // get() and is not wrapped in DoubleCheck.
    Provider fragmentProvider = InstanceFactory.create(fragment);
    // Order matters: a provider must exist before a later factory takes it, or that factory
    // captures null.
    Provider commandRunnerProvider = DoubleCheck.provider(
        BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory.create(module, fragmentProvider));
    // DoubleCheck caches each binding, so there is one instance per create() call. The component
    // injects the screen's barcode reader feature from its dependency provider.
    barcodeComponent.dependency = DoubleCheck.provider(
        BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory.create(module,
            new BaseDependencyProvider(commonComponent, 0)));
    Provider resourceProvider = DoubleCheck.provider(
        BarcodeModule_ResourceProvider$zenronia_releaseFactory.create(module));
    barcodeComponent.barcodeRouterProvider = DoubleCheck.provider(BarcodeRouter_Factory.create(
        commandRunnerProvider, fragmentProvider, (Provider) barcodeComponent.dependency, resourceProvider));
    // The interactor factory gets the provider object stored in barcodeRouterProvider at this
    // moment, so that field must be set first.
    barcodeComponent.interactorProvider = DoubleCheck.provider(
        BarcodeInteractor_Factory.create(barcodeComponent.barcodeRouterProvider));
    return barcodeComponent;
  }
}
