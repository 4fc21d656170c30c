/*
 * Supplies the DependencyProvider of AuthOptions from EsiaModule.provideAuthOptions on the held
 * module; nothing is cached here, so each get() calls the module afresh.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EsiaModule_ProvideAuthOptionsFactory implements Factory<DependencyProvider<AuthOptions>> {
  /**
   * The module instance is fixed at construction and shared by every get() call.
   */
  private final EsiaModule module;

  public EsiaModule_ProvideAuthOptionsFactory(EsiaModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthOptions> get() {
    return provideAuthOptions(module);
  }

  public static EsiaModule_ProvideAuthOptionsFactory create(EsiaModule module) {
    return new EsiaModule_ProvideAuthOptionsFactory(module);
  }

  public static DependencyProvider<AuthOptions> provideAuthOptions(EsiaModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}
