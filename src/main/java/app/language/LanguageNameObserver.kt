/*
 * When invoked, gets the LanguageComponent for the context and observes its interactor's
 * language-name LiveData for the owner's lifecycle. Each value is shown on the button through
 * ButtonUpdater kind 0, that is showExtra.
 */
package app.language

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.pincode.actions.ObserverAdapter
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

internal class LanguageNameObserver(
    private val owner: LifecycleOwner,
    private val view: ButtonView
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        LanguageComponent.getInstance(context).interactor.getLangNameLiveData().observe(owner, ObserverAdapter(5, ButtonUpdater(view, 0)))
    }
}
