/*
 * Creates a LogComponent bound to the given fragment, throwing on a null fragment and using a new
 * LogModule for each call.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class LogComponentFactoryImpl implements LogComponent.Factory {
  @Override
  public LogComponent create(Fragment fragment) {
    Preconditions.checkNotNull(fragment);
    return new LogComponentImpl(new LogModule(), fragment);
  }
}
