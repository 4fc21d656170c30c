/*
 * Supplies the base dependency from the login singleton component on each get and fails if it is
 * null. Both branches of the id switch return the same call, so id has no effect on the result.
 */
package login.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;

/** Provides the base dependency taken from {@link BaseLoginSingletonComponent}. */
public final class BaseDependencyProvider implements Provider {
    public final int id;
    public final BaseLoginSingletonComponent component;

    public BaseDependencyProvider(BaseLoginSingletonComponent component, int i) {
        id = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return Preconditions.checkNotNullFromComponent(component.getBaseDependency());
            default:
                return Preconditions.checkNotNullFromComponent(component.getBaseDependency());
        }
    }
}
