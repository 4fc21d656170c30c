/*
 * Bundles many small deferred actions into one function class. A SwitchLambda holds an object and
 * an integer; invoking it casts the object to the type that integer selects and runs one step on
 * it, such as building a helper, changing view state or reading a setting. The instance keeps no
 * state beyond its two fields, so each call repeats the work and may build a new object. If a kind
 * is paired with a target of another type, the cast throws ClassCastException. Every kind other
 * than 0 to 28 falls to the last branch.
 */
package app.dispatch

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.arkivanov.mvikotlin.timetravel.proto.internal.io.closeSafe
import com.arkivanov.mvikotlin.timetravel.server.ConnectionThread
import app.login.CompatExtras
import java.io.File
import kotlin.time.AbstractLongTimeSource
import sqlitehelper.ErrorHandler
import sqlitehelper.OpenHelper
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.Initial
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWaiting
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.base.utils.drawers.CounterDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ProgressDrawer
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.button.ralrotra.RalroTraBorderButtonController
import ru.gardetra.sbis.design.buttons.button.ralrotra.RalroTraButtonControllerSelector
import ru.gardetra.sbis.design.buttons.button.ralrotra.RalroTraFilledButtonController
import ru.gardetra.sbis.design.buttons.translucent.ralrotra.RalroTraTranslucentButtonController
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.navigation.view.model.NavViewModel
import ru.gardetra.sbis.design.navigation.view.model.createCompositeCounterObservable
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavIconButton
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController
import ru.gardetra.sbis.design_notification.popup.state_machine.state.AppearingState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DisplayedState
import ru.gardetra.sbis.design_notification.popup.state_machine.util.PopupWindowViewDisplayManager
import ru.gardetra.sbis.design_notification.popup.state_machine.util.ShowViewAction
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.logging.log_packages.presentation.Mapper
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.view.SuccessButtonVisibilityCallback
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory.RecoveryHostExecutor
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.ExecDelegate
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.mvp.layoutmanager.GridPaginationLayoutManager
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLinearScrollWatcher
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.ReceiveFileTransferSubService
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.BaseSettingsOptionsFragment
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment
import ru.gardetra.sbis.fendelix.FendeLix

/**
 * Zero-argument function that runs one of several actions on [target], chosen by [kind].
 */
