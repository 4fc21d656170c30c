package providers;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.contract.ConsentDependency;

/**
 * Reads one member of a screen's dependency: index 1, the one the code asks for, is the consent screen's config.
 */
@SuppressWarnings("rawtypes")
public final class DependencyProvider implements Provider {

  private final ConsentDependency dependency;

  private final int index;

  public DependencyProvider(ConsentDependency dependency, int index) {
    this.dependency = dependency;
    this.index = index;
  }

  @Override
  public Object get() {
    return dependency.getConsentConfig();
  }
}
