/*
 * Dispatches one callback object to one of twenty-eight numbered behaviours, plus a fallback for
 * any other value, chosen by the integer mode fixed at construction. Each call to invoke casts the
 * incoming parameter, the captured receiver and the captured argument to the types its mode
 * expects, then forwards the work to them. A mode paired with the wrong captured values fails with
 * ClassCastException when invoked, not when built. No state is kept between calls beyond the three
 * constructor values.
 */
package app.callbacks3

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.timetravel.TimeTravelState
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.ProtoObject
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.timetravelcomand.TimeTravelCommand
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.value.ValueNode
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.value.ValueParser
import com.arkivanov.mvikotlin.timetravel.proto.internal.io.ProtoDecoder
import com.arkivanov.mvikotlin.timetravel.proto.internal.io.ReaderThread
import com.arkivanov.mvikotlin.timetravel.proto.internal.io.WriterThread
import com.arkivanov.mvikotlin.timetravel.server.StateDiff
import com.arkivanov.mvikotlin.timetravel.server.TimeTravelServerImpl
import io.reactivex.functions.Consumer
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.account.AccountUpdateCommand
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.crud3.data.CollectionEvent
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.design.container.locator.AnchorLocator
import ru.gardetra.sbis.design.container.locator.AnchorLocatorSrcData
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavIconButton
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.FadeableFrameLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.FadeableImageView
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DefaultState
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.container.DebounceNotList
import ru.gardetra.sbis.list.view.container.State
import ru.gardetra.sbis.list.view.utils.BottomLoadMoreProgressHelper
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel
import ru.gardetra.sbis.logging.log_packages.presentation.Mapper
import ru.gardetra.sbis.logging.screen_tracker.log_providers.ScreenTrackerLogProvider
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordViewImpl
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsViewImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionHolder
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionParams
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.settings_screen_common.content.switcher.InitializePreference
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.api.SwipeEvent
import ru.gardetra.sbis.fendelix.util.swipestate.SwipeListVm
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.FileLoadedHandler
import ru.gardetra.sbis.webviewer.data.FileLoadedEvent
import app.accountsettings.ui.MyProfileFragmentAltOpener
import app.accountsettings.ui.MyProfileFragmentOpener
import app.accountsettings.ui.MyProfileIntentProvider
import app.datastore.internal.BottomProgressCheckFunction
import app.dispatch.SwitchLambda
import app.list.debounce.DelayedPostValue
import app.onboarding.DonePageConfigurator
import app.onboarding.OnboardingBuilderConfigurator
import app.onboarding.PermissionPageConfigurator
import popup.PopupStateAction
import timber.log.Timber
import valueparser.ValueSource

/**
 * Single-argument callback whose behaviour is selected by [mode];
 * [receiver] and [argument] are the values captured for that mode.
 */
