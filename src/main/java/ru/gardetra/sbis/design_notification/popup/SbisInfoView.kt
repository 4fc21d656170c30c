/*
 * Builds the popup notification body as a single text view. It shows white, centred 15sp text,
 * optionally prefixed by the icon string, on a rounded background filled with the style's colour
 * and raised by an elevation. Padding, corner radius and elevation are given in dp and converted
 * to pixels with the display density in init.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Вью всплывающего уведомления: текст [message] (с иконкой [icon] перед ним) на плашке цвета стиля [style].
 */
class SbisInfoView(
    context: Context,
    val style: SbisPopupNotificationStyle,
    message: CharSequence,
    icon: String? = null
) : AppCompatTextView(context) {

    /** Размер текста для второй строки. */
    val secondaryTextSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)

    init {
        val density = resources.displayMetrics.density
        // A null or empty icon leaves the message as is. Otherwise the icon and the message are
        // joined with two spaces, so icon "★" and message "Saved" give "★  Saved".
        text = if (icon.isNullOrEmpty()) message else "$icon  $message"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // 12dp on every side; at density 2.0 this is 24 px.
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(style.backgroundColor)
        }
        elevation = 6 * density
    }
}
