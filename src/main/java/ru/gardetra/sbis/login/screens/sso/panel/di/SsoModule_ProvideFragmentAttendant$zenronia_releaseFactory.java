/*
 * Dagger factory for the LifecycleAttendant of SsoPanelFragment, the same type the command-runner
 * factory in this package takes through its attendantProvider. get() resolves the fragment from
 * fragmentProvider, then the static helper passes it to
 * SsoModule.provideFragmentAttendant$zenronia_release and throws if the module returns null.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory implements Factory<LifecycleAttendant<SsoPanelFragment>> {
  public final SsoModule module;

  /**
   * Supplies the fragment the attendant is built for; it is queried once per get().
   */
  public final Provider<SsoPanelFragment> fragmentProvider;

  public SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<SsoPanelFragment> get() {
    // The fragment is requested only when get() runs, so constructing the factory does not need a
    // fragment yet.
    return provideFragmentAttendant$zenronia_release(module, fragmentProvider.get());
  }

  public static SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory create(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    return new SsoModule_ProvideFragmentAttendant$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<SsoPanelFragment> provideFragmentAttendant$zenronia_release(
      SsoModule instance, SsoPanelFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$zenronia_release(fragment));
  }
}
