package ru.gardetra.sbis.login.contract

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.utils.AuthInitializer
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginEvent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Реализация API модуля авторизации [LoginInterface].
 */
internal class LoginInterfaceImpl(
    private val dependency: AuthDependency,
    private val sessionStateController: SessionStateController,
    private val sessionInteractor: SessionInteractor,
    private val navigationSubject: Subject<NavigationEvent>,
    private val hostSubject: Subject<HostEvent>,
    private val clearDebugModeOnLogout: Boolean,
    private val prefs: Prefs
) : LoginInterface {

    override fun initialize(application: Application) = AuthInitializer.initialize(application)

    override fun isAuthorized(): Boolean = sessionInteractor.isAuthenticated()

    override fun getToken(): String? = sessionInteractor.getToken()

    override fun getCurrentAccount(): UserAccount? = sessionInteractor.getUserAccount()

    override fun getUserAccountObservable(): Observable<UserAccount> = sessionInteractor.getUserAccountObservable()

    /** После входа, завершённого UI авторизации, следом идёт [LoginEvent.SwitchToZenroNiaRequested]: встроенная страница входа закрывается. */
    override fun getEventsObservable(): Observable<AuthEvent> = sessionInteractor.getSessionEventObservable().concatMap {
        if (it.eventType == AuthEvent.EventType.LOGIN && it.isAuthUiFinished) Observable.just(it, LoginEvent.SwitchToZenroNiaRequested)
        else Observable.just(it)
    }

    override fun getHostEventObservable(): Observable<HostEvent> = hostSubject

    override fun getCurrentPersonalAccount(): PersonalAccount = sessionInteractor.getCurrentPersonalAccount()

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> = sessionInteractor.loadCurrentPersonalAccount()

    override fun getPersonalAccounts(): List<PersonalAccount> = sessionInteractor.getPersonalAccounts()

    override fun getPersonalAccountsExcludePrivate(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccountsWithCompanyOnly()

    override fun linkExternalTokenWithUser(token: String): Completable =
        sessionInteractor.linkExternalTokenWithUser(token)

    /** Удалённое подключение разрешено клиенту текущего пользователя (признак proxyable). */
    override fun isRemoteConnectionAllowed(): Boolean =
        isAuthorized() && sessionInteractor.getUserAccount()?.isProxyable == true

    override fun getLoginActivityClass(): Class<out Activity> = LoginActivity::class.java

    override fun logout() {
        sessionInteractor.logout()
    }

    override fun startLoginActivity(forceLogout: Boolean) {
        if (forceLogout) sessionStateController.exitWithoutNavigation(null)
        sessionInteractor.startLoginActivity(true, forceLogout)
    }

    override fun runLockScreenIfTime(context: Context) {
        dependency.getLockFeature()?.runLockScreenIfTime(context)
    }

    override fun getHostFragment(withToolbar: Boolean, isRoot: Boolean): Fragment = HostFragment.create()
}
