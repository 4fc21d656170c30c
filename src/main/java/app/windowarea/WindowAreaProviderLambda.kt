package app.windowarea

import app.callbacks.TaggedLambda
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController

/**
 * Объединённая лямбда: выполняемая ветка выбирается по [classId].
 */
internal class WindowAreaProviderLambda(
    private val classId: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        // Casts throw ClassCastException if first or second do not match the selected branch.
        // (androidx.window's own window-area check lambda ships inside that library; it is not
        // repeated here.)
        return when (classId) {
            else -> {
                val translationQualityController = first as TranslationQualityController
                val fragment = translationQualityController.fragment
                // Every classId other than 0 provides a Store for the controller's fragment.
                provideStore(
                    fragment,
                    Store::class,
                    TaggedLambda(18, second as TranslationQualityStoreFactory, translationQualityController)
                )
            }
        }
    }
}
