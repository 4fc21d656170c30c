package ru.gardetra.sbis.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment

private const val SHOULD_HIDE_TOOLBAR_ARG = "SHOULD_HIDE_TOOLBAR_ARG"

/** Кладёт в аргументы признак, что экрану нужно скрыть тулбар. */
fun Bundle.addShouldHideToolbarArg(shouldHideToolbar: Boolean): Bundle =
    apply { putBoolean(SHOULD_HIDE_TOOLBAR_ARG, shouldHideToolbar) }

/** Признак из аргументов фрагмента, что тулбар нужно скрыть; по умолчанию тулбар показан. */
fun Fragment.shouldHideToolbar(): Boolean = arguments?.getBoolean(SHOULD_HIDE_TOOLBAR_ARG, false) ?: false
