/*
 * A factory that returns a new ThemeChangeFragmentProviderImpl on every call, typed only as Any.
 */
package app.theme.plugin

import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProviderImpl

object ThemeChangeFragmentFactory : Function0<Any> {
    override fun invoke(): Any = ThemeChangeFragmentProviderImpl()
}
