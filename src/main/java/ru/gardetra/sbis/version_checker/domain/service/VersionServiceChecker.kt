package ru.gardetra.sbis.version_checker.domain.service

import android.os.Bundle
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.error.SbisError
import ru.gardetra.sbis.network_native.httpclient.HttpResponse
import ru.gardetra.sbis.network_native.httpclient.HttpResponseCallback
import ru.gardetra.sbis.version_checker.data.Version
import ru.gardetra.sbis.version_checker.data.VersionMapper
import timber.log.Timber

/**
 * Запрашивает версии приложения у сервиса версий.
 *
 * @property apiService клиент облака
 * @property networkChecker состояние сети
 */
class VersionServiceChecker @Inject constructor(
    private val mapper: VersionMapper,
    val apiService: ApiService,
    val networkChecker: NetworkUtils,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) {
    /** Проверка по сервису разрешена. */
    val enabled = AtomicBoolean(true)

    /** Запрос версии уже выполняется. */
    val isRequestRunning = AtomicBoolean(false)

    /** Задача текущего запроса. */
    var requestJob: Job? = null

    /** На своём хосте не нашлось метода сервиса: следующий запрос идёт на боевой хост. */
    @Volatile
    var loadFromProd = false

    /**
     * Ответ облака для обработчиков запроса: тело ответа идёт в [onSuccess], ошибка — в [onError]
     * с кодом и текстом ошибки в [Bundle] (ключи [WorkerService]).
     */
    fun apiServiceListener(
        onSuccess: suspend (String) -> Unit,
        onError: suspend (Bundle?) -> Unit
    ): HttpResponseCallback = object : HttpResponseCallback {
        override fun onResponse(response: HttpResponse) {
            CoroutineScope(ioDispatcher).launch { onSuccess(response.body.orEmpty()) }
        }

        override fun onFailure(error: SbisError) {
            val bundle = Bundle().apply {
                putInt(WorkerService.EXTRA_ERROR_CODE, error.code)
                putString(WorkerService.EXTRA_ERROR_BODY_MESSAGE, error.message)
            }
            CoroutineScope(ioDispatcher).launch { onError(bundle) }
        }
    }

    /** Вызывает [onConnected] один раз, когда сеть появится. */
    fun subscribeToNetworkState(onConnected: () -> Any?): Disposable =
        networkChecker.networkStateObservable()
            .filter { it }
            .take(1)
            .subscribe { onConnected() }

    /** Тело запроса версий для приложения из настроек. */
    fun buildRequestBody(): String {
        val settings = mapper.settingsHolder.settings
        return JSONObject()
            .put("jsonrpc", "2.0")
            .put("method", METHOD)
            .put("params", JSONObject().put("app_id", settings.getAppId()).put("version", settings.getAppVersion()))
            .put("id", 1)
            .toString()
    }

    /** Результат из ответа сервиса; ошибка сервиса бросает [LoadDataException]. */
    fun convertToJson(input: String): String {
        val response = JSONObject(input)
        response.optJSONObject("error")?.let { throw LoadDataException(it.optString("message", "version service error")) }
        return response.getJSONObject("result").toString()
    }

    /**
     * Версии приложения по данным сервиса, null, пока адрес облака не задан или сервис не знает
     * приложение. Ошибки сети и сервиса бросаются.
     */
    suspend fun requestVersion(): Version? = withContext(ioDispatcher) {
        if (!enabled.get() || !apiService.isPrimed()) return@withContext null
        val body = suspendCancellableCoroutine { continuation ->
            apiService.requestRawResult(buildRequestBody(), PATH, object : HttpResponseCallback {
                override fun onResponse(response: HttpResponse) = continuation.resume(response.body.orEmpty())

                override fun onFailure(error: SbisError) {
                    Timber.d("Versioning: request failed ${error.code} ${error.message}")
                    continuation.resumeWithException(
                        if (networkChecker.isConnected()) LoadDataException(error.message ?: "")
                        else LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
                    )
                }
            })
        }
        withContext(defaultDispatcher) { mapper.map(convertToJson(body)) }
    }

    internal companion object {
        const val PATH = "apps/service/"
        const val METHOD = "AppVersion.Get"
    }
}
