package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Шаг инициализации текстовых компонентов дизайна. У текстовых компонентов этого приложения нет
 * общей настройки на старте, шаг ничего не выполняет.
 */
public fun SbisTextViewInitStep(): ComplexAppDelegate.InitStep = object : ComplexAppDelegate.InitStep {
    override fun onCreate(app: MultiProcessApplication) = Unit
}
