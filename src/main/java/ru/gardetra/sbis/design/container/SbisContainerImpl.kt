/*
 * Shows content from a creator inside a card in a full-window dialog, placing the card with a
 * horizontal and a vertical locator and tinting the background by dim type. Settings made before
 * the fragment is added go to a pending creator and, through show, to the arguments, and onCreate
 * applies them, while the creator itself is kept in the view model so it outlives recreation of
 * the fragment. onViewCreated sets up the dim, the keyboard controller and the view-model flow
 * collectors, then showContent builds the content, hides the card and posts updateLayout.
 * updateLayout measures the card, runs both locators and places the card once each has emitted;
 * keyboard changes and root height changes run it again, and onDestroyView releases what the view
 * set up.
 */
package ru.gardetra.sbis.design.container

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.container.flows.ContainerCallback
import app.container.flows.ContainerListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.container.databinding.SbisContainerBinding
import ru.gardetra.sbis.design.container.keyboard.ContainerKeyboardController
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.LocatorCalculatedData
import ru.gardetra.sbis.design.container.locator.MaxSize
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Контейнер: диалоговое окно поверх экрана, которое показывает контент [ContentCreator]
 * в карточке, расположенной по правилам [HorizontalLocator] и [VerticalLocator],
 * и затемняет фон по [DimType].
 *
 * Контент закрывает контейнер через [viewModel] ([ContainerViewModel.closeContainer]).
 */
class SbisContainerImpl : DialogFragment(), ContainerViewModel {

    /** Модель контейнера для контента. */
    val viewModel: ContainerViewModel get() = containerViewModel

    /** Модель контейнера. */
    val containerViewModel: ContainerViewModelImpl by lazy {
        // Scoped to this fragment, so the model and the creator it holds outlive configuration
        // changes; a fragment that is not yet attached cannot provide view models, which is why
        // the creator setter touches it only when isAdded.
        ViewModelProvider(this)[ContainerViewModelImpl::class.java]
    }

    /**
     * Holds a creator set before the fragment is added; onCreate moves it into the view model and
     * clears it.
     */
    private var pendingCreator: ContentCreator<Content>? = null

    /** Создатель контента; установка пересоздаёт контент показанного контейнера. */
    var creator: ContentCreator<Content>?
        get() = if (isAdded) containerViewModel.contentCreator else pendingCreator
        set(value) {
            // Before the fragment is added the view model is out of reach, so the value waits in
            // pendingCreator.
            if (!isAdded) {
                pendingCreator = value
                return
            }
            containerViewModel.contentCreator = value
            // Content is rebuilt here only once a view exists; otherwise onViewCreated shows it.
            if (binding != null) showContent()
        }

    /** Закрыт ли контейнер. */
    var isDismissed: Boolean = false
        /**
         * Set by dismiss and onDismiss; requestClose reads it so that a second close request does
         * nothing.
         */
        private set

    /** Анимировать ли появление и затемнение. */
    var isAnimated: Boolean = true

    /** Закрывать ли контейнер нажатием вне его. */
    var isCloseOnTouchOutside: Boolean = true

    /** Растягивать ли окно контейнера под системные панели. */
    var isFullScreen: Boolean = false

    /** Тип затемнения фона. */
    var dimType: DimType = DimType.SOLID

    /** Наибольшая ширина карточки (0 — без ограничения). */
    var widthLimit: Int = 0

    /** Наибольшая высота карточки (0 — без ограничения). */
    var heightLimit: Int = 0

    /** Пока счётчик не 0, изменения размера контента не пересчитывают положение. */
    var layoutSuspendCounter: Int = 0

    /** Затемнение фона. */
    val dimUpdater = DimUpdater()

    /** View, относительно которой располагается карточка. */
    val parentView: View? get() = binding?.sbisContainerParent

    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views
     * returns early when it is null.
     */
    private var binding: SbisContainerBinding? = null
    /**
     * The content shown now; onRemoved is called on it before it is replaced in showContent or
     * dropped in onDestroyView.
     */
    private var content: Content? = null
    /**
     * Subscription that joins both locators' results; it is replaced on each updateLayout so that
     * only the latest pass places the card.
     */
    private var layoutDisposable: Disposable? = null
    private var keyboardController: ContainerKeyboardController? = null
    /**
     * While true, updateLayout takes the vertical locator from the keyboard controller instead of
     * the one in the arguments.
     */
    private var keyboardShown = false

    /**
     * Read from the arguments on each access and falls back to a new ScreenHorizontalLocator when
     * show stored none; requireArguments throws if the fragment has no arguments at all.
     */
    private val horizontalLocator: HorizontalLocator
        get() = requireArguments().getParcelable(ARG_HORIZONTAL) ?: ScreenHorizontalLocator()

