/*
 * Provides a lambda that binds an inflated root view to the fragment binding and returns a new
 * connection view on each call.
 */
package clientconnect

import android.view.View

import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionToClientFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientViewImpl

internal object ConnectionViewFactory {

    val instance = { rootView: View ->
        ConnectionToClientViewImpl(ZenroniaConnectionToClientFragmentBinding.bind(rootView))
    }
}
