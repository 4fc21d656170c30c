/*
 * Adapts a fixed string to a Context-taking provider; the context is ignored.
 */
package app.startup

import android.content.Context

internal class ContextStringProvider(private val text: String) : (Context) -> String {
    override fun invoke(context: Context): String {
        return text
    }
}
