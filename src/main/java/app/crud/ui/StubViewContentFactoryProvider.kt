package app.crud.ui

import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory

/**
 * Переопределение действий, связанных с формированием пользовательского контента для заглушек.
 */
object StubViewContentFactoryProvider {
    /**
     * Returns a new DefaultStubViewContentFactory on every call.
     */
    @JvmField
    val instance = {
        DefaultStubViewContentFactory()
    }
}
