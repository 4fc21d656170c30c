/*
 * Passes any WindowAreaController through unchanged, so decorating returns the same instance it
 * was given.
 */
package app.windowarea

import androidx.window.area.WindowAreaController
import androidx.window.area.WindowAreaControllerDecorator

/**
 * Декоратор, возвращающий контроллер без изменений.
 */
object IdentityWindowAreaDecorator : WindowAreaControllerDecorator {
    override fun decorate(controller: WindowAreaController): WindowAreaController {
        return controller
    }
}
