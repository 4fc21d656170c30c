package ru.gardetra.sbis.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

/** Drawable по идентификатору ресурса с учётом темы контекста. */
fun Context.getCompatDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(this, resId)

/** Контекст приложения фрагмента. */
fun Fragment.getAppContext(): Context = requireContext().applicationContext
