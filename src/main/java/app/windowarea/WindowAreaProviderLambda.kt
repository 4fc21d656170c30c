/*
 * Runs one of two bodies chosen by classId. 0 reflectively checks a getWindowAreaComponent method
 * on first, and any other value obtains a Store for a controller's fragment.
 */
package app.windowarea

import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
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
        return when (classId) {
            0 -> {
                // getMethod finds only public methods and throws NoSuchMethodException when
                // getWindowAreaComponent is absent, so that exception escapes invoke.
                val getWindowAreaComponent = first.javaClass.getMethod("getWindowAreaComponent")
                // && short-circuits, so doesReturn runs only when isPublic is true, and the
                // Boolean is returned as Any?.
                ReflectionUtils.isPublic(getWindowAreaComponent) &&
                    ReflectionUtils.doesReturn(
                        getWindowAreaComponent,
                        (second as SafeWindowAreaComponentProvider).windowAreaComponentClass
                    )
            }
            else -> {
                // Every classId other than 0 lands here, so first must be a
                // TranslationQualityController and second a TranslationQualityStoreFactory, or the
                // casts throw ClassCastException.
                val translationQualityController = first as TranslationQualityController
                val fragment = translationQualityController.fragment
                provideStore(
                    fragment,
                    Store::class,
                    TaggedLambda(18, second as TranslationQualityStoreFactory, translationQualityController)
                )
            }
        }
    }
}
