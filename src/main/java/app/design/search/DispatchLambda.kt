/*
 * A three-argument function whose case index picks the action and the expected type of the
 * receiver. Case 0 forwards an editor action to a search input, 1 runs a request-code action, 2
 * opens files, and any other index builds a view location string. The receiver and arguments are
 * cast per case, so a mismatched index or argument type fails with a ClassCastException.
 */
package app.design.search

import android.content.Intent
import android.content.res.Resources
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.utils.buildViewLocation
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingItemsProvider
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * The case index selects which captured receiver is used and what is done with the arguments.
 */
@Suppress("unchecked", "casting", "checkResult")
class DispatchLambda(private val receiver: Any?, val caseIndex: Int): (Any?, Any?, Any?) -> Any? {
    /**
     * Indices other than 0 to 2 build the location from the path list, view, fragment and
     * StringBuilder arguments, and return it as a string.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex) {
            // Pushes the action id from the second argument into the search field subject, hides
            // the keyboard and returns true.
            0 -> {
                val searchInput = receiver as SearchInput
                searchInput.searchFieldEditorActionsSubject.onNext(p2 as Int)
                searchInput.hideKeyboard()
                true
            }
            // Passes the resources, delegate and intent arguments together with the provider's own
            // action parameter.
            1 -> {
                val provider = receiver as RequestCodeWithActionProviderImpl
                provider.requestCodeWithAction.action.invoke(p1 as Resources, p2 as Delegate, p3 as Intent, provider.actionParam)
                Unit
            }
            2 -> {
                (receiver as FileTransferSettingItemsProvider).fileOpener.invoke()
                Unit
            }
            else -> buildViewLocation(p2 as List<String>, receiver as View, p3 as Fragment, p1 as StringBuilder).toString()
        }
}
