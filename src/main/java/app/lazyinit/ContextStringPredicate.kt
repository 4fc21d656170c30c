/*
 * Predicate over a context and a tag that always returns false.
 */
package app.lazyinit

import android.content.Context

object ContextStringPredicate : (Context, String) -> Boolean {
    override fun invoke(context: Context, tag: String): Boolean = false
}
