/*
 * Implements a one-argument callback that picks one of thirty branches by caseIndex: cases 0 to
 * 28, plus an else for every other value, negatives included. Each branch casts target and p1 to
 * the types it expects, then acts on them. Most branches act for their side effect and return
 * Unit. Cases 0, 2, 18, 25 and else return a newly built object, and cases 13, 19 and 24 return a
 * Boolean. If target or p1 does not match the types a case expects, invoke throws
 * ClassCastException.
 */
package ui.callbacks

import android.text.Layout
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreEventType
import com.arkivanov.mvikotlin.timetravel.server.TimeTravelServer
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStoreImpl
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.Initial
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWaiting
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.utils.drawers.TextIconDrawer
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.navigation.NavigationPlugin
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.NavListAPI
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemViewController
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationFooterView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.utils.NeedLoadMoreNotifier
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouterImpl
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.databinding.AuthRecoveryLoginsFieldBinding
import ru.gardetra.sbis.login.lock.databinding.AuthLockMainFragmentBinding
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsViewImpl
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLinearScrollWatcher
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.api.SwipeEvent
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeableVm
import ru.gardetra.sbis.fendelix.util.swipestate.SwipeListVm
import tasks.Task
import utils.roundToInt

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * [target] is the object the callback acts on.
 */
