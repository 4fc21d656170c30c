package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.res.Resources

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin

/**
 * RU Открывает ссылку на политику конфиденциальности в браузере.
 * EN Opens the privacy policy link in the browser.
 */
internal class PrivacyPolicyLinkAction(private val resources: Resources, private val url: String?) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        // An explicit url always wins; the bundled privacy policy string is used only when url is
        // null.
        val link = url ?: resources.getString(R.string.common_privacy_policy_link)
        // Null when either the provider or the feature it returns is absent; in both cases the
        // link is opened without a fallback.
        val feature = SettingsScreenPlugin.docWebViewerFeatureProvider?.get()
        if (feature != null) {
            // The lambda is the fallback used only when the browser cannot open the link.
            openInBrowserApp(context, link) {
                // Fallback: show the link in the in-app document viewer
                feature.openDocumentLink(context, resources, link)
            }
        } else {
            openInBrowserApp(context, link)
        }
    }
}
