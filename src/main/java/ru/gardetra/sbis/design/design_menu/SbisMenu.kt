package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Пункт меню [SbisMenu].
 *
 * @property title заголовок пункта
 * @property settings настройки отображения
 * @property onClick действие по нажатию
 */
class SbisMenuItem(
    val title: String,
    val settings: MenuItemSettings = MenuItemSettings(),
    val onClick: (() -> Unit)? = null
)

/**
 * Меню из пунктов [menuItems], показывается в контейнере [SbisContainerImpl].
 *
 * @property menuSelectionStyle как отмечается выбранный пункт
 * @property closeOnItemClick закрыть меню после нажатия на пункт
 * @property showAngle показать уголок к якорю
 */
class SbisMenu(
    val menuItems: List<SbisMenuItem>,
    val menuSelectionStyle: MenuSelectionStyle = MenuSelectionStyle.MARKER,
    val closeOnItemClick: Boolean = true,
    val showAngle: Boolean = false
) : ViewContent, BaseMenuItem {

    /** Заголовок меню как пункта родительского меню; у меню верхнего уровня его нет. */
    override val title: String? = null

    override val settings: MenuItemSettings = MenuItemSettings()

    /** Ширина меню (ресурс размера), если задана при показе. */
    @DimenRes
    internal var customWidth: Int? = null

    /** Слушатель изменения выбора, получает выбранные пункты при подтверждении. */
    var selectionChangeListener: MenuSelectionChangeListener? = null

    /** Выбранные пункты меню. */
    val selectedItems: MutableList<SbisMenuItem> = mutableListOf()

    /** Контейнер, в котором показано меню. */
    private var shownIn: SbisContainerImpl? = null

    /** Закрыть меню, если оно показано. */
    fun closeMenu() {
        shownIn?.closeContainer()
    }

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        shownIn = containerFragment
        val context = container.context
        val padding = Offset.M.getDimenPx(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            customWidth?.let { minimumWidth = resources.getDimensionPixelSize(it) }
            menuItems.forEach { item ->
                addView(createItemView(context, item, padding) {
                    item.onClick?.invoke()
                    if (closeOnItemClick) containerFragment.closeContainer()
                })
            }
        }
    }

    private fun createItemView(context: Context, item: SbisMenuItem, padding: Int, onClick: () -> Unit): View {
        val title = TextView(context).apply {
            text = item.title
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
        if (!item.settings.showDivider) return title
        // Пункт с разделителем: линия под заголовком.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(View(context).apply { setBackgroundColor(DIVIDER_COLOR) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
    }

    private companion object {
        const val DIVIDER_COLOR = 0xFFE0E0E0.toInt()
    }
}

/** Слушатель изменения выбора пунктов [SbisMenu]. */
fun interface MenuSelectionChangeListener {
    fun onMenuSelectionChange(selectedItems: List<SbisMenuItem>)
}

/**
 * Показать меню в [fragmentManager] по расположению [verticalLocator] и [horizontalLocator].
 */
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.SHADOW
): SbisContainerImpl = ContentCreator<ViewContent> { this }.createViewContainer().apply {
    this.dimType = dimType
    show(fragmentManager, horizontalLocator, verticalLocator)
}

/**
 * Показать меню в [fragmentManager] у якоря [anchor] (под ним, по его левому краю); [customWidth] - ширина
 * меню (ресурс размера).
 */
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    anchor: View,
    dimType: DimType = DimType.SHADOW,
    @DimenRes customWidth: Int? = null
): SbisContainerImpl {
    this.customWidth = customWidth
    return showMenu(
        fragmentManager,
        ScreenVerticalLocator(VerticalAlignment.TOP, anchor.id),
        ScreenHorizontalLocator(HorizontalAlignment.LEFT, anchor.id),
        dimType
    )
}
