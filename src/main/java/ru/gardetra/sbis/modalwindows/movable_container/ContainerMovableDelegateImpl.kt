/*
 * Drives a MovablePanel that holds one content fragment and closes its container once the panel is
 * hidden. createView reads options from the arguments Bundle under the keys that AbstractBuilder
 * writes, then builds the panel. viewCreated stores the fragment managers, adds the first fragment
 * from the content creator if the container is empty, and subscribes to the panel's state. Every
 * close goes through requestClose, which sets isClosing and runs the action given to
 * setPopBackStack. destroyView drops the panel and the subscription and destroy drops the
 * managers, so the calls are expected in the order createView, viewCreated, destroyView, destroy.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

/**
 * Реализация [ContainerMovableDelegate]: панель [MovablePanel] с фрагментом-содержимым из
 * [ContentCreatorParcelable] аргументов; скрытая панель закрывает контейнер.
 *
 * @param isFragment контейнер — обычный фрагмент (иначе диалог).
 */
class ContainerMovableDelegateImpl(private val isFragment: Boolean) : ContainerMovableDelegate {

    var statusBarInset = 0
    var navigationBarInset = 0
    var fragmentManager: FragmentManager? = null
    /**
     * Generated once per delegate. createView gives the panel's content container this id, and
     * viewCreated and showFragment find or replace fragments by it.
     */
    val fragmentContainerId: Int = View.generateViewId()
    var insetsHandledOutside = false
    var movablePanel: MovablePanel? = null
    /**
     * Used as the expanded height unless EXPANDED_PEEK_HEIGHT is present in the arguments.
     * createView must run before viewCreated reads it for the list of peek heights.
     */
    var peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent()
    /**
     * Uses the live panel's height while one exists and falls back to the configured value after
     * destroyView has cleared movablePanel.
     */
    val panelPeekHeight: MovablePanelPeekHeight get() = movablePanel?.peekHeight ?: peekHeight
    /**
     * In viewCreated's subscription, a panel state equal to this zero height counts as closed.
     */
    val closePeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Absolute(0)
    var adjustBottomPadding = false
    var bottomPadding = 0
    var customClosePanelAction: CustomClosePanelAction? = null
    /**
     * Set by requestClose and never reset in this class, so after the first close further hide
     * calls and closed states do nothing.
     */
    var isClosing = false
    var slideCallback: (Float) -> Unit = {}
    var stateCallback: (Boolean) -> Unit = {}
    private var autoCloseable = false
    private var contentCreator: ContentCreatorParcelable? = null
    private var popBackStack: () -> Any? = {}
    private var hostFragmentManager: FragmentManager? = null
    private var stateDisposable: Disposable? = null

    /**
     * Throws IllegalStateException with "View is not created" before viewCreated stores the
     * activity's manager and after destroy. It also throws if the activity is not a
     * FragmentActivity, because the manager then stays null.
     */
    override val supportFragmentManager: FragmentManager
        get() = checkNotNull(hostFragmentManager) { "View is not created" }

    override fun setPopBackStack(action: () -> Any?) {
        popBackStack = action
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle): View {
        autoCloseable = arguments.getBoolean(AUTO_CLOSEABLE)
        arguments.getParcelable<MovablePanelPeekHeight>(EXPANDED_PEEK_HEIGHT)?.let { peekHeight = it }
        customClosePanelAction = arguments.getParcelable(CUSTOM_CLOSE_ACTION)
        contentCreator = arguments.getParcelable(CONTENT_CREATOR)
        return MovablePanel(inflater.context).also { panel ->
            panel.contentContainer.id = fragmentContainerId
            // A PanelWidth stored under LANDSCAPE_WIDTH applies only in landscape. In portrait, or
            // if the value is missing or of another type, the panel keeps its default width.
            val landscape = inflater.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            (arguments.getSerializable(LANDSCAPE_WIDTH) as? PanelWidth)?.takeIf { landscape }?.let { panel.panelWidth = it }
            panel.setShadowEnabled(true)
            // Tapping the shadow hides the panel only when AUTO_CLOSEABLE was true in the
            // arguments.
            panel.setOnShadowClickListener { if (autoCloseable) hidePanel() }
            panel.slideListener = { slideCallback(it) }
            movablePanel = panel
        }
    }

    override fun viewCreated(view: View, activity: Activity?, childFragmentManager: FragmentManager) {
        fragmentManager = childFragmentManager
        hostFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        // Returns early if createView has not run or destroyView has cleared the panel; the two
        // managers are stored even then.
        val panel = movablePanel ?: return
        // Adds the content fragment only when the container is empty, so a fragment already placed
        // there is not replaced by a second copy.
        if (childFragmentManager.findFragmentById(fragmentContainerId) == null) {
            contentCreator?.let { showFragment(it.createFragment(), false) }
        }
        // Every state emission reports open or closed to stateCallback. For example, a swipe down
        // to closePeekHeight with AUTO_CLOSEABLE true and isClosing false calls requestClose once.
        stateDisposable = panel.panelStateSubject.subscribe { height ->
            stateCallback(height != closePeekHeight)
            if (height == closePeekHeight && autoCloseable && !isClosing) requestClose()
        }
        // Gives the panel only two stops, closed at zero and the expanded height, and starts it
        // expanded.
        panel.setPeekHeightList(listOf(closePeekHeight, peekHeight), peekHeight)
    }

