/*
 * Emits the stored ContentCreator into the view model's onSetContent flow and suspends until emit
 * returns. The same creator instance is sent on every invocation.
 */
package app.container.flows

import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.container.Content
import ru.gardetra.sbis.design.container.ContentCreator

internal class SetContentEmitter(
    private val viewModel: ContainerViewModelImpl,
    private val creator: ContentCreator<Content>
) {

    suspend operator fun invoke() = viewModel.onSetContent.emit(creator)

}
