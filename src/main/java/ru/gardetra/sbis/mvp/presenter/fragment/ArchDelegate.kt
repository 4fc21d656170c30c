/*
 * Ties BaseArchDelegate to a fragment. The provider uses the fragment as ViewModelStoreOwner, so
 * the model lives in that fragment's ViewModelStore and survives its configuration changes.
 */
package ru.gardetra.sbis.mvp.presenter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.mvp.presenter.BaseArchDelegate
import ru.gardetra.sbis.mvp.presenter.PresenterLifecycleAction

/** [BaseArchDelegate], хранящий модель в ViewModelStore фрагмента. */
@Suppress("DEPRECATION")
@Deprecated("Устаревший подход, переходим на mvi_extension")
class ArchDelegate<VIEW_MODEL : Any>(
    private val fragment: Fragment,
    creatingMethod: () -> VIEW_MODEL,
    key: String? = null,
    doOnCleared: (VIEW_MODEL.() -> Unit) = PresenterLifecycleAction.noOp
) : BaseArchDelegate<VIEW_MODEL>(creatingMethod, key, doOnCleared) {

    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(fragment, factory)
}
