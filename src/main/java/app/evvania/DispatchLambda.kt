/*
 * Routes one argument through many unrelated callbacks, picking the behaviour by the integer
 * selector fixed at construction. The instance is built once with a receiver and a selector, and
 * every later invoke call passes the varying argument. Some selectors build a view object from an
 * inflated root view, some push a value into a stream, and others cancel, close or finish their
 * receiver. Cases that only cause side effects return Unit, so the caller gets a value it can
 * ignore.
 */
package app.evvania

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.room.c_2
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import okio.ForwardingFileSystem
import okio.Path
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeatureImpl
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.design.decorators.NumberDecorator
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabItemStyleHolder
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabView
import ru.gardetra.sbis.design.tabs.util.TabViewPool
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.SearchInputHandler
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ObservableCollectionRepository
import ru.gardetra.sbis.login.common.utils.alert.AuthAlertActivity
import ru.gardetra.sbis.login.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.databinding.AuthInviteRegFragmentBinding
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkViewImpl
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioViewImpl
import ru.gardetra.sbis.pin_code.ConfirmationFlowRepository
import ru.gardetra.sbis.pin_code.PinCodeHostFragment
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFragmentEvvaNiaBinding
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaViewImpl
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentViewImpl
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionLongClickCommand
import ru.gardetra.sbis.settings_screen.content.common_item.exit.LogoutAction
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton

