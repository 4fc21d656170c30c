package app.settings

import android.content.Context

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment

/**
 * Because this is an alias, invoke extends ShowUniversalFragment directly, and negative variants
 * also pass false.
 */
internal typealias UniversalFragmentFactory = ShowUniversalFragment

// Variant 0 passes true to the provider, any other variant passes false.
operator fun UniversalFragmentFactory.invoke(context: Context, variant: Int): Fragment = when (variant) {
    0 -> fragmentProvider.invoke(context, true)
    else -> fragmentProvider.invoke(context, false)
}
