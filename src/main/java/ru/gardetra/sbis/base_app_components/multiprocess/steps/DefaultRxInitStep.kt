package ru.gardetra.sbis.base_app_components.multiprocess.steps

import app.init.RxSchedulerProvider
import com.uber.rxdogtag.RxDogTag
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация библиотеки работы с реактивными стримами.
 */
public class DefaultRxInitStep : ComplexAppDelegate.InitStep {

    // Scheduler создаётся лениво, при первом обращении к IO Scheduler'у
    private val ioScheduler: Scheduler by lazy(RxSchedulerProvider.scheduler)

    /**
     * The handler ignores the default IO scheduler it receives and always returns the same lazy
     * instance. Streams created before this step keep the default.
     */
    override fun onCreate(app: MultiProcessApplication) {
        // подменяет IO Scheduler на собственный
        RxJavaPlugins.setIoSchedulerHandler { ioScheduler }
        // добавляет в ошибки стримов место подписки для упрощения отладки
        RxDogTag.install()
    }

    /**
     * The empty companion lets extension functions be declared on DefaultRxInitStep.Companion.
     */
    public companion object
}
