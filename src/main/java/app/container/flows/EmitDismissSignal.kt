/*
 * Pushes one Unit into the view model's onDismissContainer flow.
 */
package app.container.flows

import ru.gardetra.sbis.design.container.SbisContainerImpl

suspend fun EmitDismissSignal(sbisContainerImpl: SbisContainerImpl) = sbisContainerImpl.containerViewModel.onDismissContainer.emit(Unit)
