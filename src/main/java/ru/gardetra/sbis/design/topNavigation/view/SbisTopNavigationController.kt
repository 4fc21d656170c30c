package ru.gardetra.sbis.design.topNavigation.view

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.topnavigation.ui.FooterAnimationCollector
import app.topnavigation.ui.TopNavigationTouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationInternalApi
import ru.gardetra.sbis.design.topNavigation.util.AttachedViewGestureDetector
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Контроллер шапки [sbisTopNavigationView]: вкладки и заголовок выбранной вкладки.
 */
class SbisTopNavigationController(val sbisTopNavigationView: SbisTopNavigationView) : SbisTopNavigationInternalApi {

    /** Область, в которой публикуются события шапки. */
    internal val publishScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Жесты над прикреплённым списком, если он прикреплён ([setupScrollableView]). */
    internal var attachedDetector: AttachedViewGestureDetector? = null
        private set

    /** Распознаёт жесты для [attachedDetector]. */
    internal lateinit var gestureDetector: GestureDetector
        private set

    private var dyShiftJob: Job? = null

    override val footersMeasuredHeight: Int
        get() = sbisTopNavigationView.footerView?.footersMeasuredHeight ?: 0

    override val footersMarginSum: Int
        get() = sbisTopNavigationView.footerView?.footersMarginSum ?: 0

    /**
     * Прикрепить список [recycler]: вертикальные жесты над ним сначала сворачивают или
     * разворачивают подвал шапки, а за его пределами прокручивают список.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupScrollableView(recycler: RecyclerView) {
        detachScrollableView()
        val detector = AttachedViewGestureDetector(sbisTopNavigationView, publishScope, this)
        detector.recycler = recycler
        attachedDetector = detector
        gestureDetector = GestureDetector(recycler.context, detector)
        recycler.setOnTouchListener(TopNavigationTouchListener(this, Ref.ObjectRef(), Ref.ObjectRef()))
        dyShiftJob = publishScope.launch { detector.dYShiftEvents.collect(FooterAnimationCollector(this@SbisTopNavigationController)) }
    }

    /** Открепить список, прикреплённый [setupScrollableView]. */
    fun detachScrollableView() {
        dyShiftJob?.cancel()
        dyShiftJob = null
        attachedDetector?.recycler?.setOnTouchListener(null)
        attachedDetector = null
    }

    /** Сдвинуть подвал шапки на [dy] px (положительное значение сворачивает). */
    fun animateFooter(dy: Int) {
        sbisTopNavigationView.footerView?.animateItemsByYDistance(dy)
    }

    /** Вкладки шапки. */
    var tabs: List<SbisTabsViewItem> = emptyList()
        private set

    /** Выбранная вкладка. */
    var selectedTab: SbisTabsViewItem? = null
        private set

    /** Выбрана вкладка [item]: её заголовок становится заголовком шапки. */
    fun onTabSelected(item: SbisTabsViewItem?) {
        selectedTab = item ?: return
        setTabTitle(tabs.ifEmpty { listOf(item) }, tabs.indexOf(item).coerceAtLeast(0))
    }

    /** Вкладки сменились на [tabItems], выбрана вкладка с номером [selectedIndex]. */
    fun setTabTitle(tabItems: List<SbisTabsViewItem>, selectedIndex: Int) {
        tabs = tabItems
        selectedTab = tabItems.getOrNull(selectedIndex)
        val title = selectedTab?.content?.filterIsInstance<SbisTabViewItemContent.Text>()?.firstOrNull()?.text
        sbisTopNavigationView.collapsedTitleView.text = title?.getCharSequence(sbisTopNavigationView.currContext)
    }

    /** Где показана шапка: в диалоге нет кнопки «назад» и счётчика. */
    var presentationContext: SbisTopNavigationPresentationContext
        by PresentationContextObserver(SbisTopNavigationPresentationContext.SCREEN, this)

    /** Показывать ли кнопку «назад». */
    var showBackButton: Boolean = true
        set(value) {
            field = value
            showBackButtonState = value
        }
    private var showBackButtonState: Any? by ShowBackButtonObserver(true, this)

    /** Можно ли редактировать заголовок. */
    var isEditingEnabled: Any? by EditingEnabledObserver(false, this)

    /** Наибольшее число строк мелкого заголовка. */
    var smallTitleMaxLines: Any? by SmallTitleMaxLinesObserver(1, this)

