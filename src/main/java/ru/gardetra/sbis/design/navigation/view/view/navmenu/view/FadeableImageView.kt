package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Иконка пункта навигации, которую можно отрисовать на чужом холсте (при плавном скрытии).
 */
class FadeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