    private val verticalLocator: VerticalLocator
        get() = requireArguments().getParcelable(ARG_VERTICAL) ?: ScreenVerticalLocator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A creator set before attach replaces the one in the view model; when pendingCreator is
        // null, a creator the view model already holds is kept.
        pendingCreator?.let { containerViewModel.contentCreator = it }
        pendingCreator = null
        arguments?.let {
            // Values written by show override the properties here, which is how these settings
            // come back after recreation; the dim type is kept as an ordinal, so the order of
            // DimType constants matters.
            dimType = DimType.values()[it.getInt(ARG_DIM, DimType.SOLID.ordinal)]
            isCloseOnTouchOutside = it.getBoolean(ARG_CLOSE_OUTSIDE, true)
            isFullScreen = it.getBoolean(ARG_FULL_SCREEN, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : AppCompatDialog(requireContext(), R.style.SbisContainerWindow) {
            // Back is handled on key up: when cancelable, onCancel reports the cancel and
            // requestClose dismisses, otherwise the key goes to the default dialog handling.
            override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    onCancel(this)
                    requestClose()
                    return true
                }
                return super.onKeyUp(keyCode, event)
            }
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The window covers the whole screen so that the root can catch taps outside the card
            // and the card can be placed anywhere; in full-screen mode the decor stops fitting
            // system windows, so the window extends under the system bars.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (isFullScreen) WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SbisContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        // Taps on the root outside the card close the container only when both outside closing and
        // cancelable are on; onCancel runs first so that the view model learns of the cancel.
        binding.sbisContainerRoot.setOnClickListener {
            if (isCloseOnTouchOutside && isCancelable) {
                dialog?.let(::onCancel)
                dismiss()
            }
        }
        // Нажатие на саму карточку не должно закрывать контейнер.
        binding.sbisContainer.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (containerViewModel.contentCreator == null) {
            // Контент не пережил пересоздание процесса: показывать нечего.
            dismissAllowingStateLoss()
            return
        }
        // Tints the root by dimType before any content appears.
        dimUpdater.attach(view, dimType)
        // The controller watches the card by its id and reports keyboard changes to onKeyboardOpen
        // and onKeyboardClose, each of which runs updateLayout again.
        keyboardController = ContainerKeyboardController(R.id.sbis_container, ::onKeyboardOpen, ::onKeyboardClose)
            .also { it.attach(view) }
        // Built once per view and called from the flow collectors below.
        val requestClose = ContainerCallback(this, 0)
        val onDismiss = ContainerListener(this, 0)
        val onNewContent = ContainerListener(this, 1)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED, are cancelled when it
            // drops below that, and start again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { containerViewModel.onCloseSelf.collect { requestClose() } }
                launch { containerViewModel.onDismissContainer.collect { onDismiss(it) } }
                launch { containerViewModel.onSetContent.collect { onNewContent(it) } }
                // A content update rebuilds the content from the current creator.
                launch { containerViewModel.onUpdateContent.collect { showContent() } }
            }
        }
        // Only the root's height is watched, for example when the window resizes.
        view.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val oldHeight = oldBottom - oldTop
            // The first layout, where the old height is 0, is skipped because showContent already
            // posts one, and a layoutSuspendCounter above 0 blocks the update; e.g. a root going
            // from 0..1920 to 0..1200 re-places the card.
            if (oldHeight != 0 && bottom - top != oldHeight && layoutSuspendCounter == 0) {
                updateLayout(layoutAnchor(), layoutWidth(), layoutHeight())
            }
        }
        showContent()
    }

    /** Создаёт контент и ставит его в карточку. */
    private fun showContent() {
        val binding = binding ?: return
        // Without a view or a creator nothing happens, so a creator set before onCreateView is
        // shown from onViewCreated instead.
        val creator = containerViewModel.contentCreator ?: return
        // The old content is told it is removed before the new one is made.
        content?.onRemoved()
        val newContent = creator.createContent()
        content = newContent
        val frame = binding.sbisContainerContent
        frame.removeAllViews()
        // Only ViewContent is supported; any other Content type throws IllegalStateException.
        when (newContent) {
            is ViewContent -> frame.addView(newContent.getView(this, frame))
            else -> error("Unsupported container content $newContent")
        }
        // The card stays invisible until placeCard has set its margins and size, so it is never
        // seen at an old position.
        binding.sbisContainer.visibility = View.INVISIBLE
        // Posted so that it runs after the current message, once the added content view can be
        // measured.
        binding.sbisContainer.post { updateLayout(layoutAnchor(), layoutWidth(), layoutHeight()) }
    }

    /** View, относительно которой рассчитывается положение. */
    fun layoutAnchor(): View? = binding?.sbisContainerParent

    /** Ширина карточки по её содержимому. */
    fun layoutWidth(): Int = measureCard().first

    /** Высота карточки по её содержимому. */
    fun layoutHeight(): Int = measureCard().second

    /**
     * Measures the card with AT_MOST specs: width up to the root's width, capped by widthLimit
     * when that is positive, and height up to the root's height; e.g. a root of 1080x1920 with
     * widthLimit 600 lets the card measure at most 600 wide, and before the root has a size both
     * bounds are 0.
     */
    private fun measureCard(): Pair<Int, Int> {
        // Without a binding the size is 0x0.
        val root = binding?.root ?: return 0 to 0
        val card = binding!!.sbisContainer
        val maxWidth = if (widthLimit > 0) minOf(widthLimit, root.width) else root.width
        card.measure(
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST)
        )
        return card.measuredWidth to card.measuredHeight
    }

    /** Пересчитать положение карточки размером [width]x[height] относительно [anchor]. */
    fun updateLayout(anchor: View?, width: Int, height: Int) {
        val binding = binding ?: return
        // A null anchor means the card is placed relative to the whole root.
        val parent = anchor ?: binding.root
        // Locators only need the card's size, so the origin is 0,0.
        val contentRect = Rect(0, 0, width, height)
        val horizontal = horizontalLocator
        // While the keyboard is shown, the keyboard controller's vertical locator replaces the one
        // from the arguments.
        val vertical = if (keyboardShown) keyboardController!!.verticalLocator else verticalLocator
        // The previous pass is dropped first so that its results no longer move the card.
        layoutDisposable?.dispose()
        // combineLatest places the card only after both locators have emitted at least once, then
        // again on each later emission of either; a ScreenLocator's subject replays its latest
        // value, so a new subscription first places the card with the previous results.
        layoutDisposable = Observable.combineLatest(
            horizontal.getOffsetSubject(),
            vertical.getOffsetSubject(),
            BiFunction<LocatorCalculatedData, LocatorCalculatedData, Unit> { h, v -> placeCard(h, v) }
        ).subscribe()
        // Runs after subscribing; each locator computes its data and emits it to the subscription
        // above.
        horizontal.apply(binding.root, parent, contentRect)
        vertical.apply(binding.root, parent, contentRect)
    }

    /**
     * Each locator gives a gravity and an offset from the edge that gravity names, so only that
     * edge's margin is set and the opposite one is zeroed; e.g. horizontal END at 48 and vertical
     * TOP at 120 give gravity END|TOP, rightMargin 48 and topMargin 120, while a center gravity
     * sets no margin at all.
     */
    private fun placeCard(horizontal: LocatorCalculatedData, vertical: LocatorCalculatedData) {
        val view = binding?.sbisContainer ?: return
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = horizontal.gravity or vertical.gravity
        params.leftMargin = if (horizontal.gravity == Gravity.START) horizontal.position else 0
        params.rightMargin = if (horizontal.gravity == Gravity.END) horizontal.position else 0
        params.topMargin = if (vertical.gravity == Gravity.TOP) vertical.position else 0
        params.bottomMargin = if (vertical.gravity == Gravity.BOTTOM) vertical.position else 0
        // Size along each axis comes from the card's last measured size, the locator's maximum and
        // the matching limit.
        params.height = measureSize(vertical.maxSize, heightLimit, view.measuredHeight)
        params.width = measureSize(horizontal.maxSize, widthLimit, view.measuredWidth)
        view.layoutParams = params
        // The card becomes visible only after its first placement.
        view.visibility = View.VISIBLE
        dimUpdater.isAnimated = isAnimated
    }

    /**
     * Размер карточки по оси: её размер по содержимому [measured], если он не больше
     * наибольшего доступного ([maxSize] и [limit]), иначе наибольший доступный.
     */
    fun measureSize(maxSize: MaxSize, limit: Int, measured: Int): Int {
        // A positive limit caps the locator's maximum, e.g. limit 600 and maximum 800 give 600.
        val max = if (limit > 0) minOf(limit, maxSize.value) else maxSize.value
        // Smaller keeps WRAP_CONTENT while the content fits and clamps it otherwise, e.g. maximum
        // 800 gives 800 for a measured 1000 and WRAP_CONTENT for 500; Larger makes the card at
        // least the maximum, e.g. 800 for a measured 500.
        return when (maxSize) {
            is MaxSize.Smaller -> if (measured > max) max else ViewGroup.LayoutParams.WRAP_CONTENT
            is MaxSize.Larger -> maxOf(measured, max)
        }
    }

    /**
     * Switches to the keyboard controller's vertical locator and places the card again.
     */
    private fun onKeyboardOpen() {
        keyboardShown = true
        updateLayout(layoutAnchor(), layoutWidth(), layoutHeight())
    }

    /**
     * Goes back to the vertical locator from the arguments.
     */
    private fun onKeyboardClose() {
        keyboardShown = false
        updateLayout(layoutAnchor(), layoutWidth(), layoutHeight())
    }

    /** Закрыть контейнер через его модель. */
    override fun closeContainer() {
        // Closing goes through the model rather than dismissing the fragment directly.
        containerViewModel.closeContainer()
    }

    /** Закрыть контейнер. */
    fun requestClose() {
        // Ignored once dismissed or when not added; state loss is allowed so that closing after
        // state was saved does not throw.
        if (!isDismissed && isAdded) dismissAllowingStateLoss()
    }

    /**
     * Marks the container closed and always allows state loss.
     */
    override fun dismiss() {
        isDismissed = true
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // tryEmit is used because this callback cannot suspend.
        containerViewModel.onCancelContainer.tryEmit(Unit)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also set when the dialog closes by any other path.
        isDismissed = true
        super.onDismiss(dialog)
    }

    /**
     * Releases everything made per view so that a recreated view starts with new subscriptions;
     * clearing binding makes later calls return early.
     */
    override fun onDestroyView() {
        layoutDisposable?.dispose()
        keyboardController?.detach()
        // These properties read the arguments again.
        horizontalLocator.dispose()
        verticalLocator.dispose()
        content?.onRemoved()
        content = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Показать контейнер в [manager] с тегом [tag].
     */
    fun show(
        manager: FragmentManager,
        horizontalLocator: HorizontalLocator = ScreenHorizontalLocator(),
        verticalLocator: VerticalLocator = ScreenVerticalLocator(),
        tag: String? = null
    ): SbisContainerImpl {
        // Keeps existing arguments and overwrites these keys, so that onCreate and the locator
        // properties read the same settings after recreation.
        arguments = (arguments ?: Bundle()).apply {
            putParcelable(ARG_HORIZONTAL, horizontalLocator)
            putParcelable(ARG_VERTICAL, verticalLocator)
            putInt(ARG_DIM, dimType.ordinal)
            putBoolean(ARG_CLOSE_OUTSIDE, isCloseOnTouchOutside)
            putBoolean(ARG_FULL_SCREEN, isFullScreen)
        }
        show(manager, tag)
        return this
    }

    /**
     * Затемнение фона под карточкой.
     */
    class DimUpdater internal constructor() {

        /** Анимировать ли смену затемнения. */
        var isAnimated: Boolean = false

        private var root: View? = null

        /**
         * Called once per view from onViewCreated; the color follows dimType, and NONE leaves the
         * root transparent.
         */
        internal fun attach(root: View, dimType: DimType) {
            this.root = root
            root.setBackgroundColor(
                when (dimType) {
                    DimType.SOLID -> Color.argb(0x66, 0, 0, 0)
                    DimType.SHADOW -> Color.argb(0x1F, 0, 0, 0)
                    DimType.NONE -> Color.TRANSPARENT
                }
            )
        }

        /** Затемнение вокруг [anchor] внутри [parent]; без якоря — весь фон. */
        fun onAnchorUpdate(parent: ViewGroup, anchor: View?) {
            root?.invalidate()
        }
    }

    companion object {
        /**
         * Keys written by show and read back by onCreate and the locator properties.
         */
        private const val ARG_HORIZONTAL = "SBIS_CONTAINER_HORIZONTAL_LOCATOR"
        private const val ARG_VERTICAL = "SBIS_CONTAINER_VERTICAL_LOCATOR"
        private const val ARG_DIM = "SBIS_CONTAINER_DIM_TYPE"
        private const val ARG_CLOSE_OUTSIDE = "SBIS_CONTAINER_CLOSE_OUTSIDE"
        private const val ARG_FULL_SCREEN = "SBIS_CONTAINER_FULL_SCREEN"

        /** Контейнер с контентом от [creator]. */
        @JvmStatic
        fun create(creator: ContentCreator<*>): SbisContainerImpl = SbisContainerImpl().also { it.creator = creator }

        /**
         * Lets code outside the class reach the private keyboard handlers.
         */
        @JvmStatic
        fun `_access$onKeyboardOpen`(container: SbisContainerImpl) = container.onKeyboardOpen()

        @JvmStatic
        fun `_access$onKeyboardClose`(container: SbisContainerImpl) = container.onKeyboardClose()
    }
}
