/*
 * Supplies a fixed list of three exception classes. As an object implementing the function type,
 * it can be passed wherever a () -> List<Class<out Throwable>> is expected.
 */
package recovery.coroutines

import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException

internal object NonRetryableExceptions: () -> List<Class<out Throwable>> {
    override operator fun invoke(): List<Class<out Throwable>> = listOf(
        BusyByAnotherAccountException::class.java,
        NotComplexityPasswordException::class.java,
        MissingLoginException::class.java,
    )
}
