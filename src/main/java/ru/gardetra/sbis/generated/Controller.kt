package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Оповещает о событиях сборки и доставки пакетов.
 */
@Keep
abstract class Controller {
    companion object {
        /**
         * Экземпляр контроллера на весь процесс приложения.
         *
         * @return Класс контроллера.
         */
        @JvmStatic
        external fun instance(): Controller
    }

    /**
     * Начало сборки пакета.
     */
    abstract fun assemblyStarted(): AssemblyStartedEvent

    /**
     * Начало доставки пакета.
     */
    abstract fun deliveryStarted(): DeliveryStartedEvent

    /**
     * Ошибка доставки пакета.
     */
    abstract fun packageDeliveryError(): PackageDeliveryErrorEvent

    /**
     * Изменение прогресса.
     */
    abstract fun progressChanged(): ProgressChangedEvent

    /**
     * Артефакт не был добавлен.
     */
    abstract fun artifactNotAdded(): ArtifactNotAddedEvent


}
