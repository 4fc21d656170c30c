/*
 * Builds the background drawable for the whats-new window: a rectangle whose paint shader comes
 * from GradientShaderFactory, set to the theme's brand color for the given context.
 */
package ru.gardetra.sbis.design.whats_new.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape

import ui.design.GradientShaderFactory

import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Градиент для фона окна с новизнами
 */
internal fun createWhatsNewGradientDrawable(context: Context): Drawable {
    return PaintDrawable().apply {
        shape = RectShape()
        shaderFactory = GradientShaderFactory().apply {
            color = OtherColor.BRAND.getValue(context)
        }
    }
}
