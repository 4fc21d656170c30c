package uicontext

import android.content.Context
import android.os.Build
import android.view.WindowManager

/**
 * Делает из контекста дисплея UI контекст, в котором сервис может показывать окна.
 */
object UiContextCompat {

    fun wrap(displayContext: Context): Context =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            displayContext.createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
        } else {
            displayContext
        }
}
