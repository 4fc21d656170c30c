/*
 * Builds the settings host component from the host fragment, a container id and two wider-scope
 * components. It checks the inputs and creates a new SettingsHostModule for each component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;

/**
 * Фабрика, создающая компонент для host фичи.
 */
public final class SettingsHostComponentFactory
        implements ru.gardetra.sbis.auth_settings.host.di.SettingsHostComponent.Factory {

    @Override
    public final SettingsHostComponent create(SettingsHostFragment fragment,int containerId,BaseLoginSingletonComponent loginSingletonComponent,CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(containerId);
      Preconditions.checkNotNull(loginSingletonComponent);
      Preconditions.checkNotNull(commonSingletonComponent);
      // The argument order differs from create: the module comes first, and fragment and
      // containerId come last.
      return new SettingsHostComponentImpl(new SettingsHostModule(),loginSingletonComponent,commonSingletonComponent,fragment,containerId);
    }
}
