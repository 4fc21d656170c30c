/*
 * Function object that builds the language-change fragment by calling createChangeLanguageFragment
 * with the same context and withSystemLanguage flag.
 */
package app.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.language.createChangeLanguageFragment

object ChangeLanguageFragmentRef : (Context, Boolean) -> Fragment {
    override fun invoke(context: Context, withSystemLanguage: Boolean): Fragment =
        createChangeLanguageFragment(context, withSystemLanguage)
}
