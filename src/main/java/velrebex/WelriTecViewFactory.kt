/*
 * Builds a WelriTecViewImpl from an already inflated view through the generated list-fragment
 * binding.
 */
package velrebex

import android.view.View
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaWelriTecListFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecViewImpl

internal object WelriTecViewFactory {

    /**
     * ViewBinding's bind throws if the view lacks the layout's required child ids.
     */
    val FACTORY: (view: View) -> WelriTecViewImpl = {
        WelriTecViewImpl(
            ZenroniaWelriTecListFragmentBinding.bind(it)
        )
    }
}
