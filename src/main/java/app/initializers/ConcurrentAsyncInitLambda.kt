/*
 * Turns a ConcurrentAsyncInitializer and a case index into a no-argument function that builds one
 * of two helper objects each time it is called.
 */
package app.initializers

import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializerProgressHandler
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker

private class ConcurrentAsyncInitLambda(private val initializer: ConcurrentAsyncInitializer,
                                        private val caseIndex: Int) : () -> Any {

    /**
     * Index 0 gives the invoker; any other index, negative included, gives the progress handler.
     * Each call builds a new object.
     */
    override fun invoke() = when(caseIndex) {
        //Делегат обрабатывает отложенные просьбы взаимодействия с контроллером
        0 -> PostSyncActionInvoker(initializer.delayedControllerInitialization, initializer.initStatus::value, initializer.doAfterControllerAction)
        //Обработчик прогресса инициализации
        else -> ConcurrentAsyncInitializerProgressHandler(initializer)
    }

}
