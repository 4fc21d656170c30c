/*
 * Defers creation of a CRUD3 component view model: on each invoke, the stored arguments go to
 * createComponentViewModel and its result is returned as Any.
 */
package app.crud.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.domain.PageDirection

/**
 * Создание вью-модели компонента CRUD3.
 */
internal class ComponentViewModelFactory(
    private val viewModelOwner: ViewModelStoreOwner,
    private val getPresentationService: Lazy<*>,
    private val getContentProviderFactory: Lazy<*>,
    private val getPortionedListPresentationService: Lazy<*>,
    private val defaultListPageSize: Int,
    private val requestListPageRetryCount : Int,
    private val collectionName: String,
    private val pageName: PageDirection
) : () -> Any {
    /**
     * The wrapper reads getPortionedListPresentationService.value only when the new lazy is first
     * accessed, so the supplied Lazy is not forced while the model is being built.
     */
    override fun invoke(): Any = createComponentViewModel(
        viewModelOwner,
        getPresentationService,
        // Сервис порционного списка оборачивается в отдельный ленивый вызов
        lazy { getPortionedListPresentationService.value },
        getContentProviderFactory,
        defaultListPageSize,
        requestListPageRetryCount,
        collectionName,
        pageName
    )
}
