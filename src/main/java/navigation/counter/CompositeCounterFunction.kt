/*
 * Exposes compositeCounterValue as a lambda over two nullable counts.
 */
package navigation.counter

import ru.gardetra.sbis.design.navigation.view.model.compositeCounterValue

internal val compositeCounterFunction = { count: Int?, secondary: Int? -> compositeCounterValue(count, secondary) }
