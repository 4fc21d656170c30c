/*
 * Builds the Executor for the invite-link store. get() pulls an InviteLinkRepository and an
 * InviteParams from the two providers kept since construction. It hands them to newInstance, which
 * calls the Executor constructor. create() only wraps the providers, so no dependency is resolved
 * until get() runs.
 */
package ru.gardetra.sbis.login.screens.invite.link.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<InviteLinkRepository> repositoryProvider;

  public final Provider<InviteParams> paramsProvider;

  public Executor_Factory(Provider<InviteLinkRepository> repositoryProvider,
      Provider<InviteParams> paramsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Executor get() {
    // Both providers are queried on every call, repository first and then params, so each new
    // Executor gets whatever those bindings hand out at that moment.
    return newInstance(repositoryProvider.get(), paramsProvider.get());
  }

  public static Executor_Factory create(Provider<InviteLinkRepository> repositoryProvider,
      Provider<InviteParams> paramsProvider) {
    return new Executor_Factory(repositoryProvider, paramsProvider);
  }

  public static Executor newInstance(InviteLinkRepository repository, InviteParams params) {
    return new Executor(repository, params);
  }
}
