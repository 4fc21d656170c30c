/*
 * Provides two distinct no-op Boolean handlers, one for loading next pages and one for loading
 * previous pages.
 */
package app.crud.ui

/**
 * Обработчик-заглушка, игнорирующий полученное значение.
 */
internal class BooleanSink private constructor() : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit

    companion object {

        @JvmStatic
        val instance4LoadNext = BooleanSink()

        @JvmStatic
        val instance4LoadPrev = BooleanSink()
    }
}
