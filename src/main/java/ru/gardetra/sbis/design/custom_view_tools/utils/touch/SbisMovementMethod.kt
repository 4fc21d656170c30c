package ru.gardetra.sbis.design.custom_view_tools.utils.touch

import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Обработка касаний текста [TextLayout], нарисованного во [View] (перемещение по тексту, нажатия
 * на его части).
 */
interface SbisMovementMethod {

    /** Обработать касание [event] текста [textLayout] во [view]; true - касание поглощено. */
    fun onTouchEvent(view: View, textLayout: TextLayout, event: MotionEvent): Boolean
}
