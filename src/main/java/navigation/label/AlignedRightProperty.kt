/*
 * Reflective property reference that reads isAlignedRight from a NavigationItemLabel, for code
 * that expects a property getter.
 */
package navigation.label

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

class AlignedRightProperty : PropertyReference1Impl(
    NavigationItemLabel::class.java,
    "isAlignedRight",
    "isAlignedRight()Z",
    0
) {
    /**
     * A receiver that is not a NavigationItemLabel makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as NavigationItemLabel).isAlignedRight
}
