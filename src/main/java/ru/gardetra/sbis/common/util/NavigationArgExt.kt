package ru.gardetra.sbis.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment

private const val WITH_NAVIGATION_ARG = "WITH_NAVIGATION_ARG"

/** Кладёт в аргументы признак, показывать ли экрану навигацию (кнопку «назад», меню). */
fun Bundle.addNavigationArg(withNavigation: Boolean): Bundle = apply { putBoolean(WITH_NAVIGATION_ARG, withNavigation) }

/** Кладёт в аргументы фрагмента признак навигации, см. [Bundle.addNavigationArg]. */
fun <F : Fragment> F.addNavigationArg(withNavigation: Boolean): F =
    apply { arguments = (arguments ?: Bundle()).addNavigationArg(withNavigation) }

/** Выполняет [action], если фрагменту передали признак без навигации; по умолчанию навигация есть. */
fun Fragment.doIfNavigationDisabled(action: () -> Unit) {
    if (arguments?.getBoolean(WITH_NAVIGATION_ARG, true) == false) action()
}

/** Показывать ли экрану навигацию: признак из аргументов, по умолчанию навигация есть. */
fun Fragment.isNavigationEnabled(): Boolean = arguments?.getBoolean(WITH_NAVIGATION_ARG, true) ?: true

/** Признак навигации экрана, см. [isNavigationEnabled]. */
@get:JvmName("navigationEnabledArg")
val Fragment.isNavigationEnabled: Boolean
    get() = isNavigationEnabled()
