/*
 * Wraps a context in a new ContextThemeWrapper for the given theme resource id on every call.
 */
package themeutils

import android.content.Context
import android.view.ContextThemeWrapper

class ThemeWrapperFactory : (Context, Int) -> Context {
    override fun invoke(
        p1: Context,
        p2: Int
    ): Context {
        return ContextThemeWrapper(p1, p2)
    }

    companion object {
        @JvmField
        val INSTANCE = ThemeWrapperFactory()
    }
}
