/*
 * Builds a consent panel from a build-time flag for the usage terms and the third-term option in
 * the plugin's customization options. The companion keeps one shared instance.
 */
package app.login.routing

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.BuildConfig

class ConsentPanelFactory : () -> Any? {

  override fun invoke(): Any? {
    return ConsentFragment.createConsentPanel(
      BuildConfig.DEFAULT_CONSENT_TERMS_USAGE_DISPLAYED,
      AuthPlugin.customizationOptions.consentThirdTerm
    )
  }

  companion object {
    val consentPanelFactory = ConsentPanelFactory()
  }
}
