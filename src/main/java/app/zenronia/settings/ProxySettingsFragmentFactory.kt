/*
 * Supplies the proxy settings screen as a (Context, Boolean) -> Fragment function, with one shared
 * instance kept in PROXY_FACTORY.
 */
package app.zenronia.settings

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.zenronia.impl.settings.proxy.ui.ZenroniaProxySettingsFragment

internal class ProxySettingsFragmentFactory : (Context, Boolean) -> Fragment {
    /**
     * Both arguments are ignored; the result comes only from
     * ZenroniaProxySettingsFragment.instance().
     */
    override fun invoke(ctx: Context, value: Boolean): Fragment =
        ZenroniaProxySettingsFragment.instance()

    companion object {
        val PROXY_FACTORY = ProxySettingsFragmentFactory()
    }
}
