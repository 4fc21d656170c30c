/*
 * Acts as a provider for one of seven values exposed by a host fragment component. The value is
 * chosen by the id fixed at construction and read again on every get call. Nothing is cached here,
 * so each get asks the component anew.
 */
package authrequest;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;

public final class HostFragmentProvider implements Provider {
    public final HostFragmentComponent component;
    public final int id;

    public HostFragmentProvider(HostFragmentComponent component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // checkNotNullFromComponent throws NullPointerException if the component returns
                // null, and otherwise passes the value through.
                return (Context) Preconditions.checkNotNullFromComponent(component.context());
            case 1:
                return (ErrorHandler) Preconditions.checkNotNullFromComponent(component.errorHandler());
            case 2:
                return (CodeHostRouter) Preconditions.checkNotNullFromComponent(component.hostRouter());
            case 3:
                // This is the only branch without that null check, so a null from the component is
                // returned as is.
                return component.provideCloseOnBackPress();
            case 4:
                return (RequestCodeConfig) Preconditions.checkNotNullFromComponent(component.requestCodeConfig());
            case 5:
                return (RequestDelegate) Preconditions.checkNotNullFromComponent(component.requestDelegate());
            default:
                // Every id outside 0 to 5, negative ones included, yields resources.
                return (Resources) Preconditions.checkNotNullFromComponent(component.resources());
        }
    }
}
