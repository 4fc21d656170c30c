/*
 * Runs one of several unrelated cleanup or completion steps as an RxJava Action. It chooses the
 * step by the integer kind and casts target to the type that step needs. A target that does not
 * match the kind fails with ClassCastException when run. Kind 4 is the longest step: it measures a
 * ScreenLocator's anchor, root, insets and margins along one axis and hands the result to the
 * locator's position calculator.
 */
package app.callbacks

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.functions.Action
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.Initial
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWaiting
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWasSent
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.LocatorSrcData
import ru.gardetra.sbis.design.container.locator.ScreenLocator
import ru.gardetra.sbis.design.container.locator.getRectDescendantParent
import ru.gardetra.sbis.design.utils.insets.systemBarsInsets
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionPresenter
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCRUDCardPresenter
import ru.gardetra.sbis.fendelix.viewpool.ItemViewPoolWithFendeLixLifecycleManager
import java.util.concurrent.Semaphore
import kotlin.Unit
import kotlin.collections.List

/**
 * The kind value selects the branch in run: values 0 to 11 have their own branches, and every
 * other value, negatives included, falls to the view-pool branch.
 */
class TaskAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            // Returns one permit, so a thread blocked in acquire on this semaphore can proceed.
            0 -> (target as Semaphore).release()
            // Runs the children in list order on the calling thread; an exception from one skips
            // the rest.
            1 -> for (child in target as List<Action>) child.run()
            2 -> {
                val delegate = target as RequestCodeSocialDelegate
                // The progress dialog is hidden first, and only then does the automaton go back to
                // its initial state.
                delegate.router.hideProgressAuthDialog()
                delegate.automate.resetToInitialState()
            }
            3 -> {
                val observer = target as DateChangeObserver
                // Android throws IllegalArgumentException if this receiver is not registered at
                // this point.
                observer.appContext.unregisterReceiver(observer.timeChangeReceiver)
            }
            4 -> {
                // Rebuilds the locator's source data from anchor bounds, root size, margins and window insets
                val locator = target as ScreenLocator
                val positionData = LocatorSrcData()
                if (locator.anchorView != null) {
                    // Without an anchor view, the previously stored anchorRect is reused, and it
                    // may be null.
                    locator.anchorRect = locator.anchorView!!.getRectDescendantParent(locator.parent as ViewGroup)
                }
                val locatorPos = IntArray(2)
                val rootPos = IntArray(2)
                locator.parent.getLocationOnScreen(locatorPos)
                locator.root.getLocationOnScreen(rootPos)
                // This is the distance from root to locator parent on screen. With the parent at y
                // 300 and the root at y 100, yOffset is 200, which moves anchorRect from parent
                // coordinates into root coordinates.
                val xOffset = locatorPos[0] - rootPos[0]
                val yOffset = locatorPos[1] - rootPos[1]
                locator.anchorRect?.offset(xOffset, yOffset)
                // Only the width and height of this rect are used, as the root size.
                val rootRect = Rect().also { locator.root.getDrawingRect(it) }
                // A vertical layout measures along y using top and bottom edges; otherwise the
                // same fields are filled along x using left and right.
                if (locator.isVertical) {
                    positionData.rootOffset = yOffset
                    positionData.rootSize = rootRect.height()
                    // A missing anchor or content rect yields zero for its position and size.
                    positionData.boundsPos = locator.anchorRect?.top ?: 0
                    positionData.boundsSize = locator.anchorRect?.height() ?: 0
                    positionData.contentSize = locator.contentRect?.height() ?: 0
                    val topInset =
                        ViewCompat.getRootWindowInsets(locator.root)?.systemBarsInsets?.top ?: 0
                    positionData.insetStart = topInset
                    // The larger of the keyboard and system-bar bottom insets wins, so an 800px
                    // keyboard over a 48px navigation bar gives 800.
                    val bottomInset = maxOf(
                        ViewCompat.getRootWindowInsets(locator.root)
                            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0,
                        ViewCompat.getRootWindowInsets(locator.root)?.systemBarsInsets?.bottom ?: 0
                    )
                    positionData.insetEnd = bottomInset
                    // Margins come from dimension resources only when the matching rule flag is
                    // set; otherwise they are zero.
                    positionData.marginStart =
                        if (locator.rules.defaultMarginTop) locator.parent.resources.getDimensionPixelSize(
                            R.dimen.container_margin_top
                        ) else 0
                    positionData.marginEnd =
                        if (locator.rules.defaultMarginBottom) locator.parent.resources.getDimensionPixelSize(
                            R.dimen.container_margin_bottom
                        ) else 0
                } else {
                    positionData.rootOffset = xOffset
                    positionData.rootSize = rootRect.width()
                    positionData.boundsPos = locator.anchorRect?.left ?: 0
                    positionData.boundsSize = locator.anchorRect?.width() ?: 0
                    positionData.contentSize = locator.contentRect?.width() ?: 0
                    // The horizontal axis takes no keyboard inset, only system bars.
                    val startInset =
                        ViewCompat.getRootWindowInsets(locator.root)?.systemBarsInsets?.left ?: 0
                    positionData.insetStart = startInset
                    val endInset =
                        ViewCompat.getRootWindowInsets(locator.root)?.systemBarsInsets?.right ?: 0
                    positionData.insetEnd = endInset
                    positionData.marginStart =
                        if (locator.rules.defaultMarginStart) locator.parent.resources.getDimensionPixelSize(
                            R.dimen.container_margin_left
                        ) else 0
                    positionData.marginEnd =
                        if (locator.rules.defaultMarginEnd) locator.parent.resources.getDimensionPixelSize(
                            R.dimen.container_margin_right
                        ) else 0
                }
                // The data is handed to the calculator only after every field is set.
                locator.positionCalculator.setSrcData(positionData)
            }
            5 -> MultiSelectionPresenter.onActionCompleted(target as MultiSelectionPresenter)
            6 -> (target as MultiSelectionResultManager).clearSelectionResult()
            7 -> (target as AbstractCardPresenter).onLoadingCompleted()
            8 -> (target as BaseCRUDCardPresenter).startLoading(true, true)
            9 -> {
                // Completion is reported only when the automaton's current state implements
                // CompleteAction; any other state is left untouched.
                val state = (target as Initial).automate.state
                if (state is CompleteAction) state.requestCompleted(Unit)
            }
            10 -> {
                // This is the same check as kind 9, reached through a RecipientWaiting target.
                val state = (target as RecipientWaiting).automate.state
                if (state is CompleteAction) state.requestCompleted(Unit)
            }
            11 -> {
                val state = (target as RecipientWasSent).automate.state
                if (state is CompleteAction) state.requestCompleted(Unit)
            }
            else -> (target as ItemViewPoolWithFendeLixLifecycleManager).viewPool.ensureRequiredViewCountInflated()
        }
    }
}
