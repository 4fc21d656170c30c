/*
 * Turns the fragment's root view into an EntryViewImpl by binding the layout and passing the
 * fragment's logo settings and screen arguments.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * Создаёт представление экрана входа [EntryViewImpl] для корневого view [fragment].
 */
internal class EntryViewFactory(private val fragment: EntryFragment) : (View) -> EntryViewImpl {

    override fun invoke(view: View): EntryViewImpl {
        // bind expects the root of the matching layout and fails on a view that lacks its child
        // views.
        val binding = AuthEntryFragmentBinding.bind(view)
        val authConfig = fragment.authConfig
        return EntryViewImpl(
            binding, authConfig.logoConfig, authConfig.logoConfigData, fragment.entryScreenArgs
        )
    }
}
