/*
 * Dagger provider whose providerId picks what get supplies: id 0 reads the login interface from a
 * LanguageDependency, id 1 reads the consent config from a ConsentDependency, and any other id
 * delegates to a javax.inject.Provider. The dependency object must have the type its id expects,
 * or get throws ClassCastException.
 */
package di.components;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.language.di.LanguageDependency;
import ru.gardetra.sbis.login.common.contract.ConsentDependency;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

public final class LanguageDependencyProvider implements Provider {
    public final int providerId;
    public final Object dependency;

    public LanguageDependencyProvider(Object dependency, int providerId) {
        this.providerId = providerId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // A null value from the component makes Preconditions throw rather than return
                // null.
                return (LoginInterface) Preconditions.checkNotNullFromComponent(((LanguageDependency) this.dependency).getLoginInterface());
            case 1:
                return (ConsentConfig) Preconditions.checkNotNullFromComponent(((ConsentDependency) this.dependency).getConsentConfig());
            default:
                return ((javax.inject.Provider) this.dependency).get();
        }
    }
}
