/*
 * Supplies a regex for one or more trailing dollar-and-digits groups; for "Foo$1$2" it matches
 * "$1$2", and a new Pattern is compiled on every call.
 */
package logging.delivery

import java.util.regex.Pattern

object DollarSuffixPattern : () -> Pattern {

    override fun invoke(): Pattern =
        Pattern.compile("(\\$\\d+)+$")
}
