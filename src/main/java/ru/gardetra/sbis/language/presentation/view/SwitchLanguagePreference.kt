/*
 * Settings row that shows the current language name, read from the language interactor, in a
 * custom layout.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.domain.LanguageInteractor

class SwitchLanguagePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved once at construction from the component for this context.
     */
    private val interactor: LanguageInteractor = LanguageComponent.getInstance(context).interactor

    init {
        layoutResource = R.layout.language_preferences
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The name is read again on every bind, so a rebind after a language change shows the new
        // value; the layout must contain a TextView with id language_name.
        super.onBindViewHolder(holder)
        (holder?.findViewById(R.id.language_name) as TextView).text = interactor.getCurrentLanguage()
    }
}
