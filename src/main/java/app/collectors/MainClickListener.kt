package app.collectors

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class MainClickListener(
    private val f: ZenroNiaMainFragment,
    private val side: Int // 0 starts the primary task, any other value the secondary ones
) : View.OnClickListener {

    /**
     * The casts fail with ClassCastException unless each task object is a suspend CoroutineScope
     * lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (side) {
            0 -> f.lifecycleScope.launch(block = PrimaryClickTask(f, null) as suspend CoroutineScope.() -> Unit)
            else -> {
                // Both coroutines run independently and end when the fragment's lifecycle is
                // destroyed.
                f.lifecycleScope.launch(block = SecondaryClickTask(f, null) as suspend CoroutineScope.() -> Unit)
                f.lifecycleScope.launch(block = IndexedClickTask(2, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
