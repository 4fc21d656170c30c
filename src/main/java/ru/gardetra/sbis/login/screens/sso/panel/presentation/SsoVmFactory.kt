package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper

/**
 * Фабрика VM sso с биндингом через конструктор.
 *
 * @param ssoCase определяет, как работаем с sso. Возможны боевой сценарий или заглушка
 * @param listMapper mapper для адаптера
 * @param repository репозиторий для работы с sso
 * @param router навигация sso
 * @param cookieManagerCleaner клинер кук
 * @param authDependency интерация с контроллером авторизации
 */
class SsoVmFactory @Inject constructor(
    private val ssoCase: SsoCase,
    private val listMapper: SsoListMapper,
    private val repository: SsoRepository,
    private val router: SsoRouter,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val authDependency: AuthDependency
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an SsoVM is always built, so the unchecked cast holds only when
     * SsoVM is requested. Every call creates a new SsoVM that shares the same injected listMapper,
     * router and repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = SsoVM(
        ssoCase, listMapper, repository, router, cookieManagerCleaner, authDependency
    ) as T

}
