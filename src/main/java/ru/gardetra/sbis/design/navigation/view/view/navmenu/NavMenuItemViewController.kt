package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/**
 * Контроллер пункта меню навигационной панели [view]: хранит его состояние и переносит его во
 * внутренние вью. Правые края заголовков пунктов одного уровня согласуются через [alignmentHolder].
 */
class NavMenuItemViewController internal constructor(
    private val alignmentHolder: ItemTitleRightAlignmentHolder
) {

    /** Вью пункта, задаётся в [attach]. */
    lateinit var view: NavMenuItemView
        private set

    private var label: NavigationItemLabel? = null

    @StringRes
    private var iconRes: Int = 0

    /** Уровень, с пунктами которого выравнивается заголовок, null - без выравнивания. */
    private var alignmentLevel: Int? = null

    var content: NavigationItemContent? = null
        set(value) {
            field = value
            if (value == null) view.hideContent() else if (contentExpanded) view.showContent(value)
        }

    var ordinal: Int = 0

    var contentVisible: Boolean = false
        set(value) {
            field = value
            view.itemBaseLayout.expandContentIcon.configure { isVisible = value }
            view.requestLayout()
        }

    var contentExpanded: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            val current = content
            if (value && current != null) {
                view.showContent(current)
                current.onContentOpened()
            } else {
                view.hideContent()
                current?.onContentClosed()
            }
            view.requestLayout()
        }

    var expandIconButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            view.itemBaseLayout.expandContentIcon.setOnClickListener(value?.let { listener -> TextLayout.OnClickListener { _, _ -> listener.onClick(view) } })
        }

    var counter: String = ""
        set(value) {
            field = value
            updateCounters()
        }

    var counterSecondary: String = ""
        set(value) {
            field = value
            updateCounters()
        }

    @StringRes
    var buttonIconRes: Int = 0
        set(value) {
            field = value
            view.iconButtonLayout.iconView.configure {
                text = if (value != 0) view.context.getString(value) else ""
                isVisible = value != 0
            }
            view.requestLayout()
        }

    var iconButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            view.iconButtonLayout.iconView.setOnClickListener(value?.let { listener -> TextLayout.OnClickListener { _, _ -> listener.onClick(view) } })
        }

    /** Привязать контроллер к [view]; внутренние вью уже созданы. */
    fun attach(view: NavMenuItemView) {
        this.view = view
    }

    /**
     * Выравнивать заголовок по общему правому краю пунктов уровня [parentOrdinal]: каждое новое
     * значение уровня передаётся в [NavMenuItemView.itemBaseLayout]. Подписку нужно освободить.
     */
    fun setRightAlignment(parentOrdinal: Int): Disposable? {
        alignmentLevel = parentOrdinal
        return alignmentHolder.getSubject(parentOrdinal)
            .distinctUntilChanged()
            .subscribe { right -> view.itemBaseLayout.setRightAlignment(right) }
    }

    /** Сообщить правый край заголовка [right] пунктам того же уровня. */
    fun publishRightAlignment(right: Int) {
        val level = alignmentLevel ?: return
        if (label?.isAlignedRight == true) alignmentHolder.setItemRight(level, right)
    }

    fun setLabel(label: NavigationItemLabel?) {
        this.label = label
        view.itemBaseLayout.titleView.configure { text = label?.let(::getLabelText).orEmpty() }
        view.contentDescription = label?.let(::getLabelText)
        view.requestLayout()
    }

    fun setIconRes(@StringRes iconRes: Int) {
        this.iconRes = iconRes
        view.itemBaseLayout.iconView.configure { text = getIcon(ICON_ITEM, view.context) }
        view.invalidate()
    }

    fun setIconCalendarDay(calendarDay: Int?) {
        view.itemBaseLayout.calendarDrawable.dayNumber = calendarDay
        view.invalidate()
    }

    /** Текст подписи [label]: при выравнивании по правому краю - его особый вариант, если задан. */
    fun getLabelText(label: NavigationItemLabel): String {
        val text = if (label.isAlignedRight) label.labelForRightAlignment ?: label.default else label.default
        return text?.getString(view.context).orEmpty()
    }

    /** Символ иконки: [ICON_ITEM] - иконка пункта (пусто без неё), иначе стрелка раскрытия содержимого. */
    fun getIcon(iconIndex: Int, context: Context): String = when {
        iconIndex != ICON_ITEM -> context.getString(R.string.design_mobile_icon_arrow_down_expand)
        iconRes != 0 -> context.getString(iconRes)
        else -> ""
    }

    private fun updateCounters() {
        view.counterLayout.setCounters(counter, counterSecondary)
        view.requestLayout()
    }

    companion object {
        /** Индексы иконок для [getIcon]: иконка пункта и стрелка раскрытия. */
        const val ICON_ITEM = 0
        const val ICON_EXPAND = 1
    }
}
