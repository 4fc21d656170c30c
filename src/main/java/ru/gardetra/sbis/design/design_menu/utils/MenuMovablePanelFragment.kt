package ru.gardetra.sbis.design.design_menu.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter

/**
 * Меню [menu] в шторке. Уровни подменю: показываемый [currentItem] и прежние в [itemsStack].
 */
class MenuMovablePanelFragment : Fragment() {

    /** Корневое меню. */
    lateinit var menu: SbisMenu

    /** Показываемый уровень меню. */
    var currentItem: SbisMenu? = null

    /** Прежние уровни меню, последний - ближайший. */
    val itemsStack = mutableListOf<SbisMenu>()

    private val adapter = MenuAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MenuMovablePanelFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (currentItem == null) currentItem = menu
        updateAdapter(adapter)
    }

    /** Передать выбранные пункты [items] слушателю выбора корневого меню. */
    fun applySelectedItems(items: List<SbisMenuItem>) {
        menu.selectionChangeListener?.onMenuSelectionChange(items.toList())
    }

    /** Закрыть шторку с меню. */
    fun closePanel() {
        (parentFragment as? DialogFragment)?.dismiss() ?: parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /** Показать в [adapter] пункты уровня [currentItem]. */
    fun updateAdapter(adapter: MenuAdapter) {
        adapter.setItems(currentItem?.menuItems.orEmpty())
    }
}
