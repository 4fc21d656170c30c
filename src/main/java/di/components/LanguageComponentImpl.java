/*
 * Wires the language feature's object graph from a module, the common singleton component, a
 * language dependency and a language service. The constructor builds providers in dependency
 * order: preferences feed the language repository, the repository feeds the language interactor,
 * and the repository, login interface and restart interactor feed the listening interactor. The
 * getters either read those providers or go straight to the component or dependency. Every
 * provider wrapped in DoubleCheck creates its object lazily on first get and then returns that
 * same instance.
 */
package di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.language.data.Prefs_Factory;
import ru.gardetra.sbis.language.di.LanguageComponent;
import ru.gardetra.sbis.language.di.LanguageDependency;
import ru.gardetra.sbis.language.di.LanguageModule;
import ru.gardetra.sbis.language.di.LanguageModule_ProvideMainLanguageRepoFactory;
import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.LanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor_Factory;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

public final class LanguageComponentImpl implements LanguageComponent {
    public final Provider prefsProvider;
    public final CommonSingletonComponent commonComponent;
    public final LanguageDependency languageDependency;
    public final Provider languageInteractorProvider;
    public final LanguageService languageService;
    public final Factory languageServiceFactory;
    public final Provider languageRepoProvider;
    public final Provider listeningInteractorProvider;
    public final LanguageDependencyProvider loginInterfaceProvider;
    public final Provider restartInteractorProvider;

    /**
     * Each provider has to be created after the providers it is built from, because the factories
     * capture them. Reordering these lines would pass a still-null field into a factory.
     */
    public LanguageComponentImpl(LanguageModule languageModule, CommonSingletonComponent commonSingletonComponent, LanguageDependency languageDependency, LanguageService languageService) {
        this.commonComponent = commonSingletonComponent;
        this.languageDependency = languageDependency;
        this.languageService = languageService;
        // Id 0 makes the common provider hand out the Context, which Prefs_Factory needs to build
        // the preferences object.
        this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(new CommonDependencyProvider(commonSingletonComponent, 0)));
        // Wraps the service instance the caller passed in so the repository factory can take it as
        // a provider. The factory always returns that same instance.
        this.languageServiceFactory = InstanceFactory.create(languageService);
        this.languageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideMainLanguageRepoFactory.create(languageModule, this.prefsProvider, this.languageServiceFactory));
        this.languageInteractorProvider = DoubleCheck.provider(LanguageInteractor_Factory.create(this.languageRepoProvider));
        // This provider is not wrapped in DoubleCheck, so each get asks the language dependency
        // for the login interface again.
        this.loginInterfaceProvider = new LanguageDependencyProvider(languageDependency, 0);
        this.restartInteractorProvider = DoubleCheck.provider(RestartInteractor_Factory.create());
        this.listeningInteractorProvider = DoubleCheck.provider(ListeningLanguageInteractor_Factory.create(this.loginInterfaceProvider, this.languageRepoProvider, this.restartInteractorProvider));
    }

    @Override
    public final Context getContext() {
        // Reads the context straight from the common component instead of through prefsProvider. A
        // null result throws.
        return (Context) Preconditions.checkNotNullFromComponent(this.commonComponent.getContext());
    }

    @Override
    public final LanguageInteractor getInteractor() {
        return (LanguageInteractor) this.languageInteractorProvider.get();
    }

    @Override
    public final LanguageService getLanguageService() {
        // Returns the exact instance given to the constructor, the same one the repository
        // receives.
        return this.languageService;
    }

    @Override
    public final ListeningLanguageInteractor getListenInteractor() {
        return (ListeningLanguageInteractor) this.listeningInteractorProvider.get();
    }

    @Override
    public final RestartInteractor getRestartInteractor() {
        return (RestartInteractor) this.restartInteractorProvider.get();
    }

    @Override
    public final LoginInterface getLoginInterface() {
        // Bypasses loginInterfaceProvider and null-checks the dependency's answer directly.
        return (LoginInterface) Preconditions.checkNotNullFromComponent(this.languageDependency.getLoginInterface());
    }
}
