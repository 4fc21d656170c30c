/*
 * Forwards each confirm or reject request, with its resource id, to sessionInteractor. The
 * interactor is looked up on AuthPlugin.singletonComponent at every call, and its AuthAccessResult
 * is returned unchanged.
 */
package ru.gardetra.sbis.login.contract

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult

/**
 * Подтверждение и отклонение входа на другом устройстве через сессию модуля авторизации.
 */
class AuthAccessDispatcherImpl : AuthAccessDispatcher {

    override fun confirmLogin(resourceId: String): AuthAccessResult =
        AuthPlugin.singletonComponent.sessionInteractor.confirmLogin(resourceId)

    override fun rejectLogin(resourceId: String): AuthAccessResult =
        AuthPlugin.singletonComponent.sessionInteractor.rejectLogin(resourceId)
}
