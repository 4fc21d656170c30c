/*
 * Builds a BlockedViewImpl from an inflated root View by binding AuthBlockedFragmentBinding to
 * that view and passing the binding to the constructor.
 */
package app.login.blocked

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthBlockedFragmentBinding
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedViewImpl

/**
 * Фабрика для создания представления экрана [ru.gardetra.sbis.login.screens.blocked.ui.BlockedViewImpl].
 */
internal object BlockedViewFactory : (View) -> BlockedViewImpl {

    override fun invoke(view: View): BlockedViewImpl {
        // bind throws if the view lacks the layout's required child views.
        return BlockedViewImpl(AuthBlockedFragmentBinding.bind(view))
    }
}
