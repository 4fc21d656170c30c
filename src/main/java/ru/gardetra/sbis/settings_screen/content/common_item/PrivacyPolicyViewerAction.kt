package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.res.Resources
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.settings_screen.R

/**
 * Обработчик нажатия на элемент для перехода к ссылке на документ "Политика в отношении обработки персональных данных".
 * @property feature реализация возможности перехода по ссылкам в документы.
 * @property context контекст.
 * @property resources ресурс для получения строкового id.
 * @property stringRepresentation строковое представление ссылки для открытия документа.
 */
internal class PrivacyPolicyViewerAction(
    private val feature: DocWebViewerFeature,
    private val context: Context,
    private val resources: Resources,
    private val stringRepresentation: String
) : () -> Unit {

    /**
     * The title is read from the resources on every call rather than at construction. The held
     * context and resources stay referenced for as long as this action lives.
     */
    override fun invoke() {
        val title = resources.getString(R.string.settings_privacy_policy_title)
        feature.showDocumentLink(context, title, stringRepresentation)
    }
}

/** Открывает документ по ссылке [link] во встроенном просмотрщике с заголовком политики конфиденциальности. */
internal fun DocWebViewerFeature.openDocumentLink(context: Context, resources: Resources, link: String) =
    PrivacyPolicyViewerAction(this, context, resources, link)()
