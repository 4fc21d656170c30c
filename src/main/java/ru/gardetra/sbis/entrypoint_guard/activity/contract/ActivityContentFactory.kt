package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Создаёт содержимое точки входа в контейнере [FrameLayout], когда приложение инициализировано.
 */
fun interface ActivityContentFactory<T : AppCompatActivity> {

    fun create(activity: T, layout: FrameLayout, savedInstanceState: Bundle?)
}
