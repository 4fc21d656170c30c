package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory

/**
 * Доступ помощников стора [EntryStore] к области корутин, сообщениям и событиям его исполнителя.
 */
internal class ExecDelegate(
    val scope: CoroutineScope,
    val dispatch: (EntryStoreFactory.Msg) -> Unit,
    val publish: (EntryStore.Label) -> Unit
)
