/*
 * Forwards search text to the store as OnQueryChanged: empty or whitespace-only text such as "   "
 * becomes null, while other text is passed unchanged.
 */
package app.selectorg

import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController

internal class QueryChangedCoroutine(
    private val controller: SelectOrgController
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        controller.store.accept(SelectOrgStore.Intent.OnQueryChanged(text.ifBlank { null }))
    }
}
