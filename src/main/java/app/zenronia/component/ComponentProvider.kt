package app.zenronia.component

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * Поставщик компонента [ZenroNiaComponent].
 */
internal class ComponentProvider : () -> ZenroNiaComponent {
    /**
     * Reads componentBuilder on every call, so a builder replaced later is still used.
     */
    override fun invoke(): ZenroNiaComponent {
        return ZenroNiaPlugin.componentBuilder.invoke()
    }

    /**
     * The provider is stateless, so one shared instance is enough.
     */
    companion object {
        /**
         * Одиночный объект для удобства использования провайдера в качестве закешированной ссылки на метод.
         */
        @JvmField
        val instance = ComponentProvider()
    }
}
