/*
 * Creates InviteRegRepository instances whose only dependency is a DispatcherProvider. get()
 * resolves it from the stored provider and passes it to the constructor through newInstance.
 */
package ru.gardetra.sbis.login.screens.invite.reg.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteRegRepository_Factory implements Factory<InviteRegRepository> {
  public final Provider<DispatcherProvider> dispatcherProvider;

  public InviteRegRepository_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InviteRegRepository get() {
    // Resolution is deferred to each get(), so building this factory with create() does not touch
    // the DispatcherProvider binding.
    return newInstance(dispatcherProvider.get());
  }

  public static InviteRegRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InviteRegRepository_Factory(dispatcherProvider);
  }

  public static InviteRegRepository newInstance(DispatcherProvider dispatcherProvider) {
    return new InviteRegRepository(dispatcherProvider);
  }
}
