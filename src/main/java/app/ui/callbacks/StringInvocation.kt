package app.ui.callbacks

/**
 * Обработчик обратного вызова с строкой
 */
private class StringInvocation(
    private val block: suspend (String) -> Unit,
    private val text: String,
) {
    /**
     * Исполнение обратного вызова с текстом
     */
    suspend operator fun invoke() {
        // Suspends until block finishes; its exceptions reach the caller.
        block(text)
    }
}
