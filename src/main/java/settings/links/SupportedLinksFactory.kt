/*
 * Singleton function object that passes both arguments unchanged to the fragment's newInstance, so
 * it can be used wherever a two-argument fragment factory is expected.
 */
package settings.links

import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksFragment

/**
 * Фабрика фрагментов со списком поддерживаемых ссылок.
 */
internal object SupportedLinksFactory : (Boolean, String) -> SupportedLinksFragment {

    override fun invoke(isLinkToPrivateStorage: Boolean, quotes: String): SupportedLinksFragment {
        return SupportedLinksFragment.newInstance(isLinkToPrivateStorage, quotes)
    }
}
