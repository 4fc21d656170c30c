/*
 * Builds the login singleton component: the application, config and dependency are each
 * null-checked, failing fast, before being passed with a new LoginSingletonModule to
 * LoginComponentImpl.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.contract.AuthDependency;
import app.login.di.LoginComponentImpl;

public final class LoginSingletonComponentFactoryImpl implements LoginSingletonComponent.Factory {
    @Override
    public LoginSingletonComponent create(Application context, AuthConfig config, AuthDependency dependency) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(dependency);
        return new LoginComponentImpl(new LoginSingletonModule(), context, config, dependency);
    }
}
