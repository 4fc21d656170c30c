package app.text

/**
 * Предикат для проверки непустой строки.
 */
class NotEmptyStringPredicate : (String) -> Boolean {

    /**
     * Only zero-length strings fail; whitespace-only strings pass.
     */
    override fun invoke(s: String): Boolean = s.isNotEmpty()

    companion object {

        /** Предикат для проверки на непустую строку. */
        val IS_NOT_EMPTY = NotEmptyStringPredicate()
    }
}
