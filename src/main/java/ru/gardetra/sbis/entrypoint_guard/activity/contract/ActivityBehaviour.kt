package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Дополнительное поведение точки входа на этапах её жизни.
 */
interface ActivityBehaviour<T : AppCompatActivity> {

    /** До вызова onCreate активности. */
    fun onPreCreate(activity: T) = Unit

    /** После onCreate активности, до готовности приложения. */
    fun onCreate(activity: T) = Unit

    /** Содержимое создано в [contentLayout]. */
    fun onReady(activity: T, contentLayout: FrameLayout, savedInstanceState: Bundle?) = Unit

    /** Активность завершается. */
    fun onFinish(activity: T) = Unit
}
