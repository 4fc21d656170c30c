/*
 * Implements the application component by storing both constructor arguments in final fields;
 * getDependency hands back the stored dependency.
 */
package ru.gardetra.sbis.zenronia.di;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;

public final class ApplicationSingletonComponentImpl implements ApplicationSingletonComponent {
  public final CommonSingletonComponent commonSingletonComponent;

  public final ApplicationDependency applicationDependency;

  public ApplicationSingletonComponentImpl(CommonSingletonComponent commonSingletonComponent,
      ApplicationDependency applicationDependency) {
    this.commonSingletonComponent = commonSingletonComponent;
    this.applicationDependency = applicationDependency;
  }

  /**
   * Backs the Kotlin property dependency and returns the same reference given to the constructor.
   */
  @Override
  public ApplicationDependency getDependency() {
    return applicationDependency;
  }
}
