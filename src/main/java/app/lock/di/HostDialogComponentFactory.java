/*
 * Creates the host dialog component for a LockHostDialogFragment by packing the singleton
 * component, a fresh HostDialogModule and the fragment into a ComponentHolder.
 */
package app.lock.di;

import app.typeresolve.ComponentHolder;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment;
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent;
import ru.gardetra.sbis.login.lock.host.di.HostDialogModule;

public final class HostDialogComponentFactory implements HostDialogComponent.Factory {
  public final LockSingletonComponentImpl component;

  public HostDialogComponentFactory(LockSingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final HostDialogComponent create(LockHostDialogFragment fragment) {
    // A null fragment throws NullPointerException here, before the module or holder is created.
    Preconditions.checkNotNull(fragment);
    HostDialogModule hostDialogModule = new HostDialogModule();
    return new ComponentHolder(component, hostDialogModule, fragment, 13, false);
  }
}
