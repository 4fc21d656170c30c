package app.ui.callbacks

import android.os.Bundle

/**
 * Отработка обратного вызова с бандлом
 */
private class BundleInvocation(
    private val block: suspend (Bundle) -> Unit,
    private val bundle: Bundle,
) {
    /**
     * Результат на обратный вызов
     */
    suspend operator fun invoke() {
        // Suspends until block finishes; its exceptions reach the caller.
        block(bundle)
    }
}
