package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Двухэтапная инициализация приложения:
 * - основная инициализация ([initialize])
 * - отложенная инициализация в главном потоке ([postInitialize])
 */
interface AppInitializer<T> : AppInitStateHolder<T> {

    /**
     * Инициализация приложения.
     *
     * Выполняется в главном потоке, поэтому следует быть осторожным с кодом, который может вызвать ANR.
     *
     * @param application [Application] текущего процесса.
     * @param scope [CoroutineScope], контроль жизненного цикла совпадает с жизненным циклом процесса.
     *
     * @throws InterruptedException
     */
    @MainThread
    @Throws(InterruptedException::class)
    fun initialize(application: Application, scope: CoroutineScope)

    /**
     * Интерфейс отображения и обработки прогресса инициализации.
     */
    interface ProgressHandler<T> {
        /**
         * Отображение прогресса инициализации в [container].
         */
        @MainThread
        fun handle(activity: AppCompatActivity, container: FrameLayout, state: T) = Unit

        /**
         * Обработка состояния [state], требующего действия пользователя; [isHandled] - обработано ли оно уже.
         */
        @MainThread
        fun userInteractionRequireCallBack(state: T, isHandled: Boolean) = Unit
    }

    /**
     * Обработчик отображения прогресса инициализации.
     */
    val progressHandler: ProgressHandler<T>



    /**
     * Функция отложенной инициализации.
     *
     * Метод, с помощью которого клиент может задать пользовательскую логику,
     * которая должна выполниться в главном потоке.
     *
     * @param scope [CoroutineScope], контроль жизненного цикла совпадает с жизненным циклом процесса.
     */
    @MainThread
    fun postInitialize(scope: CoroutineScope)

}
