/*
 * Builds a rectangular drawable whose fill comes from a gradient shader tinted with the theme's
 * brand color.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import ui.design.GradientShaderFactory
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Создание кастомного градиента
 */
fun createTourGradientDrawable(context: Context): Drawable = PaintDrawable()
    .also { paintDrawable ->
        paintDrawable.shape = RectShape()
        // The drawable asks this factory for a new shader whenever its bounds change, so the
        // gradient follows the drawable's current size.
        paintDrawable.shaderFactory = GradientShaderFactory().apply {
            // The color is read once from this context, so a later theme change needs a new
            // drawable.
            color = OtherColor.BRAND.getValue(context)
        }
    }
