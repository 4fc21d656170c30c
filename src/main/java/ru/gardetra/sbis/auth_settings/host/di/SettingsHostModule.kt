/*
 * Dagger module that builds the host-scoped objects for the login settings host screen. One
 * `BehaviorSubject<Int>`, seeded with `LoginType.NONE.typeRes`, is shared: the repository pushes
 * auth-type values into it, and other injection sites read it under `AUTH_SOURCE_TYPE_PARAM` as a
 * plain `Observable`. Each service is wrapped in a `DependencyProvider` built from its companion
 * `instance` reference, and the repository receives all three. The view model, router and command
 * runner are all tied to the injected `SettingsHostFragment`. Because every binding is
 * `@HostScope`, one host component hands out a single instance of each.
 */
package ru.gardetra.sbis.auth_settings.host.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Модуль внедрения зависимостей для Хост фрагмента экрана настроек авторизации.
 */
@Module
internal class SettingsHostModule {

    /**
     * Returns the same subject object, typed as `Observable`, so readers under this name subscribe
     * to exactly the stream the repository writes into.
     */
    @Provides
    @Named("AUTH_SOURCE_TYPE_PARAM")
    @HostScope
    fun provideAuthTypeSource(
        @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM") subject: BehaviorSubject<Int>
    ): Observable<Int> = subject

    @Provides
    @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM")
    @HostScope
    fun provideCurrentAuthTypeSubject(): BehaviorSubject<Int> {
        // `createDefault` makes each new subscriber receive NONE's `typeRes` at once, until
        // `prefetchAuthType` or `setLoginSettingsType` emits another value.
        return BehaviorSubject.createDefault(LoginType.NONE.typeRes)
    }

    /**
     * The method reference `AuthService.Companion::instance` is passed to
     * `DependencyProvider.create`, not the result of calling it.
     */
    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create(AuthService.Companion::instance)

    /**
     * The repository gets the same subject instance that `provideAuthTypeSource` exposes.
     */
    @Provides
    @HostScope
    fun provideRepository(
        settingsMapper: LoginSettingsMapper,
        loginTypeMapper: LoginTypeMapper,
        @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM") currentAuthTypeSubject: BehaviorSubject<Int>,
        personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
        userService: DependencyProvider<IUserService>,
        authService: DependencyProvider<AuthService>
    ) = LoginSettingsRepository(
        personDetailedControllerProvider = personDetailedControllerProvider,
        userService = userService,
        authService = authService,
        settingsMapper = settingsMapper,
        loginTypeMapper = loginTypeMapper,
        currentAuthTypeSubject = currentAuthTypeSubject
    )

    /**
     * Built the same way as the auth service provider, from a companion `instance` reference.
     */
    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> =
        DependencyProvider.create(IUserService.Companion::instance)

    /**
     * Same pattern for the profile controller, which the repository uses for cached profiles and
     * refresh events.
     */
    @Provides
    @HostScope
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> =
        DependencyProvider.create(PersonDetailedController.Companion::instance)

    /**
     * Instance lifetime follows the fragment's ViewModel store, not only the Dagger scope.
     */
    @Provides
    @HostScope
    fun provideHostViewModel(
        fragment: SettingsHostFragment,
        factory: SettingsHostViewModelFactory
    ): SettingsHostViewModel {
        // `ViewModelProvider` returns the `SettingsHostViewModel` already stored for this fragment
        // if one exists. Only otherwise does it call the factory.
        return ViewModelProvider(fragment, factory).get(SettingsHostViewModel::class.java)
    }

    /**
     * The injected USER_ID_PARAM value becomes the router's userId.
     */
    @Provides
    @HostScope
    fun provideHostRouter(
        commandRunner: FragmentCommandRunner<SettingsHostFragment>,
        fragment: SettingsHostFragment,
        @Named("USER_ID_PARAM") userId: Int,
        authDependency: AuthCommonDependency
    ): SettingsHostRouter = SettingsHostRouter(
        commandRunner = commandRunner,
        hostFragment = fragment,
        userId = userId,
        authDependency = authDependency
    )

    /**
     * Wraps the same fragment that the router receives as `hostFragment`.
     */
    @Provides
    @HostScope
    fun provideFragmentCommandRunner(
        fragment: SettingsHostFragment
    ): FragmentCommandRunner<SettingsHostFragment> = FragmentCommandRunner(fragment)
}
