package ru.gardetra.sbis.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.BottomLoadMoreProgressHelper
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.TopLoadMoreProgressHelper
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Список с секциями: показывает [ListData] в [RecyclerView].
 */
class SbisList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Раскладка элементов списка. */
    val layoutManager = LinearLayoutManager(context)
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = this@SbisList.layoutManager
    }
    val adapter = SbisAdapter().also { it.sbisList = this }
    private val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    private val bottomProgress = BottomLoadMoreProgressHelper().apply { setAdapter(adapter) }
    private val topProgress = TopLoadMoreProgressHelper().apply { setAdapter(adapter) }
    private var hasInitialScroll = false
    private var fabSpace = 0

    init {
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Добавляет [decoration] к списку. */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    /**
     * Показывает данные. Разделители и отступы берутся из настроек первой секции; к позиции
     * [ListData.positionToInitialScroll] список прокручивается один раз или всякий раз при
     * [ListData.forceScrollToInitialPosition].
     */
    fun setListData(data: ListData) {
        data.sections.firstOrNull()?.options?.let { options ->
            recyclerView.removeItemDecoration(divider)
            if (options.hasDividers || options.hasCardsDividers) recyclerView.addItemDecoration(divider)
            val padding = if (options.isPaddingResourceEnabled) (resources.displayMetrics.density * 12).toInt() else 0
            recyclerView.setPadding(padding, if (options.hasTopMargin) padding else 0, padding,
                (if (options.hasBottomMargin) padding else 0) + (if (options.hasBottomSpace) options.bottomSpaceHeight else 0) + fabSpace)
            if (options.backgroundColor != 0) recyclerView.setBackgroundColor(options.backgroundColor)
        }
        ((data as? Sections)?.info as? SectionsHolder)?.backgroundColor?.color?.takeIf { it != 0 }
            ?.let(recyclerView::setBackgroundColor)
        adapter.setData(data)
        if (!hasInitialScroll || data.forceScrollToInitialPosition) {
            hasInitialScroll = true
            if (data.positionToInitialScroll in 0 until data.itemsTotal) {
                recyclerView.scrollToPosition(data.positionToInitialScroll)
            }
        }
    }

    /** Вставлены [itemCount] элементов с позиции [positionStart]; [data] — новое содержимое. */
    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int, data: ListData) = setListData(data)

    /** Изменён элемент [position]; [data] — новое содержимое. */
    fun notifyItemChanged(position: Int, data: ListData) = setListData(data)

    /** Удалён элемент [position]; [data] — новое содержимое. */
    fun notifyItemRemoved(position: Int, data: ListData) = setListData(data)

    /** Показать индикатор загрузки следующей страницы в конце списка. */
    fun loadNextProgressIsVisible(isVisible: Boolean) = bottomProgress.hasLoadMore(isVisible)

    /** Показать индикатор загрузки предыдущей страницы в начале списка. */
    fun loadPreviousProgressIsVisible(isVisible: Boolean) = topProgress.hasLoadMore(isVisible)

    /** Есть ли следующая страница: пока есть, в конце списка виден индикатор её подгрузки. */
    fun loadNextAvailability(isAvailable: Boolean?) = loadNextProgressIsVisible(isAvailable == true)

    /** Есть ли предыдущая страница: пока есть, в начале списка виден индикатор её подгрузки. */
    fun loadPreviousAvailability(isAvailable: Boolean?) = loadPreviousProgressIsVisible(isAvailable == true)

    /** Плавно прокручивает список к позиции [position]. */
    fun smoothScrollToPosition(position: Int) = recyclerView.smoothScrollToPosition(position)

    /** Нажатия на элементы чаще, чем раз в [interval] мс, игнорируются; 0 - без ограничения. */
    fun setItemClicksThrottleInterval(interval: Long) {
        adapter.itemClicksThrottleInterval = interval
    }

    /** Оставляет под последним элементом место для плавающей кнопки. */
    fun fabPadding(enabled: Boolean) {
        val space = if (enabled) (resources.displayMetrics.density * FAB_SPACE_DP).toInt() else 0
        recyclerView.clipToPadding = false
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight,
            recyclerView.paddingBottom - fabSpace + space)
        fabSpace = space
    }

    /** Показывает данные [data]. */
    fun updateContent(data: ListData) = setListData(data)

    /** Анимация изменений элементов списка. */
    var itemAnimator: RecyclerView.ItemAnimator?
        get() = recyclerView.itemAnimator
        set(value) {
            recyclerView.itemAnimator = value
        }

    /** Включает подсветку выбранного элемента. */
    fun highlightSelection() {
        adapter.highlightSelection = true
        adapter.lastHighlightedItemPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(adapter::notifyItemChanged)
    }

    /** Подсвечивает элемент на позиции [position], снимая подсветку с прежнего. */
    fun highlightItem(position: Int) {
        val old = adapter.lastHighlightedItemPosition
        adapter.lastHighlightedItemPosition = position
        if (old != RecyclerView.NO_POSITION && old != position) adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(position)
    }

    /** Снимает подсветку выбранного элемента. */
    fun cleanSelection() {
        val position = adapter.lastHighlightedItemPosition
        adapter.lastHighlightedItemPosition = RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position)
    }

    private companion object {
        const val FAB_SPACE_DP = 72
    }
}
