/*
 * Builds the barcode screen's dependency graph for one fragment: it fills a LoginComponentImpl
 * with providers and returns it as the BarcodeComponent. Each provider is wrapped in DoubleCheck,
 * so it yields one shared instance per component. Providers are created in dependency order,
 * because each factory captures the providers it is given when it is created.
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
    // Both arguments are required; a null throws NullPointerException before any provider is
    // built.
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(commonComponent);
    // One module instance is shared by every module factory below.
    BarcodeModule module = new BarcodeModule();
    LoginComponentImpl barcodeComponent = new LoginComponentImpl();
    // The fragment itself is exposed as a provider, so the command runner and router can depend on
    // it.
    barcodeComponent.fragmentProvider = InstanceFactory.create(fragment);
    barcodeComponent.commandRunnerProvider = DoubleCheck.provider(
        BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory.create(module, barcodeComponent.fragmentProvider));
    // The reader feature comes from the common component through a BaseDependencyProvider.
    barcodeComponent.barcodeReaderFeatureProvider = DoubleCheck.provider(
        BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory.create(module,
            new BaseDependencyProvider(commonComponent, 0)));
    Provider resourceProvider = barcodeComponent.resourceProvider = DoubleCheck.provider(
        BarcodeModule_ResourceProvider$zenronia_releaseFactory.create(module));
    // The router needs the command runner, fragment, reader feature and resources, so it must come
    // after all four are assigned.
    barcodeComponent.routerProvider = DoubleCheck.provider(BarcodeRouter_Factory.create(
        barcodeComponent.commandRunnerProvider, barcodeComponent.fragmentProvider,
        (Provider) barcodeComponent.barcodeReaderFeatureProvider, resourceProvider));
    // Built last, because the interactor depends only on the router.
    barcodeComponent.interactorProvider = DoubleCheck.provider(
        BarcodeInteractor_Factory.create(barcodeComponent.routerProvider));
    return barcodeComponent;
  }
}
