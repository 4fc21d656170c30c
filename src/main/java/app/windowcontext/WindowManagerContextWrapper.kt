/*
 * Hands out a WindowManagerWrapper in place of the window service, while every other service
 * lookup goes to the base context unchanged.
 */
package app.windowcontext

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

internal class WindowManagerContextWrapper(base: Context) : ContextWrapper(base) {
  override fun getSystemService(name: String): Any? {
    return if (Context.WINDOW_SERVICE == name) {
      WindowManagerWrapper(baseContext.getSystemService(name) as WindowManager)
    } else super.getSystemService(name)
  }
}
