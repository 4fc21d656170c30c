package ru.gardetra.sbis.design.toolbar.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout

/**
 * Шапка экрана, скрытие которой при прокрутке выключается, когда содержимое под ней целиком помещается на экране.
 */
open class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /** Последние отступы окна (null, если шапка не учитывает системные панели). */
    @JvmField
    var lastInsets: WindowInsets? = null

    /** Скрывается ли шапка при прокрутке. */
    var isCollapsible = true
        private set

    private val scrollFlags = HashMap<Int, Int>()

    /**
     * Включить или выключить скрытие при прокрутке. Выключенная шапка разворачивается, а её дети
     * теряют флаги прокрутки до включения.
     */
    fun setCollapsible(collapsible: Boolean) {
        if (isCollapsible == collapsible) return
        isCollapsible = collapsible
        children.forEachIndexed { index, child ->
            val params = child.layoutParams as? LayoutParams ?: return@forEachIndexed
            if (collapsible) {
                params.scrollFlags = scrollFlags.remove(index) ?: params.scrollFlags
            } else {
                scrollFlags[index] = params.scrollFlags
                params.scrollFlags = 0
            }
            child.layoutParams = params
        }
        if (!collapsible) setExpanded(true, false)
    }
}
