package ru.gardetra.sbis.design.toolbar.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import timber.log.Timber

/**
 * Класс-обертка для ленивого обеспечения иерархии view
 *
 * @property factory фабрика для создания view
 * @property parent родительский View контейнер
 * @property children дочерние View контейнеры
 * @property view экземпляр view объекта
 * @property defaultVisibility дефолтное значение видимости view в момент инициализации
 *
 * @param T - тип отображения
 */
internal class LazyViewContainer<T : View>(private val factory: () -> T) {

    var parent: LazyViewContainer<*>? = null

    var defaultVisibility: Int? = null

    private var view: View? = null

    private val children = mutableListOf<LazyViewContainer<*>>()

    val instance: T?
        get() = view as? T

    fun add(child: LazyViewContainer<*>) {
        children += child
        child.parent = this
    }

    /**
     * Отдать экземпляр view, а если их еще нет, то проинициализировать
     */
    fun get(): T {
        return view?.let { it as T } ?: factory().also { view ->
            defaultVisibility?.let { view.visibility = it }
            // Store the view before attaching it, because the loop below only sees containers
            // whose view is already set, so this new view would otherwise be skipped.
            this.view = view

            val parentContainer = parent ?: return@also
            // Creates the parent chain first, so ancestors exist before their children are
            // attached.
            val parentView = parentContainer.get() as? ViewGroup ?: return@also

            var lastIndex = -1
            // Registration order in add() sets the on-screen order. For example, if A sits at
            // index 2 and B is new, B goes in at 3.
            parentContainer.children.mapNotNull { it.view }.forEach { child ->
                // IndexOutOfBounds may occur when children array contains more items at moment when indexOf() function is called.
                // In that case parent.childCount is used as the index.
                var index = try {
                    parentView.children.indexOf(child)
                } catch (ignore: IndexOutOfBoundsException) {
                    Timber.e(
                        ignore,
                        "Index out of bounds during children iteration. Parent: $parentView. Target child: $child. "
                                + "Lazy children: ${parentContainer.children.map { it.view?.javaClass?.simpleName }}. "
                                + "Children: ${parentView.children.toList().map { it.javaClass.simpleName }}"
                    )
                    // Not negative, so the child is not added here, and later new children are
                    // placed after the end.
                    parentView.childCount
                }
                // view not yet attached: insert it right after the previous lazy child
                if (index < 0) {
                    index = lastIndex + 1
                    parentView.addView(child, index)
                }
                lastIndex = index
            }
        }
    }
}
