/*
 * Collects a Context and a LoggingDependency, requires both before build, and builds a
 * LoggingComponentImpl from a new LoggingComponentModule and the dependency.
 */
package ru.gardetra.sbis.logging;

import android.content.Context;

import dagger.internal.Preconditions;

import app.logging.init.LoggingComponentImpl;

public final class LoggingComponentBuilder implements LoggingComponent.Builder {
  public LoggingDependency dependency;

  public Context context;

  @Override
  public final LoggingComponent.Builder loggingDependency(LoggingDependency dependency) {
    // Null is rejected at set time, so a null argument fails here rather than later at build.
    this.dependency = Preconditions.checkNotNull(dependency);
    return this;
  }

  @Override
  public final LoggingComponent.Builder appContext(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final LoggingComponent build() {
    // Throws if either setter was never called; the setters may come in any order, and a later
    // call replaces an earlier value.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(dependency, LoggingDependency.class);
    return new LoggingComponentImpl(new LoggingComponentModule(), dependency);
  }
}
