package ru.gardetra.sbis.zenronia.impl.content

import uicontext.UiContextCompat
import android.app.Service
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display.DEFAULT_DISPLAY

/**
 * Метод создания контекста для основного дисплея.
 *
 * Android R+: для получения UI контекста создается доп DisplayContext и оборачиваестя в [UiContextCompat]
 * Допустимо использовать UI контекст в сервисе.
 * Более ранние версии: все передаваемые контекст разрешен только в UI контекстах,
 * поэтому доступны только такие контексты. Любой UI контекст допустимо использовать
 * на нижних версиях Android.
 */
fun Service.createUIContext(): Context {
    // From R on, a Service is not a UI context. A display context for the default display is
    // wrapped to act as one. Earlier versions return the service itself.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val dm = this.getSystemService(DisplayManager::class.java)
        val displayContext = this.createDisplayContext(dm!!.getDisplay(DEFAULT_DISPLAY))
        UiContextCompat.wrap(displayContext)
    } else this
}
