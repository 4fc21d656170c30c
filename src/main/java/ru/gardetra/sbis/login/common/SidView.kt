/*
 * Exposes the session token and device id as a view's content description, but only when the
 * server host is TEST or FIX. On creation the view sets the description once on the main scope. It
 * then recomputes the value on IO each time the login interface emits an event and applies the
 * result back on the main scope. Detaching from the window cancels the scope, which ends both
 * jobs.
 */
package ru.gardetra.sbis.login.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

class SidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val scope = MainScope()

    /**
     * DeviceIdentification.instance() is called only on the first access to service.
     */
    private val deviceIdentityLazy = lazy { DeviceIdentification.instance() }

    init {
        id = R.id.auth_common_session_id

        scope.launch {
            // MainScope runs this first value on the main thread.
            updateContentDescription(tokenAndDeviceId)
        }

        loginInterface.getEventsObservable().asFlow()
            .map { tokenAndDeviceId }
            .flowOn(Dispatchers.IO)
            .onEach(this::updateContentDescription)
            .launchIn(scope)
    }

    private val loginInterface: LoginInterface
        get() = BaseLoginSingletonComponentProvider.get(context).loginInterface

    private val service: DeviceIdentification
        get() = deviceIdentityLazy.value

    private val safeDeviceId: String
        get() = runCatching { service.deviceId() }
            .onFailure { Timber.i(it) }
            .getOrDefault("")

    val tokenAndDeviceId: String
        get() = "${loginInterface.token} $safeDeviceId"

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once cancelled, this scope launches nothing more, so a view that is attached again gets
        // no further updates.
        scope.cancel()
    }

    /**
     * Обновить описание содержимого SID-вью.
     *
     * Содержимое устанавливается только для тестовых серверов и значение в него прописывается ровно такое, какое было
     * получено в аргументах.
     *
     * @param value информация о содержимом для установки.
     *
     */
    internal fun updateContentDescription(value: String) {
        // A null Server instance gives a null host, which clears the description.
        contentDescription = with(Server.getInstance()?.host) {
            if (this == Server.Host.TEST || this == Server.Host.FIX) value else null
        }
    }

}
