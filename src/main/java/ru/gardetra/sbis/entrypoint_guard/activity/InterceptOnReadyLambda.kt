package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.util.waitActivityActiveState

/**
 * Продолжение перехвата onReady: когда перехватчик пропускает точку входа, дожидается её активного
 * состояния и выполняет [onReadyAction].
 *
 * @property interceptor перехватчик, пропустивший точку входа
 * @property onReadyAction действие onReady
 * @property savedInstanceState сохранённое состояние, если перехватчик его не передал
 */
class InterceptOnReadyLambda(
    private val interceptor: ActivityAssistant.OnReadyInterceptor,
    private val onReadyAction: OnReadyAction,
    private val savedInstanceState: Bundle?
) : suspend (AppCompatActivity, FrameLayout, Bundle?) -> Unit {

    override suspend fun invoke(activity: AppCompatActivity, layout: FrameLayout, savedState: Bundle?) {
        interceptor.waitActivityActiveState(activity)
        onReadyAction(activity, layout, savedState ?: savedInstanceState)
    }
}
