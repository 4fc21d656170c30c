package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Шаг инициализации дизайна: всплывающие уведомления начинают следить за текущей активностью.
 * Темы приложения настраивает [ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager]
 * в [DefaultEntryPointInitStep].
 */
public fun SbisThemeInitStep(): ComplexAppDelegate.InitStep = object : ComplexAppDelegate.InitStep {
    override fun onCreate(app: MultiProcessApplication) = SbisPopupNotification.init(app)
}
