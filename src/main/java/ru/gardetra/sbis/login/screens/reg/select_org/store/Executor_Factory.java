/*
 * Builds an Executor around a SelectOrgRepository taken from the given provider. Each get asks the
 * provider for a repository and constructs a new Executor, so nothing is shared between calls at
 * this level.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<SelectOrgRepository> repositoryProvider;

  public Executor_Factory(Provider<SelectOrgRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Executor get() {
    // newInstance can also be called directly when a repository is already at hand, which skips
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<SelectOrgRepository> repositoryProvider) {
    return new Executor_Factory(repositoryProvider);
  }

  public static Executor newInstance(SelectOrgRepository repository) {
    return new Executor(repository);
  }
}
