/*
 * Loads string and text resources from a Context, optionally applies an ordered list of
 * replacements, and logs through Timber when a call looks mismatched with its resource. The plain
 * getters return the resource unchanged, but in Enabled mode they log an error if the result
 * contains any listed pattern. Each WithSubstitutions getter first calls the matching plain
 * getter. It then folds every StringTransformation over that result in list order, and in Enabled
 * mode logs an info message if nothing changed. Both settings are fixed at construction, so calls
 * share no mutable state.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.annotation.StringRes
import timber.log.Timber

/**
 * Стандартная реализациия провайдера строковоых ресурсов.
 *
 * Использование [Context.getString] с обработкой замены части паттернов строки на предопределённые значения.
 */
class DefaultStringResourceProvider(
        private val detectIssuesMode: DetektIssuesMode = DetektIssuesMode.Disabled,
        private val substitutions: List<StringTransformation> = emptyList()
) : StringResourceProvider {
    override fun getString(context: Context, @StringRes resId: Int): String {
        val origin = context.getString(resId)
        if (detectIssuesMode is DetektIssuesMode.Enabled) {
            // firstOrNull stops at the first listed pattern found, so at most one pattern is
            // reported per call even if several occur.
            detectIssuesMode.patterns.firstOrNull(origin::contains)?.let { detectedPattern ->
                Timber.e("String resource with name \"${context.resources.getResourceEntryName(resId)}\" contains substitution pattern \"$detectedPattern\". Use special method that supports substitutions.")
            }
        }
        return origin
    }

    override fun getStringWithSubstitutions(context: Context, @StringRes resId: Int): String {
        // Because this goes through getString, the pattern check runs on the unsubstituted text,
        // so in Enabled mode a string that gets substituted here is still logged as an error
        // first.
        val origin = getString(context, resId)
        // Each transformation sees the previous one's output; for example, with A→B followed by
        // B→C, the text "A" ends up as "C".
        val processed = substitutions.fold(origin) { result, transformation ->
            transformation.transformString(result)
        }
        // Equal strings mean no transformation changed anything; with an empty substitutions list
        // this info log always fires in Enabled mode.
        if (detectIssuesMode is DetektIssuesMode.Enabled && origin == processed) {
            Timber.i("String resource with name \"${context.resources.getResourceEntryName(resId)}\" doesn't contain any substitutions. You can optimize code using similar function without substitution.")
        }
        return processed
    }

    override fun getText(context: Context, @StringRes resId: Int): CharSequence {
        val origin = context.getText(resId)
        if (detectIssuesMode is DetektIssuesMode.Enabled) {
            detectIssuesMode.patterns.firstOrNull(origin::contains)?.let { detectedPattern ->
                Timber.e("String resource with name \"${context.resources.getResourceEntryName(resId)}\" contains substitution pattern \"$detectedPattern\". Use special method that supports substitutions.")
            }
        }
        return origin
    }

    override fun getTextWithSubstitutions(context: Context, @StringRes resId: Int): CharSequence {
        val origin = getText(context, resId)
        // SubstitutionStringTransformation returns a plain String, so any styling spans in the
        // original text are lost at this step.
        val processed = substitutions.fold(origin) { result, transformation ->
            transformation.transformCharSequence(result)
        }
        if (detectIssuesMode is DetektIssuesMode.Enabled && origin == processed) {
            Timber.i("String resource with name \"${context.resources.getResourceEntryName(resId)}\" doesn't contain any substitutions. You can optimize code using similar function without substitution.")
        }
        return processed
    }

    override fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String {
        // Formatting happens before the pattern check, so a pattern that arrives inside a format
        // argument is reported as well.
        val origin = context.getString(resId, *formatArgs)
        if (detectIssuesMode is DetektIssuesMode.Enabled) {
            detectIssuesMode.patterns.firstOrNull(origin::contains)?.let { detectedPattern ->
                Timber.e("String resource with name \"${context.resources.getResourceEntryName(resId)}\" contains substitution pattern \"$detectedPattern\". Use special method that supports substitutions.")
            }
        }
        return origin
    }

    override fun getStringWithSubstitutions(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String {
        val origin = getString(context, resId, *formatArgs)
        val processed = substitutions.fold(origin) { result, transformation ->
            transformation.transformString(result)
        }
        if (detectIssuesMode is DetektIssuesMode.Enabled && origin == processed) {
            Timber.i("String resource with name \"${context.resources.getResourceEntryName(resId)}\" doesn't contain any substitutions. You can optimize code using similar function without substitution.")
        }
        return processed
    }

    /**
     * Режим оповещения о потенциальных багах
     */
    sealed interface DetektIssuesMode {
        object Disabled : DetektIssuesMode
        /**
         * Patterns are matched as plain substrings with contains, not as regular expressions.
         */
        class Enabled(val patterns: List<String>) : DetektIssuesMode
    }

    interface StringTransformation {
        fun transformCharSequence(origin: CharSequence): CharSequence
        fun transformString(origin: String): String
    }

    /**
     * Замена значения ресурса если он содержит паттерн.
     */
    class SubstitutionStringTransformation(val pattern: String, private val replacement: String) : StringTransformation {
        override fun transformCharSequence(origin: CharSequence): CharSequence {
            // String.replace swaps every non-overlapping literal occurrence; for example, pattern
            // "XY" in "XY-XY" is replaced twice.
            return origin.toString().replace(pattern, replacement)
        }

        override fun transformString(origin: String): String {
            return origin.replace(pattern, replacement)
        }
    }
}
