/*
 * Lists what an implementing graph must supply to HostFragment: accessors for configuration,
 * storage, validation, routing and session objects, plus inject to fill the fragment's fields.
 * Factory.create builds the graph from the singleton-level component and the fragment itself, so
 * the fragment must exist before its graph does.
 */
package ru.gardetra.sbis.login.host.di

import android.content.Context
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker

/**
 * Компонент зависимостей [HostFragment] и вложенных в него экранов авторизации.
 */
interface HostFragmentComponent {
    fun config(): AuthConfig
    fun context(): Context
    /**
     * Callers read authDependency and pinBeforeAuthChecker as properties and call the other
     * accessors as functions.
     */
    val authDependency: AuthDependency
    val pinBeforeAuthChecker: PinPolicyBeforeAuthChecker
    fun prefs(): Prefs
    fun provideValidator(): Validator
    fun resourceProvider(): ResourceProvider
    fun router(): HostRouter
    fun sessionInteractor(): SessionInteractor

    /** @SelfDocumented */
    fun inject(fragment: HostFragment)

    interface Factory {
        fun create(loginSingletonComponent: LoginSingletonComponent, fragment: HostFragment): HostFragmentComponent
    }
}
