/*
 * Defers creation of a CRUD3 collection view model: on each invoke, the stored arguments go
 * unchanged and in the same order to createCollectionViewModel, and its result is returned untyped
 * as Any.
 */
package app.crud.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import ru.gardetra.sbis.crud3.createCollectionViewModel
import ru.gardetra.sbis.crud3.domain.PageDirection

/**
 * Создание вью-модели коллекции CRUD3.
 */
internal class CollectionViewModelFactory(
    private val viewModelOwner: ViewModelStoreOwner,
    private val getPresentationService: Lazy<*>,
    private val getContentProviderFactory: Lazy<*>,
    private val defaultListPageSize: Int,
    private val requestListPageRetryCount : Int,
    private val collectionName: String,
    private val pageName: PageDirection
) : () -> Any {
    /**
     * Each invocation makes a fresh call to createCollectionViewModel.
     */
    override fun invoke(): Any = createCollectionViewModel(
        viewModelOwner,
        getPresentationService,
        getContentProviderFactory,
        defaultListPageSize,
        requestListPageRetryCount,
        collectionName,
        pageName
    )
}
