/*
 * Supplies a factory that ignores its Context and builds stub content with an empty message and
 * empty details.
 */
package app.list.debounce

import android.content.Context
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent

internal object StubContentFactory {
    fun getFactory(): (Context) -> ResourceImageStubContent = {
        ResourceImageStubContent(message = "", details = "")
    }
}
