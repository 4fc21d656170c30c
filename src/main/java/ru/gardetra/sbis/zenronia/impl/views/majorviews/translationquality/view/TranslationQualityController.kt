package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import ru.gardetra.sbis.mvi_extension.provideStore

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStoreFactory

/**
 * Контроллер для работы со вью.
 * Настраивает конфигурацию биндера для [TranslationQualityStore].
 *
 * @param fragment        фрагмент, который предоставляет [LifecycleOwner] для биндера.
 * @param viewFactory     фабрика для создания view компоненты, подписывающейся однонаправленно на модель стейта и отправляющей интенты в стор.
 * @param storeFactory    фабрика для создания стора.
 * @property store        стор, в котором будут происходить все изменения связанные с этим элементом.
 */
internal class TranslationQualityController(
    internal val fragment: TranslationQualityFragment,
    viewFactory: (View) -> TranslationQualityView,
    private val storeFactory: TranslationQualityStoreFactory
) {

    /**
     * Интерфейс подключения окна.
     */
    @Inject
    internal lateinit var clientWindowInterface: ClientWindowInterface

    /**
     * Интерфейс управления трансляцией.
     */
    @Inject
    internal lateinit var initiatorStreamingInteractionInterface: InitiatorStreamingInteractionInterface

    /**
     * The store is created on first access, which happens from a binder after init has run. By
     * then, the lateinit fields injected there are set when getStore receives this controller.
     */
    internal val store: Store<TranslationQualityStore.Intent, TranslationQualityStore.TranslationQualityState, *> by lazy {
        @Suppress("UNCHECKED_CAST")
        fragment.provideStore(TranslationQualityStore::class) {
            storeFactory.create(it, initiatorStreamingInteractionInterface, clientWindowInterface)
        }
    }

    /**
     * Injection must stay first: bindings registered below read the store, which needs the
     * injected fields. observeForever ignores the fragment lifecycle, and a null owner (no view)
     * is skipped.
     */
    init {
        ZenroNiaPlugin.component.inject(this)
        // Для каждого жизненного цикла вью фрагмента подключаем свой биндер.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                TranslationQualityBinderObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        }
    }

    /**
     * Преобразует стейт стора в модель для вью.
     */
    internal fun toModel(state: TranslationQualityStore.TranslationQualityState): TranslationQualityView.TranslationQualityModel =
        TranslationQualityView.TranslationQualityModel(state.auto, state.quality)

    /**
     * Преобразует событие вью в интент для стора.
     */
    internal fun eventToIntent(event: TranslationQualityView.Event): TranslationQualityStore.Intent = when (event) {
        is TranslationQualityView.Event.ChangeQualityEvent -> TranslationQualityStore.Intent.ChangeQualityIntent(event.value.toInt())
        is TranslationQualityView.Event.AutoQualityCheckedChangeEvent -> TranslationQualityStore.Intent.AutoQualityCheckedChangeIntent(event.checked)
    }
}
