/*
 * Dagger factory for PasswordValidator. It holds a ResourceProvider provider, and on each get it
 * resolves that provider and constructs a validator.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  private final Provider<ResourceProvider> resourcesProvider;

  public PasswordValidator_Factory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PasswordValidator get() {
    // No instance is cached here, so each call yields a new validator.
    return newInstance(resourcesProvider.get());
  }

  public static PasswordValidator_Factory create(Provider<ResourceProvider> resourcesProvider) {
    return new PasswordValidator_Factory(resourcesProvider);
  }

  // Builds the validator directly from a ready ResourceProvider.
  public static PasswordValidator newInstance(ResourceProvider resources) {
    return new PasswordValidator(resources);
  }
}
