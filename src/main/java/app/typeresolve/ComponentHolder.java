/*
 * Serves two component roles from one class. The lock host dialog role builds a LockHostVmFactory
 * from the lock singleton component's providers and the stored fragment. It gets the view model
 * through HostDialogModule and sets it on the injected fragment. The log settings role returns
 * whatever viewModelProvider supplies. Each role reads only the fields its constructor or caller
 * fills, so those fields must be set before inject or viewModel is called.
 */
package app.typeresolve;

import dagger.internal.Provider;

import app.lock.di.LockSingletonComponentImpl;

import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent;
import ru.gardetra.sbis.login.lock.host.di.HostDialogModule;
import ru.gardetra.sbis.login.lock.host.di.HostDialogModule_ProvideVmFactory;
import ru.gardetra.sbis.login.lock.host.di.LockHostVM;
import ru.gardetra.sbis.login.lock.host.di.LockHostVmFactory;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

/**
 * Holds the providers of a small generated component; kind 12 is the log settings component,
 * kind 13 the lock host dialog component.
 */
public final class ComponentHolder implements LogSettingsComponent, HostDialogComponent {
  public final int kind;

  public dagger.internal.Factory fragmentFactory;

  public Provider viewModelFactoryProvider;

  public Provider viewModelProvider;

  public LockSingletonComponentImpl lockComponent;

  public HostDialogModule hostDialogModule;

  public LockHostDialogFragment lockHostDialogFragment;

  /**
   * Leaves every dependency field null; viewModelProvider must be assigned before viewModel() is
   * called.
   */
  public ComponentHolder(int kind) {
    this.kind = kind;
  }

  public ComponentHolder(LockSingletonComponentImpl lockComponent, HostDialogModule hostDialogModule,
      LockHostDialogFragment fragment, int kind, boolean unused) {
    this.kind = kind;
    this.lockComponent = lockComponent;
    this.hostDialogModule = hostDialogModule;
    this.lockHostDialogFragment = fragment;
  }

  @Override
  public void inject(LockHostDialogFragment fragment) {
    // The factory and provideVm use the fragment stored at construction, while the view model is
    // set on the fragment passed in here.
    LockHostVmFactory vmFactory = new LockHostVmFactory(
        (Boolean) lockComponent.provideIsSingleUserAppFlagProvider.get(),
        (ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor)
            lockComponent.provideSessionInteractorProvider.get(),
        (ru.gardetra.sbis.common.data.DependencyProvider) lockComponent.provideAuthServiceProvider.get(),
        DispatcherProvider_Factory.create().get(),
        lockHostDialogFragment);
    LockHostVM vm = HostDialogModule_ProvideVmFactory.provideVm(hostDialogModule, lockHostDialogFragment, vmFactory);
    fragment.setViewModel$zenronia_release(vm);
  }

  @Override
  public LogSettingsViewModel viewModel() {
    return (LogSettingsViewModel) viewModelProvider.get();
  }
}
