/*
 * Collects the two dependencies an ApplicationSingletonComponent needs and passes them to
 * ApplicationSingletonComponentImpl. Each setter rejects null at once and returns the same
 * builder, so calls can be chained. build checks that both values were set before it constructs
 * the component.
 */
package ru.gardetra.sbis.zenronia.di;

import ru.gardetra.sbis.zenronia.di.ApplicationSingletonComponentImpl;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ApplicationSingletonComponentBuilder implements ApplicationSingletonComponent.Builder {
  public CommonSingletonComponent commonSingletonComponent;

  public ApplicationDependency applicationDependency;

  @Override
  public final ApplicationSingletonComponent.Builder commonSingletonComponent(
      CommonSingletonComponent commonSingletonComponent) {
    // checkNotNull throws NullPointerException on null, so the field only ever holds a set value
    // or stays unset.
    this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
    return this;
  }

  @Override
  public final ApplicationSingletonComponent.Builder applicationDependency(
      ApplicationDependency applicationDependency) {
    this.applicationDependency = Preconditions.checkNotNull(applicationDependency);
    return this;
  }

  @Override
  public final ApplicationSingletonComponent build() {
    // Throws IllegalStateException if either setter was never called; both setters must run, in
    // any order, before build.
    Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
    Preconditions.checkBuilderRequirement(applicationDependency, ApplicationDependency.class);
    return new ApplicationSingletonComponentImpl(commonSingletonComponent, applicationDependency);
  }
}
