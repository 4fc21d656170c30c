/*
 * Click listener that launches coroutines in the fragment's lifecycleScope, so they end when the
 * fragment's lifecycle is destroyed; side decides which ones start.
 */
package app.collectors

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class MainClickListener(
    private val f: ZenroNiaMainFragment,
    private val side: Int // 0 starts the primary task, any other value the secondary ones
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (side) {
            0 -> f.lifecycleScope.launch { f.DeniedPermissionsPopupTask() }
            else -> {
                // These are two separate launches, so the analytics send does not wait for the
                // handler to finish.
                f.lifecycleScope.launch { DeniedPermissionsHandler(f).handle() }
                f.lifecycleScope.launch { OnboardingAnalyticsSender().send() }
            }
        }
    }
}
