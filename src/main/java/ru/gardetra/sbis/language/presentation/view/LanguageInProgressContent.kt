/*
 * Supplies the body of a container dialog that explains why the interface for a chosen
 * localization is not available. getView inflates the layout, binds the given message into it and
 * wires both of its buttons to close the surrounding container, so either button dismisses the
 * dialog.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.language.databinding.LanguageInProgressContentBinding
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * ru.gardetra.sbis.language.presentation.view.LanguageInProgressContent
 *
 * Контент диалогового окна, поясняющий причину отсутствия интерфейса для указанной локализации.
 *
 * @property message модель данных контента диалогового окна
 */
internal class LanguageInProgressContent(private val message: LanguageMessage): ViewContent {

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        val context: Context = containerFragment.requireContext()
        // The container's view model is read once, and both click listeners close that same
        // container.
        val viewModel = containerFragment.viewModel

        val binding = LanguageInProgressContentBinding.inflate(LayoutInflater.from(context)).also {
            it.message = message
            it.languageInProgressButton.setOnClickListener { viewModel.closeContainer() }
            it.languageInProgressCloseButton.setOnClickListener { viewModel.closeContainer() }
        }
        return binding.root
    }
}
