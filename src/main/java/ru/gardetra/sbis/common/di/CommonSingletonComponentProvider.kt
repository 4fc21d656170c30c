/*
 * Gives Java callers a static way to reach the shared component owned by CommonUtilsPlugin.
 */
package ru.gardetra.sbis.common.di

import android.content.Context

import ru.gardetra.sbis.common.CommonUtilsPlugin

class CommonSingletonComponentProvider {
    companion object {
        @JvmStatic
        fun get(context: Context): CommonSingletonComponent {
            // Метод для получения CommonSingletonComponent, context не используется
            return CommonUtilsPlugin.singletonComponent
        }
    }
}