class MultiActionLambda(
    private val mode: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : (Any?) -> Any? {

    /**
     * The when is an expression, so the chosen branch's last value is returned: most branches end
     * in Unit, but modes 2, 3, 5, 9, 11 and 13 and the fallback return the forwarded call's
     * result. The fallback treats p as a ScreenTrackerLogProvider and requires receiver to be
     * non-null.
     */
    override fun invoke(p: Any?): Any? = when (mode) {
        // Mode 0 forwards the slide offset to slideCallback first. It then pads the panel content
        // only when both conditions hold: peek height is not FitToContent and adjustBottomPadding
        // is true. A null contentContainer skips the padding through the safe call.
        0 -> {
            val offset = p as Float
            val delegate = receiver as ContainerMovableDelegateImpl
            delegate.slideCallback.invoke(offset)
            if (delegate.panelPeekHeight !is MovablePanelPeekHeight.FitToContent && delegate.adjustBottomPadding) {
                (argument as MovablePanel).contentContainer?.setBottomPadding(delegate.bottomPadding)
            }
            Unit
        }
        1 -> {
            val liveData = receiver as SingleLiveEvent<*>
            // compareAndSet(true, false) makes delivery one-shot: only the first call that finds
            // pending true passes p to the observer, and any later or concurrent call sees false
            // and drops the value.
            if (liveData.pending.compareAndSet(true, false)) {
                (argument as Observer<Any?>).onChanged(p)
            }
            Unit
        }
        // Mode 2 reads the stored boolean under preference.key, falling back to preference.default
        // when nothing is stored. It mirrors that value onto the switch and returns setChecked's
        // result.
        2 -> {
            val ctx = p as Context
            val preference = argument as InitializePreference
            val checked = SharedPreferencesUtils.getBooleanValue(ctx, preference.key, preference.default)
            (receiver as SwitcherView).setChecked(checked)
        }
        3 -> {
            val event = p as CollectionEvent
            // Exceptions from the paginator handler are logged and not rethrown, so none reaches
            // the caller of invoke; in that case the branch returns Timber.e's result.
            try {
                (receiver as CollectionViewModelImpl<*>).onPaginatorEvent(event, argument as StubFactory)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Mode 4 cancels any pending delayed post before comparing, so at most one delayed post is
        // outstanding at a time.
        4 -> {
            val state = p as State
            val debounce = receiver as DebounceNotList
            debounce.cancelJob()
            // Nothing is posted when the source already holds the value currently exposed.
            if (debounce.source.value != debounce.value) {
                val src = debounce.source.value
                // Delay happens only when the source is not LIST and lastState is null or LIST.
                // Example: lastState LIST, source another state gives !(false || false), a delayed
                // post. If the source is LIST, or lastState is a non-null non-LIST state, the
                // value is posted at once.
                val shouldDelay = !((debounce.lastState != State.LIST && debounce.lastState != null) || src == State.LIST)
                debounce.cancelJob()
                if (shouldDelay) {
                    // The delayed job is stored in debounceJob so the next call's cancelJob can
                    // abort it. The immediate path records src as lastState before posting.
                    debounce.debounceJob = debounce.scope.launch(block = DelayedPostValue(src, argument as DebounceNotList, debounce))
                } else {
                    debounce.lastState = src
                    debounce.postValue(src)
                }
            }
            Unit
        }
        // Mode 5 binds the view and returns a new RecoveryPasswordViewImpl. It passes the phone or
        // login from the fragment arguments only when the captured Bundle is null, and passes null
        // otherwise.
        5 -> {
            val view = p as View
            val fragment = receiver as RecoveryPasswordFragment
            val phoneOrLogin = fragment.requireArguments().getString("ARG_PHONE_OR_LOGIN")
            val binding = AuthRecoveryStartFieldBinding.bind(view)
            RecoveryPasswordViewImpl(
                binding,
                if ((argument as Bundle?) != null) null else phoneOrLogin
            )
        }
        // Mode 6 sets the banner and rules first, then adds pages in a fixed order. The permission
        // page and the done page appear only when showStartAndFinish is true. Between them comes
        // one page per permission, in iteration order. With the flag false and no permissions, no
        // pages are added.
        6 -> {
            val config = p as OnboardingConfigurator
            config.defaultBanner(OnboardingBuilderConfigurator.SkipButtonBannerConfigurator)
            config.rules(OnboardingBuilderConfigurator.RulesConfigurator)
            val factory = receiver as ZenroNiaOnboardingTourProviderFactory
            if (factory.showStartAndFinish) {
                config.page(PermissionPageConfigurator(factory, argument as Context))
            }
            val permissions = factory.permissions
            for (permission in permissions) {
                config.page(BottomProgressCheckFunction(permission, factory, 6, argument as Context))
            }
            if (factory.showStartAndFinish) {
                config.page(DonePageConfigurator)
            }
            Unit
        }
        7 -> {
            val params = p as List<*>
            // Only the first element is forwarded; an empty list yields null.
            val param = if (params.isEmpty()) null else params.first()
            try {
                (receiver as Consumer<Any?>).accept(param)
            } catch (e: Exception) {
                // A failure in the first consumer is wrapped with the event and its message and
                // handed to the second consumer, so it is not thrown from invoke.
                val t = IllegalStateException(
                    "Unable to handle navigation event. Cause: ${e.message}. Event: $param:",
                    e
                )
                (argument as Consumer<Any?>).accept(t)
            }
            Unit
        }
        // Mode 8 sets the icon resource and installs a click listener that runs a SwitchLambda in
        // mode 2 over the captured NavIconButton; each call replaces the previous listener.
        8 -> {
            val res = p as Int
            val view = receiver as NavMenuItemView
            view.buttonIconRes = res
            val onIcon = SwitchLambda(argument as NavIconButton, 2)
            view.iconButtonClickListener = View.OnClickListener { onIcon() }
            Unit
        }
        // Mode 9 asks the navigation view model to handle expansion for the captured menu item and
        // returns its result.
        9 -> {
            val flag = p as Boolean
            (receiver as NavigationViewModel).onExpandClicked(argument as NavMenuItemView)
        }
        10 -> {
            val show = p as Boolean
            val adapter = receiver as SbisAdapter
            val progress = argument as BottomLoadMoreProgressHelper
            // true appends the progress item at the end of the adapter, and false removes it from
            // the end.
            if (show) {
                adapter.addLast(progress.itemProgress)
            } else {
                adapter.removeLast(progress.itemProgress)
            }
            Unit
        }
        // Mode 11 stores the subscription with its permanent flag. A non-null name stores it
        // through indexed assignment on namedSubscriptions, and a null name appends it to
        // unnamedSubscriptions. The branch returns the same subscription.
        11 -> {
            val sub = p as Subscription
            val params = receiver as SubscriptionParams
            val name = params.subscriptionName
            val holder = argument as SubscriptionHolder
            if (name != null) {
                holder.namedSubscriptions[name] = Pair(sub, params.permanent)
            } else {
                holder.unnamedSubscriptions.add(Pair(sub, params.permanent))
            }
            sub
        }
        // Mode 12 parses the entry and appends the node to the captured list, so repeated calls
        // accumulate nodes in call order.
        12 -> {
            val entry = p as ValueSource
            val value = (argument as ValueParser).getValue(entry)
            (receiver as ArrayList<ValueNode>).add(value)
            Unit
        }
        // Mode 13 builds the notification view with a Close action bound to the captured default
        // state and returns createView's result.
        13 -> {
            val ctx = p as Context
            val action = receiver as ActionPush
            action.notification.createView(ctx, PopupStateAction(argument as DefaultState, PopupStateAction.Action.Close))
        }
        // Mode 14 decodes the bytes on whichever thread calls invoke, then passes the decoded
        // object to the reader thread's b_2 block.
        14 -> {
            val bytes = p as ByteArray
            val decoded = (receiver as ProtoDecoder).decode(bytes)
            val block = (argument as ReaderThread<ProtoObject>).b_2
            block.invoke(decoded)
            Unit
        }
        15 -> {
            val event = p as SwipeEvent
            (receiver as SwipeListVm).onSwipeEvent(argument as FendeLix)
            Unit
        }
        16 -> {
            // The StateDiff turns the incoming state into the update, which is then written out.
            val state = p as TimeTravelState
            val update = (argument as StateDiff).invoke(state)
            (receiver as WriterThread).write(update)
            Unit
        }
        17 -> {
            // The command is forwarded together with the captured socket it arrived on.
            val command = p as TimeTravelCommand
            (receiver as TimeTravelServerImpl).onCommandReceived(command, argument as Socket)
            Unit
        }
        // Same one-shot delivery as mode 1, but for the SingleLiveEvent from the common util
        // package.
        18 -> {
            val liveData = receiver as ru.gardetra.sbis.common.util.SingleLiveEvent<*>
            if (liveData.pending.compareAndSet(true, false)) {
                (argument as Observer<Any?>).onChanged(p)
            }
            Unit
        }
        19 -> {
            val rect = p as Rect
            val locator = receiver as AnchorLocator
            val data = argument as AnchorLocatorSrcData
            // Vertical placement uses top and height, horizontal uses left and width. Example:
            // Rect(10, 20, 110, 70) gives position 20 and size 50 when vertical, and 10 and 100
            // when horizontal.
            if (locator.isVertical) {
                data.anchorPosition = rect.top
                data.anchorSize = rect.height()
            } else {
                data.anchorPosition = rect.left
                data.anchorSize = rect.width()
            }
            data.pixelOffset =
                if (locator.offsetRes != 0) {
                    locator.parent.context.resources.getDimensionPixelSize(locator.offsetRes)
                } else {
                    0
                }
            data.force = locator.force
            data.innerPosition = locator.innerPosition
            // The data is handed to the calculator only after all its fields are filled. The cast
            // fails if positionCalculator is another implementation.
            val calculator = locator.positionCalculator as AnchorPositionCalculator
            calculator.srcAnchorData = data
            Unit
        }
        // Modes 20, 22 and 23 draw the captured view onto the captured Canvas.
        20 -> {
            val canvas = p as Canvas
            (receiver as ToolbarTabLayout).draw(argument as Canvas)
            Unit
        }
        // Mode 21 launches FileLoadedHandler in the receiver's scope on the main dispatcher.
        // invoke returns without waiting for it.
        21 -> {
            val event = p as FileLoadedEvent
            val dispatcher = Dispatchers.Main
            val block = FileLoadedHandler(argument as DocumentViewerFragment, event)
            (receiver as CoroutineScope).launch(dispatcher, block = block)
            Unit
        }
        22 -> {
            val canvas = p as Canvas
            (receiver as FadeableFrameLayout).dispatchDraw(argument as Canvas)
            Unit
        }
        23 -> {
            val canvas = p as Canvas
            (receiver as FadeableImageView).draw(argument as Canvas)
            Unit
        }
        // Mode 24 copies the log package item through the mapper's clipboard copier, using the
        // passed view as the anchor.
        24 -> {
            val anchor = p as View
            (receiver as Mapper).clipboardCopier
                .copy(argument as LogPackageItemViewModel, anchor)
            Unit
        }
        25 -> {
            val s = p as String
            val list = argument as List<*>
            // The string must parse as an Int, or toInt throws NumberFormatException, and !!
            // throws NullPointerException when no user has that id. Example: "42" selects the
            // first user whose id is 42.
            val user = list.firstOrNull { (it as UserInfo).id == s.toInt() }!! as UserInfo
            (receiver as LoginsViewImpl).selectedUser = user
            Unit
        }
        26 -> {
            // On tablets the profile opens as a fragment through the two openers. Otherwise an
            // activity starts only if the plugin supplies an intent factory; when it does not,
            // nothing happens.
            val ctx = p as Context
            val delegate = receiver as Delegate
            if (DeviceConfigurationUtils.isTablet(ctx)) {
                val factory = argument as MyProfileFragmentFactory
                delegate.showFragment(MyProfileFragmentOpener(factory) as (Context) -> Fragment, MyProfileFragmentAltOpener(factory) as (Context) -> Fragment)
            } else {
                val intentFactory = AuthSettingsPlugin.myProfileIntentFactory?.get()
                if (intentFactory != null) {
                    delegate.startActivityWithIntent(MyProfileIntentProvider(intentFactory) as (Context) -> Intent)
                }
            }
            Unit
        }
        // Mode 27 updates the account preference for the incoming account using the captured item
        // view model.
        27 -> {
            val account = p as PersonalAccount
            (receiver as AccountUpdateCommand).updateAccountPreference(account, argument as AccountSettingsItemVM)
            Unit
        }
        else -> (p as ScreenTrackerLogProvider).getLogMessage(receiver!!, argument as String)
    }
}
