/*
 * Draws one sticky header per call: given a header's adapter position and view, it applies the
 * section background and padding and lays the header out at the top. It then either moves the
 * header against the child touching its bottom, when that child is itself sticky, or draws it
 * unmoved.
 */
package app.list.decoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import kotlin.jvm.functions.Function2
import ru.gardetra.sbis.list.view.decorator.configureItemBackground
import ru.gardetra.sbis.list.view.decorator.configureItemPadding
import ru.gardetra.sbis.list.view.decorator.stiky_header.StickHeaderItemDecoration

/**
 * Объект, отрисовывающий sticky заголовок на переданном холсте.
 * @property decoration декорация с соответствующим поведением
 * @property recyclerView переданный RecyclerView
 * @property canvas холст, на котором производится отрисовка
 *
 * @param position позиция обрабатываемого view
 * @param view обрабатываемые view
 */
internal class StickyHeaderDrawer(
    private val decoration: StickHeaderItemDecoration,
    private val recyclerView: RecyclerView,
    private val canvas: Canvas

) : (Int, View) -> Unit {
    override fun invoke(
        position: Int,
        view: View
    ) {
        configureItemBackground(view, position, decoration.colorProvider, decoration.sectionsHolder)
        configureItemPadding(view, position, decoration.sectionsHolder)
        // This runs before the contact check because that check uses the header's laid-out bottom
        // and height.
        val headerHeight = decoration.layoutHeaderOnTopAndGetHeight(recyclerView, view)
        val childInContact = decoration.getChildInContact(recyclerView, view.bottom, position, headerHeight)
        if (childInContact != null) {
            val adapterPosition = recyclerView.getChildAdapterPosition(childInContact)
            // A touching child without an adapter position leaves this header undrawn for this
            // pass.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (decoration.stickyHeaderInterface.isSticky(adapterPosition)) {
                    decoration.moveHeader(canvas, view, childInContact)
                } else {
                    decoration.drawHeader(canvas, view)
                }
            }
        } else {
            // No child touches the header, so it is drawn without being moved.
            decoration.drawHeader(canvas, view)
        }
    }
}
