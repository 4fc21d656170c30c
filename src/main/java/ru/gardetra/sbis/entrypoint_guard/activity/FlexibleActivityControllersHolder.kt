/*
 * Holds optional controllers for key, motion, permission and window events in a ViewModel, so they
 * can be kept across activity recreation when obtained through a ViewModel provider. Each
 * reference starts null and stays null until assigned.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.KeyEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.MotionEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.PermissionEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController

/**
 * Контроллеры системных событий [FlexibleEntryPointActivity].
 */
internal class FlexibleActivityControllersHolder : ViewModel() {
    var keyEventController: KeyEventController? = null
    var motionEventController: MotionEventController? = null
    var permissionEventController: PermissionEventController? = null
    var windowEventController: WindowEventController? = null

    /**
     * Clears all four references at once, so a later owner starts with no controller left from an
     * earlier one.
     */
    fun reset() {
        keyEventController = null
        motionEventController = null
        permissionEventController = null
        windowEventController = null
    }
}
