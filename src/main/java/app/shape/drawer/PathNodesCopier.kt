/*
 * Returns a new deep copy of the drawer's square shape nodes on each call, so changing the copy
 * leaves the drawer's own nodes untouched.
 */
package app.shape.drawer

import androidx.core.graphics.PathParser
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer

class PathNodesCopier(private val drawer: CollapsingPersonViewShapedDrawer) : () -> Any? {
    override fun invoke(): Any? {
        return PathParser.deepCopyNodes(drawer.squareShapeNodes)
    }
}
