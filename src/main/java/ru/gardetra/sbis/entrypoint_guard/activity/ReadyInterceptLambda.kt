package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.util.waitActivityActiveState

/**
 * Отложенный запуск действия инициализации.
 *
 * Обёртка [onReady] в корутину для ожидания активного состояния активности.
 *
 * @param onReadyInterceptor Перехватчик Ready-состояния
 * @param onReady Действие, которое будет выполнено над активностью после ожидания её активного состояния
 */
internal fun readyIntercept(
    onReadyInterceptor: ActivityAssistant.OnReadyInterceptor,
    onReady: (AppCompatActivity, FrameLayout, Bundle?) -> Unit
): suspend (AppCompatActivity, FrameLayout, Bundle?) -> Unit = { activity, layout, savedState ->
    onReadyInterceptor.waitActivityActiveState(activity)
    onReady.invoke(activity, layout, savedState)
}
