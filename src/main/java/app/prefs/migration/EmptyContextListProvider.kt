/*
 * A Context-to-list function that ignores its argument and always returns an empty list.
 */
package app.prefs.migration

import android.content.Context

object EmptyContextListProvider : (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> = emptyList()
}
