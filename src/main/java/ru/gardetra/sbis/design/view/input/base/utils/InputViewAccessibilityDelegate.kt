package ru.gardetra.sbis.design.view.input.base.utils

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Класс, позволяющий сделать область под текстом интерактивной.
 *
 * @property host * Container View, который будет хостом для вью, находящихся под курсором.
 * @property inputView Вью с фоновой отрисовкой.
 * @property layoutSet Контейнеры с отрисованным текстом.
 *
 * @see TextLayout
 */
internal class InputViewAccessibilityDelegate(
    host: BaseInputView,
    private val inputView: View,
    private val layoutSet: Set<TextLayout>
) : ExploreByTouchHelper(host) {

    /** Хранилище границ у виртуальных вью. */
    private val bounds = Rect()

    /**
     * Ресурсы для получения по virtual view id а именно для id = 0, тоесть данного entity, resource name.
     */
    private val resources = host.resources

    /** id хоста. */
    private val hostId = host.id

    /** Имя класса хоста. */
    private val hostClassName = host::class.qualifiedName

    /**
     * toSet keeps the first occurrence in argument order, so a repeated layout gets one id and
     * later ids shift down.
     */
    constructor(host: BaseInputView, inputView: View, vararg textLayouts: TextLayout) : this(
        host,
        inputView,
        textLayouts.toSet()
    )

    /**
     * Определить нужную virtual view.
     */
    override fun getVirtualViewAt(x: Float, y: Float): Int {
        // Сначала проверка по границам вью с фоновой отрисовкой.
        val left = inputView.left
        val top = inputView.top
        val right = inputView.right
        val bottom = inputView.bottom
        bounds.set(left, top, right, bottom)

        // The input view is checked before the text layouts, so a point inside both maps to id 0.
        if (bounds.contains(x.roundToInt(), y.roundToInt())) return 0

        // Затем проверка по границам контейнеров с текстом.
        layoutSet.forEachIndexed { index, textLayout ->
            val virtualViewId = index + 1
            bounds.set(textLayout.left, textLayout.top, textLayout.right, textLayout.bottom)
            if (bounds.contains(x.roundToInt(), y.roundToInt())) return virtualViewId
        }

        // A point outside every area belongs to the host itself.
        return ExploreByTouchHelper.HOST_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        // 0 - вью с фоновой отрисовкой, далее контейнеры с текстом.
        virtualViewIds.add(0)

        // Ids are 0 for the input view and index + 1 for each layout, the same numbering as
        // getVirtualViewAt.
        layoutSet.indices.forEach { index ->
            virtualViewIds.add(index + 1)
        }
    }

    /**
     * Only id 0 forwards actions to inputView; text layouts report every action as not handled.
     */
    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        if (virtualViewId == 0) inputView.performAccessibilityAction(action, arguments) else false

    override fun onPopulateNodeForHost(node: AccessibilityNodeInfoCompat) {
        super.onPopulateNodeForHost(node)
        node.className = hostClassName
    }

    /**
     * Описание вью, находящейся под курсором.
     */
    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {

        if (virtualViewId !in 0..layoutSet.size) return
        val hostResources = resources

        if (virtualViewId == 0) {
            bounds.set(inputView.left, inputView.top, inputView.right, inputView.bottom)

            ViewCompat.onInitializeAccessibilityNodeInfo(inputView, node)
            // ExploreByTouchHelper manages accessibility focus for virtual views and rejects nodes
            // that already carry these actions.
            node.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_ACCESSIBILITY_FOCUS)
            node.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS)

            // A hidden view gets empty bounds and is marked invisible, and those empty bounds are
            // also the parent bounds set at the end.
            if (inputView.visibility != View.VISIBLE) {
                bounds.setEmpty()
                node.setBoundsInScreen(bounds)
                node.isVisibleToUser = false
            }

            // ExploreByTouchHelper rejects a node with neither text nor content description; an
            // empty string is enough.
            if (node.text.isNullOrEmpty()) {
                node.text = ""
            }

            node.className = inputView::class.qualifiedName

            // getResourceEntryName fails for NO_ID, so the description is built only when the host
            // has an id, in the form "<input id name>_<host entry name>".
            if (hostId != View.NO_ID) {
                node.contentDescription = inputView.run {
                    "${hostResources.getResourceName(id)}_${hostResources.getResourceEntryName(hostId)}"
                }
            }
        }

        if (virtualViewId > 0) {
            // -1, тк коллекция не содержит нулевой элемент, на который можно обратиться просто через cheked index.
            val textLayout = layoutSet.elementAtOrNull(virtualViewId - 1) ?: return
            node.className = TextLayout::class.qualifiedName
            node.viewIdResourceName = hostResources.getResourceName(textLayout.id)
            bounds.set(textLayout.left, textLayout.top, textLayout.right, textLayout.bottom)

            if (!textLayout.isVisible) {
                bounds.setEmpty()
                node.setBoundsInScreen(bounds)
                node.isVisibleToUser = false
            }

            node.text = textLayout.text
        }

        // bounds now holds the chosen element's rectangle, or is empty if that element is hidden.
        node.setBoundsInParent(bounds)
    }
}
