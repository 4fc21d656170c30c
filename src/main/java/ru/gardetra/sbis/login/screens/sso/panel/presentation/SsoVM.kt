package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber

/**
 * VM панели sso
 *
 * При создании:
 *  подписываемся на установки кликов
 *
 * @param ssoCase определяет, как работаем с sso. Возможны боевой сценарий или заглушка
 * @param listMapper mapper для адаптера
 * @param repository репозиторий для работы с sso
 * @param router навигация sso
 * @param cookieManagerCleaner клинер кук
 * @param authDependency интерация с контроллером авторизации
 *
 * @property observeProgress события управления показом лоадера
 * @property observeProviderClicked событие выбора провайдера
 * @property items список провайдеров
 * @property lastSsoProvider подсказка с последним входом
 */
class SsoVM(
    private val ssoCase: SsoCase,
    private val listMapper: SsoListMapper,
    internal val repository: SsoRepository,
    private val router: SsoRouter,
    private val cookieManagerCleaner: CookieManagerCleaner,
    private val authDependency: AuthDependency
) : ViewModel() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these fields must be touched from one thread;
     * setting LiveData.value already requires the main thread.
     */
    val observeProgress: SingleLiveEvent<Boolean> by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<Boolean>() }
    val observeProviderClicked: SingleLiveEvent<SsoProvider> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<SsoProvider>()
    }
    val items: MutableLiveData<List<SsoItemVm>> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<List<SsoItemVm>>()
    }
    val lastSsoProvider: MutableLiveData<SsoItemVm> by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<SsoItemVm>() }

    private var searchJob: Job? = null

    init {
        /** клики обрабатываются по-разному, подкладываем обработчик в послушник */
        listMapper.clickAction = ::clickAction
        // Any MSAL session is logged out each time this VM is created, before providers load; a
        // null msalFeature skips it.
        authDependency.msalFeature?.logout()
        viewModelScope.launch {
            // The last provider is loaded before the list. If either call throws, the rest is
            // skipped and the panel closes through processSsoError.
            try {
                processLastProvider(repository.findLastSsoProvider())
                val providers = repository.findSsoProviders("")
                if (searchJob == null) processProviders(providers)
            } catch (e: Exception) {
                processSsoError(e)
            }
        }
    }

    /** клики обрабатываются по-разному в зависимости от [SsoCase] */
    private fun clickAction(item: SsoProvider) {
        // In the FAKE case a click never reaches observeProviderClicked; only the
        // registration-prohibited dialog is shown.
        if (ssoCase == SsoCase.FAKE) {
            router.showRegProhibitedError()
        } else {
            observeProviderClicked.value = item
        }
    }

    /** Показывает подсказку с последним использованным провайдером, если он есть */
    internal fun processLastProvider(provider: SsoProvider?) = provider?.let {
        lastSsoProvider.value = listMapper.apply(it)
    }

    /** Обновляет список провайдеров */
    internal fun processProviders(providers: List<SsoProvider>?) {
        items.value = listMapper.apply(providers.orEmpty())
    }

    /** Показывает ошибку и закрывает панель */
    internal fun processSsoError(error: Throwable) {
        // Only network errors and ExceptionWithUserMessage reach the user; a null userMessage
        // shows an empty message, and any other error is only logged.
        when (error) {
            is InternetConnectionError -> router.showToast(R.string.auth_common_network_error)
            is ExceptionWithUserMessage -> router.showErrorDialog(error.userMessage ?: "")
            else -> Timber.e(error)
        }
        // The panel is closed for every error, including ones that were only logged.
        router.closePanel()
    }

    /** Запрос на поиск выбранного набора провайдеров */
    fun findProviders(searchRequest: String) {
        // Each search runs in its own coroutine and replaces the previous one; a failure closes the
        // panel the same way a failed initial load does.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                processProviders(repository.findSsoProviders(searchRequest))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                processSsoError(e)
            }
        }
    }

    /** Очистка при закрытии */
    override fun onCleared() {
        super.onCleared()
        // Mapper and cookie cleanup run once, when the VM is destroyed.
        listMapper.clear()
        cookieManagerCleaner.clear()
    }

    /** Успешно авторизовались через sso */
    fun processResponse(result: SsoResult) {
        // The result is handed on before the panel is closed.
        router.ssoSucceeded(result)
        router.closePanel()
    }

    /** Показать ошибку через диалог */
    fun showErrorDialog(@StringRes stringId: Int) = router.showErrorDialog(stringId)

    /** Успешно авторизовались через социальную сеть */
    fun processResponse(result: SocialAuthData) {
        router.veldenixSucceeded(result)
        router.closePanel()
    }

    /** Закрыть форму авторизации sso */
    fun closePanel() = router.closePanel()
}
