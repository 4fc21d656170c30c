/*
 * Reads one transform value of the drawer's view on each call: kind 0 gives translationX, 1 gives
 * translationY, and any other kind gives scaleX.
 */
package app.shape.drawer

import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer

class DrawerTransformGetter(private val drawer: CollapsingPersonViewShapedDrawer, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> drawer.view.translationX
            1 -> drawer.view.translationY
            else -> drawer.view.scaleX
        }
    }
}
