/*
 * Implements SetPinComponent by injecting three members into a SetPinFragment. The controller
 * factory comes from controllerFactoryProvider, and the logo type and logo config data come from
 * providers held by parent. The public fields must be assigned before inject is called.
 */
package selectorg;

import app.lock.di.LockSingletonComponentImpl;

import dagger.internal.Provider;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment_MembersInjector;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent;

/**
 * Graph of the set-pin screen, filled by SetPinComponentFactory; the logo values come from the
 * lock singleton component in parent.
 */
public final class SelectOrgComponentImpl implements SetPinComponent {
  public LockSingletonComponentImpl parent;

  public Provider storeFactoryFactory;

  public dagger.internal.Factory fragmentFactory;

  public Provider caseFactory;

  public Provider controllerFactoryProvider;

  @Override
  public void inject(SetPinFragment fragment) {
    // Each provider result is cast to its target type, so a provider that returns another type
    // makes inject throw ClassCastException.
    SetPinFragment_MembersInjector.injectControllerFactory(fragment, (SetPinAssistedFactory) controllerFactoryProvider.get());
    SetPinFragment_MembersInjector.injectLogoType(fragment, (SbisLogoType) parent.provideLogoConfigProvider.get());
    SetPinFragment_MembersInjector.injectLogoConfigData(fragment, (LogoConfigData) parent.provideLogoConfigDataProvider.get());
  }
}
