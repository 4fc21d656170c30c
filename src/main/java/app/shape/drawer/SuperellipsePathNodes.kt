/*
 * Loads the superellipse path string from the view's resources and parses it into path nodes. Each
 * call reads and parses the string again and returns new nodes.
 */
package app.shape.drawer

import androidx.core.graphics.PathParser
import ru.gardetra.sbis.design.DesignResources
import ru.gardetra.sbis.design.toolbar.util.collapsingimage.CollapsingPersonViewShapedDrawer

class SuperellipsePathNodes(private val drawer: CollapsingPersonViewShapedDrawer) : () -> Any? {
    override fun invoke(): Any? {
        return PathParser.createNodesFromPathData(drawer.view.resources.getString(DesignResources.string.design_superellipse_shape_path))
    }
}
