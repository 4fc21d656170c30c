/*
 * Creates the electronic-signature settings fragment on demand and looks up the feature through
 * SettingsScreenPlugin each time it is invoked. The shared instance backs the e-signature button.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin

/**
 * Фабрика фрагментов для настроек электронной подписи.
 * @see ESignsFeature
 */
internal class ESignsFragmentFactory : (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, lightTheme: Boolean): Fragment {
        // Throws IllegalStateException with this message if the provider was never set.
        val feature = checkNotNull(SettingsScreenPlugin.eSignsFeatureProvider) {
            "ESignsFeature is not provided to SettingsScreenPlugin"
        }.get()
        return feature.newESignsFragment(lightTheme)
    }

    companion object {
        val instance = ESignsFragmentFactory()
    }
}
