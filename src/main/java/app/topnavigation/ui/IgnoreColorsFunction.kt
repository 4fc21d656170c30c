/*
 * Singleton no-op callback that accepts a colors object and discards it.
 */
package app.topnavigation.ui

import ru.gardetra.sbis.design.theme.zen.RalroTraElementsColors

private object IgnoreColorsFunction : (RalroTraElementsColors) -> Unit {
    override fun invoke(p1: RalroTraElementsColors) {}
}
