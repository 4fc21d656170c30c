/*
 * Runs when the debug-views stub is inflated: binds the inflated layout, stores that binding on
 * the view, gives its container a faint background, then fills it from the debug state passed in
 * at construction.
 */
package entryscreen

import android.view.View
import android.view.ViewStub
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBinding
import ru.gardetra.sbis.login.databinding.AuthFieldsStubDebugViewsBinding
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl

internal class DebugViewsInflateListener(
    private val view: EntryViewImpl,
    private val binding: AuthFieldsLayoutBinding,
    private val debugState: EntryStore.DebugViewsState
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflatedView: View) {
        val stubBinding = AuthFieldsStubDebugViewsBinding.bind(inflatedView)
        view.debugViewsBinding = stubBinding
        val compatDrawable = binding.getRoot().getContext().getCompatDrawable(R.drawable.auth_common_debug_views_bg)
        // If the drawable can't be loaded, the container keeps its own background but is still
        // filled below.
        if (compatDrawable != null) {
            // Alpha 40 out of 255 makes the background about 16% opaque.
            compatDrawable.setAlpha(40)
            view.debugViewsBinding!!.authDebugContainer.setBackground(compatDrawable)
        }
        view.fillDebugViews(debugState)
    }
}
