/*
 * Opens an agreement link in the browser app when clicked, picking the URL from params by mode:
 * mode 0 uses the "UsingRegulation" entry and any other mode uses "PrivacyPolicy".
 */
package consent.ui

import android.view.View
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment

/**
 * Слушатель события нажатия на ссылки соглашений.
 *
 * @property mode режим работы: 0 - ссылка на регламент использования,
 * иначе - ссылка на политику конфиденциальности
 *
 * @see android.view.View.OnClickListener
 */
internal class PolicyLinkClickListener(
    private val fragment: ConsentFragment,
    private val params: Map<String, Any?>,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // A missing or empty regulation URL becomes null, so the click then does nothing.
                val regulationUrl = (params["UsingRegulation"] as String?).takeUnless { it.isNullOrEmpty() }
                regulationUrl?.let { openInBrowserApp(fragment.requireContext(), it) }
            }
            else -> {
                val policyUrl = (params["PrivacyPolicy"] as String?).takeUnless { it.isNullOrEmpty() }
                // An empty or missing policy URL falls back to the auth_common_policy_link string
                // resource, so this branch calls openInBrowserApp on every click.
                openInBrowserApp(
                    fragment.requireContext(),
                    policyUrl ?: fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_policy_link)
                )
            }
        }
    }
}
