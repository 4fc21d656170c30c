/*
 * Supplies the LifecycleAttendant for AdfsFragment by calling AdfsModule's
 * provideFragmentAttendant$zenronia_release with the fragment. The factory forwards that exact
 * method name, suffix included, so renaming the module method requires matching changes here. The
 * component memoizes the provider under FragmentScope. That single attendant then feeds the
 * command runner factory.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsModule_ProvideFragmentAttendant$zenronia_releaseFactory implements Factory<LifecycleAttendant<AdfsFragment>> {
  public final AdfsModule module;

  public final Provider<AdfsFragment> fragmentProvider;

  public AdfsModule_ProvideFragmentAttendant$zenronia_releaseFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<AdfsFragment> get() {
    // The fragment is read from the provider only at call time; behind the component's memoized
    // wrapper this happens once per component.
    return provideFragmentAttendant$zenronia_release(module, fragmentProvider.get());
  }

  public static AdfsModule_ProvideFragmentAttendant$zenronia_releaseFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    return new AdfsModule_ProvideFragmentAttendant$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<AdfsFragment> provideFragmentAttendant$zenronia_release(
      AdfsModule instance, AdfsFragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$zenronia_release(fragment));
  }
}
