package ru.gardetra.sbis.language.presentation.view

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Создатель контента диалогового окна о локализации в разработке.
 *
 * @property message модель данных контента диалогового окна
 */
internal class LanguageInProgressContentCreator(private val message: LanguageMessage) : ContentCreator<ViewContent> {

    override fun createContent(): ViewContent = LanguageInProgressContent(message)
}
