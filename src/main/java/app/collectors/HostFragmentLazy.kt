package app.collectors

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

/**
 * Lazy value provider for [host], chosen by [which]: the host view model,
 * the "should finish" argument flag, or the host fragment itself.
 */
internal class HostFragmentLazy(
    val host: ZenroNiaMainFragment,
    val which: Int
): () -> Any? {
    /**
     * Each call computes afresh. The view model is scoped to the host fragment, so repeated calls
     * share one instance.
     */
    override fun invoke(): Any? {
        return when (which) {
            0 ->
                ViewModelProvider(host.getHostFragment()).get(ZenroNiaHostViewModel::class.java)

            // Missing arguments or a missing key both give false.
            1 ->
                (host.arguments?.getBoolean("is_should_finish") == true)

            else ->
                host.getHostFragment()
        }
    }
}
