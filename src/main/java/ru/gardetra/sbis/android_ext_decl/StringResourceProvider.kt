/*
 * Resolves app strings and texts by resource id, with separate entry points for resources that
 * allow substitutions, and keeps one provider for the whole process. The overloads that take a
 * UniversalStringResource or a SubstitutableStringResource unwrap the id and call the matching Int
 * overload, so implementers supply only the six Int-based methods. The companion starts with a
 * DefaultStringResourceProvider, and setCurrent replaces it for every later read of current.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.annotation.StringRes

/**
 * Строковый ресурс, в котором разрешены подстановки.
 */
@JvmInline
value class SubstitutableStringResource(@StringRes val resId: Int)

/**
 * Строковый ресурс без подстановок.
 */
@JvmInline
value class UniversalStringResource(@StringRes val resId: Int)

/**
 * Провайдер строковых ресурсов приложения; [current] задаётся при старте процесса.
 */
interface StringResourceProvider {

    fun getString(context: Context, @StringRes resId: Int): String

    fun getStringWithSubstitutions(context: Context, @StringRes resId: Int): String

    fun getText(context: Context, @StringRes resId: Int): CharSequence

    fun getTextWithSubstitutions(context: Context, @StringRes resId: Int): CharSequence

    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String

    fun getStringWithSubstitutions(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String

    fun getString(context: Context, resource: UniversalStringResource): String =
        getString(context, resource.resId)

    fun getStringWithSubstitutions(context: Context, resource: SubstitutableStringResource): String =
        getStringWithSubstitutions(context, resource.resId)

    companion object {

        // Volatile, so a provider set on one thread is seen by current on any other thread; there
        // is no lock, so the last setCurrent wins.
        @Volatile
        private var provider: StringResourceProvider = DefaultStringResourceProvider()

        /** Текущий провайдер. */
        @JvmStatic
        val current: StringResourceProvider get() = provider

        /** Задать провайдер для всего процесса. */
        @JvmStatic
        fun setCurrent(provider: StringResourceProvider) {
            this.provider = provider
        }
    }
}
