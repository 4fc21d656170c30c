/*
 * Holds the ADFS component implementation as a nested class, and the private constructor keeps
 * ComponentImpls itself from being instantiated.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final class ComponentImpls {
  private ComponentImpls() {
  }

  /** Component of the ADFS screen; AdfsComponentFactoryImpl fills its providers. */
  static final class AdfsProviders implements AdfsComponent {
    Provider fragmentProvider;

    Provider adfsInfoProvider;

    Provider dependencyProvider;

    Provider networkUtilsProvider;

    Provider fragmentAttendantProvider;

    Provider commandRunnerProvider;

    Provider adfsRouterProvider;

    Provider contextProvider;

    Provider resourceProviderProvider;

    Provider certResolverProvider;

    Provider viewModelProvider;

    @Override
    public AdfsVM viewModel() {
      // The raw provider returns Object, so the cast to AdfsVM is checked only at run time. If
      // viewModelProvider was never filled, this call throws NullPointerException.
      return (AdfsVM) viewModelProvider.get();
    }
  }
}
