/*
 * Acts as an accessibility delegate that joins the text of the visible, non-empty TextLayouts and
 * sets it as the host's node text.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** Делает тексты разметок [layouts] view видимыми для доступности и автотестов. */
class TextLayoutAutoTestsHelper(private val view: View, vararg layouts: TextLayout) : View.AccessibilityDelegate() {
    private val layouts = layouts.toList()

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Joined in constructor order with single spaces, so "Name" and "Date" give "Name Date".
        // If none qualify, the text set by super stays.
        val text = layouts.filter { it.isVisible && it.text.isNotEmpty() }.joinToString(" ") { it.text }
        if (text.isNotEmpty()) info.text = text
    }
}
