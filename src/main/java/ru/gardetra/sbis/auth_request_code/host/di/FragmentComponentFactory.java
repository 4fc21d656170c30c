/*
 * Builds a HostFragmentComponentImpl from a context, request delegate, code config and host
 * module, and rejects any null argument before construction.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;

import dagger.internal.Preconditions;

import hostcomponent.HostFragmentComponentImpl;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;

public final class FragmentComponentFactory implements HostFragmentComponent.Factory {
  @Override
  public final HostFragmentComponent create(Context context, RequestDelegate delegate,
      RequestCodeConfig config, HostModule module) {
    // Each check throws NullPointerException on a null argument, so the component is never
    // constructed with a missing dependency.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(delegate);
    Preconditions.checkNotNull(config);
    Preconditions.checkNotNull(module);
    // Each call returns a new component instance; nothing is cached.
    return new HostFragmentComponentImpl(context, delegate, config, module);
  }
}
