/*
 * Reads one field of an RxContainer: VALUE returns its value, while the other three shared
 * instances return the negation of fromView.
 */
package app.rx.mapping

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * The private constructor limits selectors to the four companion instances.
 */
internal class RxContainerSelector private constructor(private val kind: Int) : (RxContainer) -> Any? {

    companion object {

        val VALUE = RxContainerSelector(0)

        val NOT_FROM_VIEW = RxContainerSelector(1)

        val NOT_FROM_VIEW_ALT = RxContainerSelector(2)

        val NOT_FROM_VIEW_FALLBACK = RxContainerSelector(3)

    }

    override fun invoke(container: RxContainer): Any? = when (kind) {
        0 -> container.value
        1 -> !container.fromView
        2 -> !container.fromView
        else -> !container.fromView
    }

}
