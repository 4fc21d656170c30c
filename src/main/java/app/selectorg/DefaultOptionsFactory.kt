package app.selectorg

import ru.gardetra.sbis.list.view.section.Options

/**
 * Each call returns a new Options instance.
 */
object DefaultOptionsFactory : () -> Options {
    // Only the first and the sixth options are set; all others keep their defaults.
    override fun invoke(): Options = Options(false, hasTopMargin = false)
}
