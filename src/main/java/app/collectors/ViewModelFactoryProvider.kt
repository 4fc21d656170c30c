/*
 * Supplies the main fragment's component view-model factory as a lambda, asking the component
 * again on each invoke.
 */
package app.collectors

import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class ViewModelFactoryProvider(private val fragment: ZenroNiaMainFragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.component.zenroNiaViewModelViewModelsFactory()
}
