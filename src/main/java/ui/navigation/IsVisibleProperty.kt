/*
 * Hand-built property reference to NavigationItemIcon.isVisible, using the getter's JVM signature
 * "isVisible()Z".
 */
package ui.navigation

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon

object IsVisibleProperty : PropertyReference1Impl(NavigationItemIcon::class.java,
    "isVisible",
    "isVisible()Z",
    0) {

    /**
     * Throws ClassCastException when the receiver is not a NavigationItemIcon.
     */
    override fun get(receiver: Any?) =
        (receiver as NavigationItemIcon).isVisible
}