class SwitchLambda(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The result type depends on the branch: some branches return a new object, some a Boolean,
     * and the rest return whatever their last call yields, so callers must know which kind they
     * created.
     */
    override fun invoke(): Any? = when (kind) {
        // read() is protected in the library: called by reflection.
        0 -> AbstractLongTimeSource::class.java.getDeclaredMethod("read").apply { isAccessible = true }.invoke(target)
        // The safe cast hands null to the factory when the download service is missing or of
        // another type.
        1 -> (target as ReceiveFileTransferSubService).let {
            it.downloadManagerHelperFactory.create(it.parent.application.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager) }
        2 -> (target as NavIconButton).let { it.clickListener.onIconClicked() }
        // Builds one observable from the primary and secondary counters, and builds a new one on
        // each invoke.
        3 -> (target as NavViewModel).run { createCompositeCounterObservable(primaryCounter, secondaryCounter) }
        // Both calls go to the same stateMachine, and hide runs right after show returns.
        4 -> (target as AppearingState).run { stateMachine.show(hideRunnable); stateMachine.hide(); }
        5 -> (target as DisplayedState).stateMachine.reset()
        // Returns the target itself; the cast only checks its type and throws if it is not a
        // BasePinCodeRepository.
        6 -> (target as BasePinCodeRepository)
        7 -> (target as PopupWindowViewDisplayManager).run { for (view in currentViews) { removeView(view) } }
        8 -> (target as ShowViewAction).onShown.invoke()
        // Returns the target itself after the type check, as kind 6 does.
        9 -> (target as RecoveryPinCodeRepositoryDelegate)
        10 -> (target as FendeLix).setItemInListChecker(null)
        // Builds a new OpenHelper from the private fields of an existing SupportSQLiteOpenHelper,
        // so it uses the same name, context, callback and recovery flag.
        11 -> (target as SupportSQLiteOpenHelper).run {
            // The library's FrameworkSQLiteOpenHelper is internal and keeps these private: read by reflection.
            fun <T> field(n: String): T = javaClass.getDeclaredField(n).apply { isAccessible = true }.get(this) as T
            // A missing field name throws NoSuchFieldException, and a value of the wrong type
            // fails at the assignment, because the cast to T is unchecked.
            val name: String? = field("name")
            val context: Context = field("context")
            val callback: SupportSQLiteOpenHelper.Callback = field("callback")
            val useNoBackupDirectory: Boolean = field("useNoBackupDirectory")
            val allowDataLossOnRecovery: Boolean = field("allowDataLossOnRecovery")
            val writeAheadLoggingEnabled: Boolean = field("writeAheadLoggingEnabled")
            // Only a named database is moved to the no-backup directory. For example, name app.db
            // with the flag set gives the absolute path of app.db inside getNoBackupFilesDir. A
            // null name is passed on unchanged.
            if (name != null && useNoBackupDirectory) {
                val file = File(SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(context), name)
                OpenHelper(context, file.absolutePath, ErrorHandler(), callback, allowDataLossOnRecovery)
            } else {
                OpenHelper(context, name, ErrorHandler(), callback, allowDataLossOnRecovery)
            }.also {
                // Sets write-ahead logging after construction so the new helper matches the old
                // helper's flag.
                SupportSQLiteCompat.Api16Impl.setWriteAheadLoggingEnabled(it, writeAheadLoggingEnabled)
            }
        }
        // The explicit Unit makes this branch return Unit even when d is null and the safe call
        // yields null.
        12 -> (target as ConnectionThread).run { d?.closeSafe(); Unit }
        // The host view becomes the drawable's Drawable.Callback, so invalidation requests from
        // the drawable go to that view.
        13 -> (target as CounterDrawer).run { SbisCounterDrawable(view.context).apply { callback = view } }
        // The button is set as the drawable's callback, for the same reason as in kind 13.
        14 -> (target as ProgressDrawer).run { CircularProgressDrawable(button.context).apply { callback = button } }
        15 -> (target as RecoveryHostExecutor).let {
            // The delegate gets function references, so its dispatch and publish calls go back
            // into this executor.
            ExecDelegate(scope = it.scope, dispatch = it::dispatch, publish = it::publish)
        }
        // True when the activity is not judged to be a tablet.
        16 -> !DeviceConfigurationUtils.isTablet(target as LockActivity)
        17 -> (target as ChangePasswordFragment).let {
            SuccessButtonVisibilityCallback(it)
        }
        18 -> (target as GridPaginationLayoutManager).run {
            // Passes the grid manager's own scroll helper and its progress, empty and
            // bottom-padding view types.
            PaginationLinearScrollWatcher(this, mScrollHelper, mProgressViewType, mEmptyViewType, mBottomPaddingViewType) }
        19 -> (target as PaginationLayoutManager).run {
            // Unlike the grid branch, this passes a constant as the last view type instead of a
            // field.
            PaginationLinearScrollWatcher(this, scrollHelper, progressViewType, emptyViewType, -5)
        }
        20 -> (target as BaseSettingsOptionsFragment).itemList()
        // Runs the target on the calling thread.
        21 -> (target as Runnable).run()
        // Hides the recipient control and shows sending progress. Kind 23 does the same for the
        // RecipientWaiting state.
        22 -> (target as Initial).let { it.view.sendRecipientVisibility(false)
            it.view.showRecipientSendingProgress(true) }
        23 -> (target as RecipientWaiting).let { it.view.sendRecipientVisibility(false)
            it.view.showRecipientSendingProgress(true) }
        24 -> (target as FileTransferSettingsFragment).openFile()
        25 -> (target as RalroTraButtonControllerSelector).run { listOf<RalroTraAbstractButtonController>(RalroTraTranslucentButtonController(), RalroTraFilledButtonController(),
            RalroTraBorderButtonController(BorderThickness.S.getDimenPx(button.context))) }

        // The tablet check uses the context that the top navigation view holds.
        26 -> (target as SbisTopNavigationController).let { DeviceConfigurationUtils.isTablet(it.sbisTopNavigationView.currContext) }
        // requireArguments throws IllegalStateException when the fragment has no arguments. If the
        // case is missing or has the wrong type, the branch returns EXTERNAL.
        27 -> (target as AllUsersFragment).requireArguments().run {
            // API 33 and later read the value through CompatExtras. Older releases use the untyped
            // getSerializable with a safe cast, so a value of the wrong type becomes null.
            val allUsersCase = if (Build.VERSION.SDK_INT >= 33) {
                CompatExtras.getAllUsersCase(this)
            } else {
                getSerializable("ARG_ALL_USERS_CASE") as? AllUsersCase
            } as AllUsersCase?
            allUsersCase ?: AllUsersCase.EXTERNAL
        }
        // Null arguments or a missing key make the !! throw NullPointerException. A value that is
        // not a List throws ClassCastException.
        28 -> ((target as LoginsFragment).arguments?.getKeySpec(LoginsFragment.userListArgKey) as List<*>?)!!
        else -> (target as LogPackagesFragment).let {
            // Reached for every kind not matched above, negative values included.
            Mapper(it.viewHolderCallback, it.clipboardCopier)
        }
    }
}
