package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class ViewModelFactoryProvider(private val fragment: ZenroNiaMainFragment) : () -> Any? {
    /**
     * fragment.component is read on every invoke, and the result is not kept here.
     */
    override fun invoke() = fragment.component.zenroNiaViewModelViewModelsFactory()
}