// Shared one-argument lambda: [selector] picks the behaviour applied to [target].
class DispatchLambda(
    val target: Any?,
    val selector: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts target and param to the types its case needs, so a selector paired with
     * the wrong objects fails with ClassCastException. Any selector outside 0 to 28 falls through
     * to cancelling target as a Job.
     */
    override operator fun invoke(param: Any?): Any? =
        when (selector) {
            // The view's coroutines use the fragment's view lifecycle scope, so they stop when the
            // fragment's view is destroyed, not when the fragment is. Reading viewLifecycleOwner
            // throws if the fragment has no view yet.
            0 -> EvvaNiaViewImpl(
                binding = ZenroniaFragmentEvvaNiaBinding.bind(param as View),
                externalScope = (target as EvvaNiaFragment).viewLifecycleOwner.lifecycleScope
            )
            // Closes the producer's channel without a cause, so collectors finish normally instead
            // of with an error.
            1 -> {
                (target as ProducerScope<*>).close()
                Unit
            }
            // Returns a one-shot timer that emits once after param units of the given TimeUnit,
            // for example 3 with SECONDS.
            2 -> Observable.timer(param as Long, target as TimeUnit)
            3 -> {
                val executor = target as MajorFragmentExecutor
                // Launches the check in the executor's own scope and returns at once; the caller
                // does not wait for the check to finish.
                executor.scope.launch { executor.onCheckNotificationsAuth() }
                Unit
            }
            // param must be the root view the binding was inflated from, because bind checks for
            // its child views.
            4 -> MajorFragmentViewImpl(
                binding = ZenroniaMajorFragmentBinding.bind(param as View),
                fm = (target as MajorFragment).childFragmentManager
            )
            // Passes the path through the file system's result hook, labelled with the listing
            // operation it came from.
            5 -> (target as ForwardingFileSystem).onPathResult(param as Path, "listRecursively")
            6 -> {
                (target as ConfirmationFlowRepository<*>).finishConfirmationFlow()
                Unit
            }
            7 -> {
                (target as PinCodeHostFragment).remove()
                Unit
            }
            // Only redirects that carry an authorization code are handled; anything else is
            // ignored and yields Unit.
            8 -> {
                val redirectUrl = param as String
                val isOAuth = redirectUrl.contains("code=", ignoreCase = true)
                if (isOAuth) {
                    val uri = Uri.parse(redirectUrl)
                    // For a query of code=abc&state=xyz this sends "abc" and "xyz" to the router;
                    // a missing parameter arrives as null.
                    val code = uri.getQueryParameter("code")
                    val state = uri.getQueryParameter("state")
                    (target as AppleViewModel).router.setResult(code, state)
                }
                Unit
            }
            // Turns the raw failure into the repository's mapped error and returns it as a failed
            // Single, so the chain fails through the normal error path.
            9 -> Single.error<Any>((target as EsiaRepository).mapEx(param as Throwable))
            10 -> {
                val inputView = param as SbisFilterView
                val searchInput = target as SearchInput
                val isKeyboardVisible = KeyboardUtils.isKeyboardVisible(inputView)

                // Keyboard visibility is checked on the filter view that was clicked, but the
                // keyboard is hidden through the search field's window token.
                if (isKeyboardVisible) {
                    val inputMethodManager = ContextCompat.getSystemService(
                        searchInput.inputField.inputView.context,
                        InputMethodManager::class.java
                    )

                    // Flags 0 requests a plain hide, and the handler receives the result of the
                    // hide request on the input view's thread.
                    inputMethodManager?.hideSoftInputFromWindow(
                        searchInput.inputField.inputView.windowToken,
                        0,
                        SearchInputHandler(searchInput, searchInput.inputField.inputView.handler)
                    )
                    searchInput.hideCursorFromSearch()
                } else {
                    // With no keyboard showing, the tap counts as a click for subscribers, and the
                    // keyboard is then hidden.
                    searchInput.clickSubject.onNext(Any())
                    searchInput.hideKeyboard()
                }
                Unit
            }
            // The result is whatever the presenter returns for the chosen language item.
            11 -> (target as ChangeLanguagePresenterImpl).onLanguageClick(param as LanguageItemVM)
            12 -> InviteLinkViewImpl(
                AuthInviteLinkFragmentBinding.bind(param as View),
                (target as InviteLinkFragment).requireArguments().getKeySpec(paramsKeySpec)
            )
            13 -> {
                (target as View.OnClickListener?)?.onClick(param as ValueSelectionInputView)
                Unit
            }
            14 -> {
                val withRequest = param as Boolean
                with(target as SbisTabView) {
                    // Only a true flag forces a new layout pass, for example when the tab's size
                    // may change; a redraw always happens.
                    if (withRequest) requestLayout()
                    invalidate()
                }
            }
            // Copies the build number to the clipboard as plain text under a fixed label.
            15 -> (param as Context).getSystemService(Context.CLIPBOARD_SERVICE)
                .let { it as ClipboardManager }
                .setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied Text",
                        (target as AppVersionLongClickCommand).applicationBuildNumber
                    )
                )
            16 -> SbisTabView((target as TabViewPool).context, param as SbisTabItemStyleHolder)
            // A null exception shows nothing, but the activity still finishes in both cases.
            17 -> with(param as Exception?) {
                this?.run {
                    val factory =
                        SbisInfoNotificationFactory(
                            style = SbisPopupNotificationStyle.ERROR,
                            messageText = localizedMessage ?: message ?: "",
                            viewStyle = null
                        )

                    SbisPopupNotification.push(factory)
                }
                (target as AuthAlertActivity).finish()
            }
            // Yields true only when the result's request key is one of the listed keys.
            18 -> (target as Array<String>).contains((param as SelectionResult).requestKey)
            19 -> (target as NumberDecorator).updateValue(param as Double)
            // Same wiring as the invite link view, but built on the registration binding.
            20 -> PelreVioViewImpl(
                AuthInviteRegFragmentBinding.bind(param as View),
                (target as PelreVioFragment).requireArguments().getKeySpec(paramsKeySpec)
            )
            21 -> {
                (target as LogoutAction).dependency.logout(param as Context)
                Unit
            }
            22 -> {
                (target as AppInstallationDateButton).run {
                    // The date is read with the given context and handed to the view model, which
                    // holds the value the button shows.
                    viewModel.setDate(getAppInstallationDate(param as Context))
                }
                Unit
            }
            23 -> {
                val isConfirmed = param as Boolean
                // Only a rejected or dismissed choice (false) closes the panel; a confirmed one
                // leaves it open.
                if (!isConfirmed) (target as AppFileBrowserFeatureImpl).onPanelClosed()
                Unit
            }
            24 -> with(target as DefaultScannerFragment) {
                // The scan fragment is added first, and the start delay is cleared so scanning
                // does not wait again.
                addScanFragmentIfNeeded()

                hasStartDelay = false

                with(readerParams) {
                    // The manual flash state is restored only when saving it is enabled and
                    // automatic flash is off, so the automatic mode is never overridden.
                    if (isSaveManualFlashStateAfterRestore
                        && !scannerSettings.autoFlashParams.isEnabled) {
                        scannerVM.isFlashActivated.value = scannerSettings.useFlash
                    }
                }
            }
            // Emits the new parameter map to the repository's subject, so its subscribers react to
            // it.
            25 -> (target as CrudRepository<*, *, *>)
                .subject
                .onNext(param as Map<String, String>)
            // Emits the new list to the collection's subject for its subscribers.
            26 -> (target as ObservableCollectionRepository<*, *, Any?, *>)
                .subject
                .onNext(param as List<*>)
            27 -> {
                (target as ListenableFuture<*>).cancel(false)
                Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val best = target as Ref.ObjectRef<c_2>
                @Suppress("UNCHECKED_CAST")
                val next = c_2.d.build(param as List<Nothing>)
                // Keeps the candidate that orders first by c, then by b
                val cmp = compareValuesBy(next, best.element, { it.c }, { it.b })
                // Only a strictly smaller candidate replaces the current best, so on a tie the
                // earlier one stays. For example, next with c 1 and b 5 against best with c 1 and
                // b 7 replaces it.
                if (cmp < 0) best.element = next
                Unit
            }
            else -> (target as Job).cancel()
        }
}
