/*
 * Provides shared helpers for the login screens: a button style with a faint brand-colored
 * background, a check that the device has cameras, and a data binding adapter that sets a view's
 * background with reduced opacity. The button style and the adapter both take their opacity from
 * BTNS_ALPHA. That value is 255 * 0.16 = 40.8, which toInt() truncates to 40 out of 255.
 */
package ru.gardetra.sbis.login.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Значение по умолчанию для прозрачности кнопок. */
const val BTNS_ALPHA: Double = 255 * 0.16

/**
 * Возвращает стандартный стиль кнопки с прозрачным фоном.
 */
fun createTransparentAuthButtonStyle(context: Context): SbisButtonCustomStyle {
    // Keeps the RGB channels of the brand color and replaces only its alpha with 40, so the
    // background is a light tint.
    val backColor = ColorUtils.setAlphaComponent(
        SbisColor.Attr(R.attr.brandColor).getColor(context),
        BTNS_ALPHA.toInt()
    )
    val textColor = SbisColor.Attr(R.attr.textColor).getColor(context)
    // The title and icon use the same single text color in every state, because
    // ColorStateList.valueOf builds a list with one color.
    return SbisButtonCustomStyle(
        titleStyle = SbisButtonTitleStyle.create(ColorStateList.valueOf(textColor)),
        iconStyle = SbisButtonIconStyle(color = ColorStateList.valueOf(textColor)),
        backgroundColor = ColorStateList.valueOf(backColor)
    )
}

/**
 * Проверяет наличие камер.
 */
fun Context.hasCameras(): Boolean = try {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Returns true only when both the legacy Camera count and the camera2 id list are non-empty;
    // if either is zero, it returns false.
    val cameraCount = Camera.getNumberOfCameras()
    val cameraList = cameraManager.cameraIdList.size
    cameraCount > 0 && cameraList > 0
} catch (e: CameraAccessException) {
    // Only CameraAccessException is turned into false; any other exception reaches the caller.
    false
}

/**
 * Задаёт фон с прозрачностью [BTNS_ALPHA].
 */
@BindingAdapter("alphaBackground")
fun View.setAlphaBackground(@DrawableRes backgroundRes: Int?) {
    // A null resource id, or a drawable that cannot be resolved, clears the background to null.
    val backgroundDrawable: Drawable? = backgroundRes?.let {
        context.getCompatDrawable(it)
            ?.apply {
                alpha = BTNS_ALPHA.toInt()
            }
    }
    background = backgroundDrawable
}
