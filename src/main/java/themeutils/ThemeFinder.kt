/*
 * Looks up the given attribute in the application theme through the context on each call, and both
 * variant branches make the same call.
 */
package themeutils

import android.content.Context

import ru.gardetra.sbis.design.utils.findInApplicationTheme

class ThemeFinder(
    private val context: Context,
    private val attrId: Int,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> context.findInApplicationTheme(attrId)
            else -> context.findInApplicationTheme(attrId)
        }
    }
}