    /** Свои view справа. */
    var rightCustomViews: Any? by RightCustomViewsObserver(emptyList<View>(), this)

    /** Значение счётчика у кнопки «назад» (0 - счётчика нет). */
    var counter: Int = 0
        set(value) {
            field = value
            configureCounter(value)
        }

    /** Своё содержимое в области заголовка. */
    var customView: Any? by CustomViewObserver(null, this)

    /** Своё содержимое слева. */
    var leftCustomView: Any? by LeftCustomViewObserver(null, this)

    /** Цвет фона шапки (null - белый). */
    var backgroundColor: Any? by BackgroundColorObserver(null, this)

    /** Положение заголовка. */
    var titlePosition: HorizontalAlignment by TitlePositionObserver(HorizontalAlignment.LEFT, this)

    /** Отступ содержимого шапки от её краёв. */
    var contentPadding: SbisDimen? by DimenObserver(null, this)

    /** Состояние синхронизации. */
    var syncState: SbisTopNavigationSyncState by SyncStateObserver(SbisTopNavigationSyncState.NotRunning, this)

    /** Заголовок надо переставить при следующей разметке. */
    var needUpdateTitlePosition = false

    /** Показать или скрыть кнопку «назад» с учётом того, где показана шапка. */
    fun updateBackNavigationVisibility(show: Boolean, context: SbisTopNavigationPresentationContext) {
        sbisTopNavigationView.backBtn?.isVisible = show && context == SbisTopNavigationPresentationContext.SCREEN
    }

    /** Заново разметить шапку. */
    fun updateLayout() {
        sbisTopNavigationView.requestLayout()
    }

    /** Флаг вида шапки сменился: перерисовать её. */
    fun applyFlag(value: Boolean) {
        updateLayout()
        sbisTopNavigationView.invalidate()
    }

    /** Включить или выключить редактирование заголовка. */
    fun configureIsEditingEnabled(enabled: Boolean) {
        sbisTopNavigationView.collapsedTitleView.isEnabled = enabled
    }

    /** Наибольшее число строк заголовка. */
    fun onIntValueChanged(value: Int) {
        sbisTopNavigationView.collapsedTitleView.maxLines = value
    }

    /** Счётчик у кнопки «назад»: виден на экране при значении больше 0. */
    fun configureCounter(count: Int) {
        sbisTopNavigationView.counterView.setCounter(count)
        sbisTopNavigationView.counterView.isVisible =
            count > 0 && presentationContext == SbisTopNavigationPresentationContext.SCREEN
    }

    /** Убрать [view] из её родителя. */
    fun removeSelf(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Добавить [views] справа. */
    fun addViews(views: List<View>) {
        views.forEach { sbisTopNavigationView.rightContainer.addView(it) }
    }

    /** Поставить своё содержимое [view] в области заголовка. */
    fun configureCustomView(view: View?) {
        view ?: return
        sbisTopNavigationView.titleContainer.addView(view)
    }

    /** Поставить своё содержимое [view] слева, после кнопки «назад». */
    fun configureLeftCustomView(view: View?) {
        view ?: return
        sbisTopNavigationView.addView(view, sbisTopNavigationView.indexOfChild(sbisTopNavigationView.backBtn) + 1)
    }

    /** Снова поставить цвет фона. */
    fun reinstallBackgroundColor() {
        sbisTopNavigationView.setBackgroundColor(backgroundColor as? Int ?: android.graphics.Color.WHITE)
    }

    /** Поставить заголовок по [alignment]. */
    fun configureTitlePosition(alignment: HorizontalAlignment) {
        sbisTopNavigationView.titleContainer.gravity = Gravity.CENTER_VERTICAL or when (alignment) {
            HorizontalAlignment.LEFT -> Gravity.START
            HorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            HorizontalAlignment.RIGHT -> Gravity.END
        }
    }

    /** Отступ содержимого шапки от её краёв. */
    fun applyDimen(dimen: SbisDimen?) {
        val px = dimen?.getDimenPx(sbisTopNavigationView.context) ?: 0
        sbisTopNavigationView.setPadding(px, sbisTopNavigationView.paddingTop, px, sbisTopNavigationView.paddingBottom)
    }

    /** Сторона квадратного изображения в заголовке, px. */
    fun getImageWidthAndHeight(): Int =
        (IMAGE_SIZE_DP * sbisTopNavigationView.resources.displayMetrics.density).toInt()

    private companion object {
        const val IMAGE_SIZE_DP = 40
    }
}
