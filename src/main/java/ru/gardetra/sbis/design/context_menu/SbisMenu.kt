package ru.gardetra.sbis.design.context_menu

import android.content.Context
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.SbisMenu as DesignMenu

/** Элемент контекстного меню. */
interface Item

/** Нажимаемый элемент меню: пункт [MenuItem] или подменю [SbisMenu]; [handler] - действие по нажатию. */
interface ClickableItem : Item {
    val handler: (() -> Unit)?
}

/** Пункт меню с заголовком [title] и действием [handler]. */
class MenuItem(val title: String, override val handler: (() -> Unit)?) : ClickableItem

/** Контекстное меню из элементов [items]. */
class SbisMenu(val items: List<Item>, override val handler: (() -> Unit)? = null) : ClickableItem {

    /** Контейнер, в котором меню показано сейчас. */
    internal var container: SbisContainerImpl? = null

    /** Закрыть показанное меню. */
    fun closeMenu(context: Context? = null) {
        container?.closeContainer()
        container = null
    }

    /** Показать подменю [submenu] в контейнере этого меню вместо его пунктов. */
    fun showSubmenu(submenu: SbisMenu) {
        val shown = container ?: return
        submenu.container = shown
        shown.containerViewModel.showNewContent(SbisMenuContentCreator(submenu))
    }

    /** Меню дизайна с пунктами [MenuItem] этого меню. */
    internal fun toDesignMenu() =
        DesignMenu(items.filterIsInstance<MenuItem>().map { SbisMenuItem(it.title, onClick = it.handler) })
}

/**
 * Создатель контента контейнера для меню [menu] шириной не больше [maxWidthRes] (ресурс размера).
 */
class SbisMenuContentCreator(
    val menu: SbisMenu,
    @DimenRes val maxWidthRes: Int? = null
) : ContentCreator<DesignMenu> {

    override fun createContent(): DesignMenu = menu.toDesignMenu().apply { customWidth = maxWidthRes }

    /** Закрыть меню. */
    fun close() = menu.closeMenu()
}

/**
 * Показать меню в [fragmentManager] по расположению [verticalLocator] и [horizontalLocator]:
 * пункты [MenuItem] показываются меню [DesignMenu].
 */
fun SbisMenu.showMenuWithLocators(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.SHADOW
): SbisContainerImpl =
    toDesignMenu().showMenu(fragmentManager, verticalLocator, horizontalLocator, dimType).also { container = it }
