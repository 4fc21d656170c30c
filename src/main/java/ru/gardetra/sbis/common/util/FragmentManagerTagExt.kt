package ru.gardetra.sbis.common.util

import androidx.fragment.app.FragmentManager

/**
 * Есть ли фрагмент с тегом [tag]: уже добавленный или записанный в стек под этим именем.
 */
fun FragmentManager.hasFragmentOrPendingTransaction(tag: String): Boolean =
    findFragmentByTag(tag) != null ||
        (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == tag }
