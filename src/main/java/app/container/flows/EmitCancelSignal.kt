/*
 * Pushes one Unit into the view model's onCancelContainer flow.
 */
package app.container.flows

import ru.gardetra.sbis.design.container.SbisContainerImpl

suspend fun EmitCancelSignal(sbisContainerImpl: SbisContainerImpl) = sbisContainerImpl.containerViewModel.onCancelContainer.emit(Unit)
