/*
 * A two-argument function whose behaviour is fixed at construction by kind, with target and value
 * captured as the context each branch casts to the type it needs. Callers pass two arguments whose
 * meaning depends on kind: a fragment and a fragment manager, a view and text, a grid position and
 * a layout manager, or a container model and a button id.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import app.requestcode.EmptyItemsProvider
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.utils.layout_manager.ItemSpanSizeLookup
import ru.gardetra.sbis.list.view.utils.layout_manager.SbisGridLayoutManager
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature

/**
 * The when is evaluated once per instance, so kind picks a single lambda for the object's
 * lifetime. Arguments of the wrong type fail with ClassCastException only when the function is
 * invoked.
 */
class ScreenActionLambda(
    val kind: Int,
    val target: Any?,
    val value: Any?,
) : Function2<Any?, Any?, Any?> by when (kind) {
    /**
     * value is the dialog's message text. The shown dialog is stored on the router, and the lambda
     * returns Unit because it ends in an assignment.
     */
    0 -> { fragment: Any?, manager: Any? ->
        (target as LoginSettingsRouter).confirmationDialog = ConfirmationDialog(
            ProgressContentProvider(value as String), EmptyListProvider
        ).apply { show(manager as FragmentManager) }
    }
    1 -> { _: Any?, filterText: Any? ->
        val input = target as SearchInput
        // The text reaches the input's own handler before being emitted on textChanges.
        input.onTextChanged(filterText as String)
        input.textChanges.onNext(filterText)
        // Filters are shown only while the TextInputView is unfocused and empty. For example, an
        // unfocused field holding "" shows them, while typed "a" hides them.
        input.filtersDelegate.showCurrentFilters((value as TextInputView).let { !it.hasFocus() && it.value.isEmpty() })
    }
    /**
     * The listener is notified first so two-way binding reads the new value. A null value skips
     * the forwarding call.
     */
    2 -> { view: Any?, text: Any? ->
        (target as InverseBindingListener).onChange()
        (value as Function2<Any?, Any?, Any?>?)?.invoke(view, text)
        Unit
    }
    /**
     * Login runs only when the fragment has an activity and the MsalFeature target is non-null;
     * otherwise nothing happens.
     */
    3 -> { fragment: Any?, manager: Any? ->
        (fragment as SsoPanelFragment).activity?.let { activity ->
            (target as MsalFeature?)?.let {
                val data = value as SsoProvider
                it.login(activity, data.clientId, data.internalName, data.url)
            }
        }
        Unit
    }
    /**
     * requireContext throws if the fragment is not attached.
     */
    4 -> { fragment: Any?, manager: Any? ->
        SbisPopupNotification.push((fragment as HostFragment).requireContext(), target as SbisPopupNotificationStyle, value as String)
        Unit
    }
    /**
     * Returns true when the position falls in the same span group as the last item. With one span
     * per item, spanCount 3 and itemsTotal 7, the last index 6 is in group 2, so position 6 gives
     * true and position 4 (group 1) gives false.
     */
    5 -> { position: Any?, gridLayoutManager: Any? ->
        val index = (position as Number).toInt()
        gridLayoutManager as SbisGridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        target as ItemSpanSizeLookup
        target.getSpanGroupIndex(index, spanCount) == target.getSpanGroupIndex((value as DataInfo).itemsTotal - 1, gridLayoutManager.spanCount)
    }
    /**
     * The container closes for every button, and enrollment starts only on OK, with value as its
     * Context.
     */
    6 -> { model: Any?, buttonId: Any? ->
        if (buttonId == ConfirmationButtonId.OK) {
            (target as BiometryControllerImpl).startEnrollmentActivity(value as Context)
        }
        (model as ContainerViewModel).closeContainer()
    }
    /**
     * This is the same flow as kind 0 but uses EmptyItemsProvider and a fixed tag.
     */
    7 -> { fragment: Any?, manager: Any? ->
        (target as RequestCodeRouter).confirmationDialog = ConfirmationDialog(ProgressContentProvider(value as String), EmptyItemsProvider.INSTANCE, tag = "AUTH_REQUEST_CODE")
            .apply { show(manager as FragmentManager) }
    }
    // Any other kind delivers the bundle as a fragment result.
    else -> { _: Any?, fragmentManager: Any? ->
        (fragmentManager as FragmentManager).setFragmentResult(value as String, target as Bundle)
    }
} {
    // Kind 8 falls through to the else branch, where requestKey becomes the result key and the
    // second invoke argument must be the FragmentManager.
    constructor(bundle: Bundle, requestKey: String) : this(8, bundle, requestKey)
}