    /** Показывает [fragment] в панели; с [addToBackStack] — поверх текущего. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fm = fragmentManager ?: return
        val transaction = fm.beginTransaction().replace(fragmentContainerId, fragment)
        // Entries added to the back stack are committed asynchronously. The first fragment uses
        // commitNow, so it is already in place when viewCreated returns.
        if (addToBackStack) transaction.addToBackStack(null).commit() else transaction.commitNow()
    }

    fun startActivityWithIntent(intent: Intent) {
        movablePanel?.context?.startActivity(intent)
    }

    /** Вложенный фрагмент не держит закрытие (нечего снимать с его стека). */
    fun isNestedFragmentReadyToClose(): Boolean = (fragmentManager?.backStackEntryCount ?: 0) == 0

    override fun backPressed() {
        val fm = fragmentManager
        // Back first pops the nested fragment stack, and only an empty stack makes it hide the
        // panel.
        if (fm != null && fm.backStackEntryCount > 0) fm.popBackStack() else hidePanel()
    }

    override fun hidePanel() {
        if (!isClosing) requestClose()
    }

    private fun requestClose() {
        // The custom action, if any, runs before isClosing is set and before the pop action.
        customClosePanelAction?.action?.invoke()
        isClosing = true
        requestPopBack()
    }

    fun requestPopBack() {
        popBackStack.invoke()
    }

    override fun destroyView() {
        // Ending the subscription here stops state callbacks and close requests after the view is
        // gone.
        stateDisposable?.dispose()
        stateDisposable = null
        movablePanel = null
    }

    override fun destroy() {
        fragmentManager = null
        hostFragmentManager = null
    }

    /**
     * Общий построитель аргументов контейнера.
     */
    abstract class AbstractBuilder<T> {
        /**
         * Each builder owns one Bundle. Every setter writes into it and returns the builder for
         * chaining, and build is left to subclasses.
         */
        private val bundle = Bundle()

        fun getBundle(): Bundle = bundle

        fun instant(instant: Boolean) = setInstant(instant)

        fun setInstant(instant: Boolean) = apply { bundle.putBoolean(INSTANT, instant) }

        fun setExpandedPeekHeight(peekHeight: MovablePanelPeekHeight) =
            apply { bundle.putParcelable(EXPANDED_PEEK_HEIGHT, peekHeight) }

        fun setAutoCloseable(autoCloseable: Boolean) = apply { bundle.putBoolean(AUTO_CLOSEABLE, autoCloseable) }

        fun setContentCreator(creator: ContentCreatorParcelable) = apply { bundle.putParcelable(CONTENT_CREATOR, creator) }

        fun setPanelWidthForLandscape(width: PanelWidth) = apply { bundle.putSerializable(LANDSCAPE_WIDTH, width) }

        fun setForceCloseOnBackPressed(force: Boolean) = apply { bundle.putBoolean(FORCE_CLOSE_ON_BACK, force) }

        fun setDefaultHeaderPaddingEnabled(enabled: Boolean) = apply { bundle.putBoolean(HEADER_PADDING, enabled) }

        fun setIgnoreLock(ignore: Boolean) = apply { bundle.putBoolean(IGNORE_LOCK, ignore) }

        fun setMovablePanelTheme(theme: Int) = apply { bundle.putInt(PANEL_THEME, theme) }

        abstract fun build(): T
    }

    /**
     * Keys of the arguments Bundle shared by the builder and createView. Renaming one breaks the
     * match between what is written and what is read.
     */
    companion object {
        internal const val INSTANT = "INSTANT"
        internal const val EXPANDED_PEEK_HEIGHT = "EXPANDED_PEEK_HEIGHT"
        internal const val AUTO_CLOSEABLE = "AUTO_CLOSEABLE"
        internal const val CONTENT_CREATOR = "CONTENT_CREATOR"
        internal const val LANDSCAPE_WIDTH = "LANDSCAPE_WIDTH"
        internal const val FORCE_CLOSE_ON_BACK = "FORCE_CLOSE_ON_BACK"
        internal const val HEADER_PADDING = "HEADER_PADDING"
        internal const val IGNORE_LOCK = "IGNORE_LOCK"
        internal const val PANEL_THEME = "PANEL_THEME"
        internal const val CUSTOM_CLOSE_ACTION = "CUSTOM_CLOSE_ACTION"
    }
}
