package ru.gardetra.sbis.verification_decl.login

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/** Текущий пользователь (часть [LoginInterface], выдаваемая отдельной фичей). */
interface CurrentAccount : Feature {
    fun getCurrentAccount(): UserAccount?
}

/** Текущий персональный аккаунт. */
interface CurrentPersonalAccount : Feature {
    fun getCurrentPersonalAccount(): PersonalAccount?
}

/** Загрузка текущего персонального аккаунта. */
interface LoadCurrentPersonalAccount : Feature {
    fun loadCurrentPersonalAccount(): Observable<PersonalAccount>
}

/** Персональные аккаунты пользователя. */
interface PersonalAccounts : Feature {
    fun getPersonalAccounts(): List<PersonalAccount>
}

/** Персональные аккаунты пользователя без частных. */
interface PersonalAccountsExcludePrivate : Feature {
    fun getPersonalAccountsExcludePrivate(): List<PersonalAccount>
}

/** Поток событий авторизации. */
interface AuthEventsObservableProvider : Feature {
    fun getEventsObservable(): Observable<AuthEvent>
}
