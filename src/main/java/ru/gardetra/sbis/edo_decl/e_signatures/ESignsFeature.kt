package ru.gardetra.sbis.edo_decl.e_signatures

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Раздел электронных подписей.
 */
interface ESignsFeature : Feature {

    /** Экран электронных подписей. */
    fun newESignsFragment(lightTheme: Boolean): Fragment
}
