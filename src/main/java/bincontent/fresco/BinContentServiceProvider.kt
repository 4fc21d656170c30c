/*
 * Supplier that returns whatever the companion's instance() gives on each call; it keeps no
 * reference of its own.
 */
package bincontent.fresco

import ru.gardetra.sbis.desktop.bincontent.generated.BinContentService

class BinContentServiceProvider(
    private val receiver: BinContentService.Companion
) : () -> BinContentService {
    override fun invoke(): BinContentService {
        return receiver.instance()
    }
}
