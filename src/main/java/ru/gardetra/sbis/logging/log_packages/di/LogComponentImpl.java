package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import kotlin.Unit;

import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

/**
 * The log packages screen's component for one fragment; each call builds its object anew from the module.
 */
public final class LogComponentImpl implements LogComponent {
  private final LogModule logModule;

  private final Fragment fragment;

  public LogComponentImpl(LogModule logModule, Fragment fragment) {
    this.logModule = logModule;
    this.fragment = fragment;
  }

  @Override
  public ClipboardCopier clipboardCopier() {
    return new ClipboardCopier(LogModule_ProvideClipboardManager$zenronia_releaseFactory.provideClipboardManager$zenronia_release(logModule, LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment)));
  }

  @Override
  public Observable<Unit> getShakeDetectorObservable() {
    return LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory.provideShakeDetectorObservable$zenronia_release(logModule, LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment));
  }

  @Override
  public LogPackageViewHolderCallback logPackageViewHolderCallback() {
    return new LogPackageViewHolderCallback(new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule)));
  }

  @Override
  public LogPackageViewModel provideLogPackageViewModel() {
    LogDeliveryInteractor logDeliveryInteractor = new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService(logModule));
    LogPackageInteractor logPackageInteractor = new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule));
    return LogModule_ProvideViewModelFactory.provideViewModel(logModule, fragment, new LogPackageVmFactory(getShakeDetectorObservable(), logDeliveryInteractor, logPackageInteractor, LogModule_ProvideRouter$zenronia_releaseFactory.provideRouter$zenronia_release(logModule, fragment, LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory.provideAppFileBrowserFeature$zenronia_release(logModule, fragment)), LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory.provideAppFileBrowserFeature$zenronia_release(logModule, fragment)));
  }
}
