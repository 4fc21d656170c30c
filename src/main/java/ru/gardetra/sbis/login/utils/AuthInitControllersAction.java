/*
 * RxJava Action that runs AuthInitializer's controller initialization for the stored
 * LoginSingletonComponent, wrapped in a named trace section.
 */
package ru.gardetra.sbis.login.utils;

import androidx.tracing.Trace;

import io.reactivex.functions.Action;

import ru.gardetra.sbis.login.di.LoginSingletonComponent;

public final class AuthInitControllersAction implements Action {
    public final LoginSingletonComponent component;

    public AuthInitControllersAction(LoginSingletonComponent loginSingletonComponent) {
        component = loginSingletonComponent;
    }

    @Override
    public final void run() {
        LoginSingletonComponent loginSingletonComponent = component;
        Trace.beginSection("AuthInitializer#initControllers");
        // The finally block ends the section even when initialization throws, keeping beginSection
        // and endSection paired on this thread.
        try {
            AuthInitializer.Companion._access$initControllers(AuthInitializer.Companion, loginSingletonComponent);
        } finally {
            Trace.endSection();
        }
    }
}