class DispatchLambda(
    val target: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("CYCLOMATIC_COMPLEXITY_METRIC")
    override fun invoke(p1: Any?): Any? {
        // The when is the whole result of invoke, so each branch's last expression is what the
        // caller receives.
        return when (caseIndex) {
            // Returns the store that storeFactory creates from the given StateKeeper.
            0 -> {
                (target as RecoveryPasswordController).storeFactory.create(p1 as StateKeeper)
            }
            // The list is the argument and the item is the fixed target, so one instance removes
            // the same item from whatever list it is given.
            1 -> {
                (p1 as NavListAPI).remove(target as NavigationItem)
                Unit
            }
            2 -> {
                // Returns a new notifier that pairs the listener passed in with the target's
                // layout manager.
                NeedLoadMoreNotifier(
                    p1 as ListViewListener,
                    target as LinearLayoutManager
                )
            }
            // A null icon leaves the button without an icon.
            3 -> {
                (target as SbisRoundButtonController).icon = (p1 as SbisButtonIcon?) ?: SbisButtonNoIcon
                Unit
            }
            // Opens or closes the content according to the flag, and only then saves the flag
            // under the item's id.
            4 -> {
                if (p1 as Boolean) {
                    (target as NavigationItemContent).onContentOpened()
                } else {
                    (target as NavigationItemContent).onContentClosed()
                }
                NavigationPlugin.navigationPreferences.saveState(target.id, p1)
                Unit
            }
            // The safe calls make this a no-op when the fragment has no activity.
            5 -> {
                (target as MasterContainerFragment).activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            // The interception result is discarded and the branch returns Unit.
            6 -> {
                (target as FendeLix).onInterceptTouchEvent(p1 as MotionEvent)
                Unit
            }
            // Wraps the given function in a Task and posts it to the server's a rather than
            // running it here.
            7 -> {
                (target as TimeTravelServer).a.post(Task(p1 as Function0<*>, 3))
                Unit
            }
            // A ConfirmationRequiredException carried in the result's data leads to the
            // confirmation screen; any other data counts as a confirmed code.
            8 -> {
                if ((p1 as PinCodeSuccessResult).data is ConfirmationRequiredException) {
                    (target as RequestCodeFragment).viewModel.showConfirmationFragment()
                } else {
                    (target as RequestCodeFragment).viewModel.onCodeConfirmed()
                }
                Unit
            }
            // Configures the layout for centred text, without font padding and with no line limit.
            9 -> {
                val configurator = p1 as StaticLayoutConfigurator
                configurator.includeFontPad = false
                configurator.alignment = Layout.Alignment.ALIGN_CENTER
                configurator.maxLines = Int.MAX_VALUE
                // A text width of exactly 0f gives a width of -1; any other value is passed
                // through roundToInt.
                configurator.width =
                    if ((target as TextIconDrawer).textWidth == 0f) {
                        -1
                    } else {
                        roundToInt(target.textWidth)
                    }
                Unit
            }
            // p1!! throws NullPointerException on a null action, so a null is never recorded as an
            // event.
            10 -> {
                (target as TimeTravelStoreImpl).onEvent(StoreEventType.ACTION, p1!!, target.state)
                Unit
            }
            // The progress dialog is hidden before the error is routed. The first matching check
            // wins: AuthException, then ConfirmationRequiredException, and anything else goes to
            // errorHandler.
            11 -> {
                val error = p1 as Throwable
                (target as RequestCodeSocialDelegate).router.hideProgressAuthDialog()
                if (error is AuthException) {
                    target.router.showLoginScreenWithPhone("")
                } else if (error is ConfirmationRequiredException) {
                    target.router.showConfirmationFragment()
                } else {
                    target.errorHandler.handle(error)
                }
                Unit
            }
            // When the send button is disabled, nothing is sent and the branch only returns Unit.
            12 -> {
                if ((target as RequestCodeViewModel).recipientSendButtonEnable) {
                    target.automate.sendRecipient(target.resolveRecipient())
                }
                Unit
            }
            // Returns true only if the first model mapped to this view has placement
            // INSIDE_GRAPHIC_BACKGROUND. If no model maps to the view, firstOrNull gives null, the
            // comparison fails, and the result is false.
            13 -> {
                val view = p1 as View
                (target as SbisTopNavigationFooterView).modelViewMap
                    .filterValues { view == it }.keys.firstOrNull()?.placement == SbisTopNavigationFooterPlacement.INSIDE_GRAPHIC_BACKGROUND
            }
            // Pushes the swipe event into the view model's event holder by assigning its value.
            14 -> {
                (target as SwipeableVm).event.value = p1 as SwipeEvent
                Unit
            }
            // No-op when the watcher has no recyclerView attached.
            15 -> {
                (target as PaginationLinearScrollWatcher).recyclerView?.let {
                    target.processListItemsChangeEvents(it)
                }
                Unit
            }
            // Passes the loaded model to the presenter first and clears the sync error only
            // afterwards.
            16 -> {
                (target as AbstractCardPresenter).onViewModelLoaded(p1)
                target.resetSyncError()
                Unit
            }
            17 -> {
                (target as NavView).showOnInitialization()
                Unit
            }
            18 -> {
                (target as RecoveryHostController).storeFactory.create(p1 as StateKeeper)
            }
            // True when the given FendeLix holds this exact SwipeListVm, checked with equals.
            19 -> {
                (p1 as FendeLix).swipeListVm == (target as SwipeListVm)
            }
            // The error is forwarded only if the automate's current state is an ErrorAction; in
            // any other state it is dropped.
            20 -> {
                val error = p1 as Throwable
                ((target as Initial).automate.state as? ErrorAction)?.error(error)
                Unit
            }
            // Same as case 20, but reached through a RecipientWaiting state instead of Initial.
            21 -> {
                val error = p1 as Throwable
                ((target as RecipientWaiting).automate.state as? ErrorAction)?.error(error)
                Unit
            }
            // A null Int from p1 is passed straight to setRightAlignment.
            22 -> {
                (target as NavMenuItemViewController)
                    .view
                    .itemBaseLayout
                    .setRightAlignment(p1 as Int?)
                Unit
            }
            // p1 may be null, and it is forwarded as is to onTabSelected.
            23 -> {
                (target as SbisTopNavigationController).onTabSelected(p1 as SbisTabsViewItem?)
                Unit
            }
            // True only for views that are neither the footer view nor the collapsed title view.
            // For example, passing footerView itself yields false.
            24 -> {
                val view = p1 as View
                view != (target as SbisTopNavigationView).footerView && view != target.collapsedTitleView
            }
            25 -> {
                // Binds the logins field layout to the given root view and builds the view
                // implementation with the fragment's login list.
                LoginsViewImpl(
                    AuthRecoveryLoginsFieldBinding.bind(p1 as View),
                    (target as LoginsFragment).loginList
                )
            }
            26 -> {
                // Shows the text from p1 as a toast, using the router's context.
                SbisPopupNotification.pushToast((target as CodeHostRouter).context, p1 as String)
                Unit
            }
            // Only sets the shown flag to false; p1 is ignored.
            27 -> {
                (target as LogPackageRouterImpl).isShown.value = false
                Unit
            }
            // Looks up the back dispatcher for the fragment passed in and triggers a back press on
            // it.
            28 -> {
                (target as AllUsersRouter).findBackDispatcher(p1 as Fragment).onBackPressed()
                Unit
            }
            else -> {
                // Any index outside 0 to 28 builds the lock screen view from the given root view
                // and the fragment's logo type and logo config data.
                MainLockViewImpl(
                    AuthLockMainFragmentBinding.bind(p1 as View),
                    (target as MainLockFragment).logoType,
                    target.logoConfigData
                )
            }
        }
    }
}
