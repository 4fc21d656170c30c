/*
 * Supplies one of the common singleton component's dependencies, chosen by a fixed id, as a Dagger
 * provider. Nothing is cached: each get asks the component again and rejects a null result.
 */
package di.components;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;

public final class CommonDependencyProvider implements Provider {
    public final int providerId;
    public final CommonSingletonComponent component;

    public CommonDependencyProvider(CommonSingletonComponent commonSingletonComponent, int i) {
        this.providerId = i;
        this.component = commonSingletonComponent;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 both yield the Context, 2 yields NetworkUtils, and any other value falls
        // through to ResourceProvider. checkNotNullFromComponent throws a NullPointerException if
        // the component returns null.
        switch (this.providerId) {
            case 0:
                return (Context) Preconditions.checkNotNullFromComponent(this.component.getContext());
            case 1:
                return (Context) Preconditions.checkNotNullFromComponent(this.component.getContext());
            case 2:
                return (NetworkUtils) Preconditions.checkNotNullFromComponent(this.component.getNetworkUtils());
            default:
                return (ResourceProvider) Preconditions.checkNotNullFromComponent(this.component.getResourceProvider());
        }
    }
}
