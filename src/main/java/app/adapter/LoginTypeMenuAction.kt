/*
 * Shows a checkbox-style menu listing the given login types when invoked with the login settings
 * fragment and a FragmentManager. Each label is read from the router's context, and each entry's
 * click wraps onSelect together with that entry's type. The menu closes after an item is clicked.
 */
package app.adapter

import app.callbacks.DispatchLambda
import androidx.fragment.app.FragmentManager
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.showMenu

class LoginTypeMenuAction(
    private val items: Iterable<LoginType>,
    private val router: LoginSettingsRouter,
    private val type: LoginType,
    private val onSelect: Function1<*, *>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The cast of p1 works as a type check: anything other than LoginSettingsFragment throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as LoginSettingsFragment).let { frag ->
        val entries = items.map {
            SbisMenuItem(
                router.context.getString(it.typeRes),
                settings = MenuItemSettings(showDivider = it == type),
                onClick = DispatchLambda(4, onSelect, it)
            )
        }
        // The menu is anchored to the top-left of the auth_contact_list view, and p2 must be a
        // FragmentManager.
        SbisMenu(entries, menuSelectionStyle = MenuSelectionStyle.CHECKBOX, closeOnItemClick = true).showMenu(
            p2 as FragmentManager,
            ScreenVerticalLocator(VerticalAlignment.TOP, R.id.auth_contact_list),
            ScreenHorizontalLocator(HorizontalAlignment.LEFT, R.id.auth_contact_list)
        )
        Unit
    }
}
