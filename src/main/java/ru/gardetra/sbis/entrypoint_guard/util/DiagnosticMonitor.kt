/*
 * Collects diagnostic events from the app's entry points (activities, services, workers, broadcast
 * receivers) and writes each one as a single "[EPG]"-prefixed line to both the crashlytics logger
 * and Timber. reportApplicationStarted is meant to run first. It stores the start time, wraps the
 * default uncaught exception handler and registers activity lifecycle callbacks that write to the
 * same two sinks. The first entry point that reaches recordEntryPoint is kept in startReason and
 * written once as crashlytics keys; later entry points only add log lines. Entry points are named
 * by EntryPointRecord (their runtime class name), and describeInitState formats the initialization
 * state.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import android.app.Application
import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.CoroutineWorker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant.ForegroundInfo
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService

import timber.log.Timber

/**
 * Класс, принимающий и записывающий посылаемые события точек входа.
 * Перенаправляет события в Crashlytics и Timber.
 */
internal class DiagnosticMonitor {

    /** Ленивое создание логгера Crashlytics. */
    private val crashlyticsLazy = lazy { Crashlytics() }

    /** Ленивое создание форматтера времени запуска приложения. */
    private val dateFormatLazy = lazy { SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.getDefault()) }

    /** @SelfDocumented */
    val crashlytics by crashlyticsLazy

    /** Точка входа, с которой был запущен или восстановлен процесс. */
    private var startReason: String? = null

    /** @SelfDocumented */
    @Synchronized
    private fun recordEntryPoint(
        entryPoint: EntryPointRecord,
        isRestored: Boolean
    ) {
        // Only the first call in the life of this instance passes this check, because startReason
        // is never reset here. @Synchronized means that when two threads arrive at the same time,
        // only one of them writes the keys. For example, if a service's onAttachBaseContext comes
        // before any activity is created, only the service's class name is stored.
        if (startReason == null) {
            // The key name depends on the restored flag: true gives "process restored from", false
            // gives "process started with". Only services, workers and receivers pass false on
            // purpose; activities pass whether saved state was present.
            val keyStart = "process " + if (isRestored) "restored from" else "started with"
            // Запись начальных данных для первого запуска процесса
            crashlytics.apply {
                setKey(keyStart, entryPoint.value)
                // This boolean key is written next to the name key, so crashlytics can tell a cold
                // start from a restore without parsing the key name.
                setKey("process restored", isRestored)
            }
            Timber.i(keyStart + " " + entryPoint.value)
            // Set last, after the keys are written; from then on every later call returns at the
            // null check above.
            startReason = entryPoint.value
        }
    }

    /**
     * Записывает в крашлитикс завершение ожидания терминального или блокирующего состояния инициализации
     * в точке входа [target].
     */
    fun <T> reportBlockingWaitFinished(
        target: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : JalroZo.EntryPoint {
        // Builds a line such as "[EPG] <class name> waitTerminalOrBlockingResult finished
        // [initState=<status>,progress=<state>], thread=<thread>". The thread text is whatever
        // Thread.toString gives for the calling thread.
        val fullErrorMessage = buildString {
            append("[EPG] ")
            append(EntryPointRecord.fromEntryPoint(target).value)
            append(" ")
            append("waitTerminalOrBlockingResult finished ")
            append(describeInitState(initStatus, progressState))
            append(", ")
            val thread = Thread.currentThread()
            append("thread=$thread")
        }
        // The same text goes to both sinks, crashlytics first, so that the two logs match line for
        // line.
        crashlytics.log(fullErrorMessage)
        Timber.i(fullErrorMessage)
    }

    /**
     * Записывает в крашлитикс начало ожидания терминального или блокирующего состояния инициализации
     * в точке входа [target].
     * @param target точка входа, инициировавшая ожидание.
     */
    fun <T> reportBlockingWaitStarted(target: T) where T : JalroZo.EntryPoint {
        // Counterpart of reportBlockingWaitFinished. No init state is passed in, so the line ends
        // right after "started, " with the thread.
        val fullErrorMessage = buildString {
            append("[EPG] ")
            append(EntryPointRecord.fromEntryPoint(target).value)
            append(" ")
            append("waitTerminalOrBlockingResult started, ")
            val thread = Thread.currentThread()
            append("thread=$thread")
        }
        crashlytics.log(fullErrorMessage)
        Timber.i(fullErrorMessage)
    }

    /**
     * Записывает в крашлитикс запуск приложения и начинает отслеживать жизненный цикл активити.
     *
     * @param application                   приложение, для которого записываются параметры запуска.
     */
    fun <T> reportApplicationStarted(
        application: T
    ) where T : Application, T : JalroZo.EntryPoint {
        // Запись времени пуска приложения
        val currentDateTime = Calendar.getInstance().time
        // The formatter is built only on the first call. Its pattern gives day.month.year and then
        // the time to milliseconds, in the device's default locale.
        val dateTimeFormat = dateFormatLazy.value
        val formattedDate = dateTimeFormat.format(currentDateTime)
        // A key, not a log line, so a second call replaces the stored value and does not add a new
        // one.
        crashlytics.setKey("app started at", formattedDate)
        // Oбозначение начала работы c данными данной сессии:
        crashlytics.log("[EPG] Application started")
        Timber.i("[EPG] Application started")
        // Перехват необработанных исключений с передачей их прежнему обработчику:
        val chain = Thread.getDefaultUncaughtExceptionHandler()
        // Wraps whatever handler was installed before. The message is logged first, and then the
        // throwable goes to the old handler. If there was no earlier handler (null), the exception
        // is only logged here.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            crashlytics.log("[EPG] Uncaught exception in thread=$thread")
            chain?.uncaughtException(thread, throwable)
        }
        // Добавляем логгер жизненного цикла активити:
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {

                /** Запись об активити: как о точке входа или как о компоненте, не являющемся ею. */
                private fun describeActivity(activity: Activity): EntryPointRecord = if (activity is JalroZo.EntryPoint) {
                    EntryPointRecord.fromEntryPoint(activity)
                } else {
                    EntryPointRecord.fromLegacyComponent(activity)
                }

                // Saved state that is non-null means the activity is being recreated. That flag is
                // passed to recordEntryPoint, so a process whose first component is a restored
                // activity gets the "process restored from" key.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Oбозначение создания новой активити (+ данные о ней)
                    val activityName = describeActivity(activity)
                    val restored = savedInstanceState != null
                    recordEntryPoint(activityName, restored)
                    val stage = if (restored) "restored" else "created"
                    // isTaskRoot shows whether this activity is the root of its task, which helps
                    // tell a fresh launch from an activity opened on top of others.
                    val fullStatusMessage = "[EPG] ${activityName.value} $stage [isRoot=${activity.isTaskRoot}]"
                    crashlytics.log(fullStatusMessage)
                    Timber.i(fullStatusMessage)
                    // The new-intent and configuration listeners exist only on ComponentActivity.
                    // Other activities get only the created or restored line and the generic
                    // callbacks below.
                    if (activity is ComponentActivity) {
                        // Both listeners capture activityName from creation time, so their lines
                        // use the same record as the created line.
                        val listener = Consumer<Intent> { intent ->
                            val message = "[EPG] ${activityName.value} new intent [intent=$intent]"
                            crashlytics.log(message)
                            Timber.i(message)
                        }
                        // Logs each configuration change that reaches the activity as a listener
                        // event, with the full Configuration text.
                        val listener2 = Consumer<Configuration> { configuration ->
                            val message = "[EPG] ${activityName.value} configuration changed [configuration=$configuration]"
                            crashlytics.log(message)
                            Timber.i(message)
                        }
                        activity.addOnNewIntentListener(listener)
                        activity.addOnConfigurationChangedListener(listener2)
                        activity.lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                // On destroy this removes both listeners and then this observer,
                                // so nothing registered in onActivityCreated stays attached to the
                                // destroyed activity.
                                override fun onDestroy(owner: LifecycleOwner) {
                                    activity.removeOnNewIntentListener(listener)
                                    activity.removeOnConfigurationChangedListener(listener2)
                                    owner.lifecycle.removeObserver(this)
                                    super.onDestroy(owner)
                                }
                            }
                        )
                    }
                }

                // Started, resumed and stopped events are left out on purpose; only create, pause,
                // save state and destroy are logged.
                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {}

                // isFinishing tells a pause on the way to being closed (true) from a pause where
                // the activity stays alive (false).
                override fun onActivityPaused(activity: Activity) {
                    val fullStatusMessage = "[EPG] " + describeActivity(activity).value + " " +
                            "paused [isFinishing=" + activity.isFinishing + "]"
                    crashlytics.log(fullStatusMessage)
                    Timber.i(fullStatusMessage)
                }

                override fun onActivityStopped(activity: Activity) {}

                // Written when the system asks for state to be saved. Together with "restored" in
                // onActivityCreated, this helps match save and restore pairs.
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    val fullStatusMessage = "[EPG] ${describeActivity(activity).value} save state"
                    crashlytics.log(fullStatusMessage)
                    Timber.i(fullStatusMessage)
                }

                // isFinishing at destroy tells a real finish (true) from a destroy caused by a
                // configuration change or by the system (false).
                override fun onActivityDestroyed(activity: Activity) {
                    val fullStatusMessage = "[EPG] ${describeActivity(activity).value} " +
                            "destroyed [isFinishing=${activity.isFinishing}]"
                    crashlytics.log(fullStatusMessage)
                    Timber.i(fullStatusMessage)
                }
            }
        )
    }


    /**
     * Записывает принудительное завершение работы приложения в крашлитикс.
     */
    fun reportAppForceStopping(reason: String) {
        // The reason is put into the line exactly as given; no new keys are set.
        val fullStatusMessage = "[EPG] Killing process: $reason"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /**
     * Записывает причину перезапуска приложения.
     */
    fun reportAppRestarting(reason: String) {
        // Same shape as reportAppForceStopping, but with the "App restarting" prefix.
        val fullStatusMessage = "[EPG] App restarting: $reason"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /**
     * @SelfDocumented
     */
    fun reportException(throwable: Throwable) {
        // Unlike the other report methods, this sends only the throwable to crashlytics. It writes
        // no log line and nothing to Timber.
        crashlytics.recordException(throwable)
    }

    /** @SelfDocumented */
    fun <T> reportOnBind(
        service: EntryPointBoundService<T>
    ) where T : Service, T : JalroZo.EntryPoint {
        // Both values are read on the calling thread. isInterrupted reads the interrupt flag
        // without clearing it.
        val isOnBindBlocking = service.isOnBindBlocking
        val fullStatusMessage = "[EPG] ${EntryPointRecord.fromEntryPoint(service).value} " +
                "onBind started [isOnBindBlocking=$isOnBindBlocking], " +
                "isInterrupted=${Thread.currentThread().isInterrupted}"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceDestroy(service: T) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = "[EPG] ${EntryPointRecord.fromEntryPoint(service).value} onDestroy"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceAttachBaseContext(
        service: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            val serviceEntryPoint = EntryPointRecord.fromEntryPoint(service).value
            append("[EPG] $serviceEntryPoint ")
            append("onAttachBaseContext ${describeInitState(initStatus, progressState)}")
        }
        // Attaching the base context counts as a process entry point with isRestored always false.
        // The line above is built before the start keys are written.
        recordEntryPoint(EntryPointRecord.fromEntryPoint(service), false)
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceCreateStarted(
        service: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            val serviceEntryPoint = EntryPointRecord.fromEntryPoint(service).value
            append("[EPG] $serviceEntryPoint ")
            append("onCreate ${describeInitState(initStatus, progressState)}")
        }
        // If onAttachBaseContext already recorded this service, this call is ignored by the
        // startReason check.
        recordEntryPoint(EntryPointRecord.fromEntryPoint(service), false)
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceCreateFinished(
        service: T,
        forceStopSelf: Boolean
    ) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            val serviceEntryPoint = EntryPointRecord.fromEntryPoint(service).value
            append("[EPG] $serviceEntryPoint ")
            // forceStopSelf is logged as given, so the line shows whether onCreate ended with a
            // forced stop.
            append("onCreate finished [force=$forceStopSelf]")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceStartForeground(
        service: T,
        foregroundInfo: ForegroundInfo
    ) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            append("[EPG] ${EntryPointRecord.fromEntryPoint(service).value} ")
            // foregroundInfo is written through its toString, so what appears depends on how
            // ForegroundInfo formats itself.
            append("startForeground with foregroundInfo=$foregroundInfo")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceReceiveInitState(
        service: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            append("[EPG] ${EntryPointRecord.fromEntryPoint(service).value} ")
            // Logged when the service's onCreate receives an init state, as opposed to the state
            // it saw when onCreate began.
            append("onCreate receive ${describeInitState(initStatus, progressState)}")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportServiceTaskRemoved(service: T, intent: Intent?) where T : Service, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            append("[EPG] ${EntryPointRecord.fromEntryPoint(service).value} ")
            // A null intent is written as "intent=null".
            append("taskRemoved [intent=$intent]")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportWorkerReceiveInitState(
        worker: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            append("[EPG] ${EntryPointRecord.fromEntryPoint(worker).value} ")
            // The wording matches reportBroadcastReceiveInitState. Only the class name in the
            // record tells a worker line from a receiver line.
            append("receive init status ${describeInitState(initStatus, progressState)}")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportWorkerStarted(
        worker: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : CoroutineWorker, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            val serviceEntryPoint = EntryPointRecord.fromEntryPoint(worker).value
            append("[EPG] $serviceEntryPoint ")
            append("doWork started ${describeInitState(initStatus, progressState)}")
        }
        // A worker's doWork counts as a process entry point, with isRestored false.
        recordEntryPoint(EntryPointRecord.fromEntryPoint(worker), false)
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportWorkerFinished(worker: T) where T : CoroutineWorker, T : JalroZo.EntryPoint {
        // A finished line has no state or result; only the class name and the event are written.
        val fullStatusMessage = "[EPG] ${EntryPointRecord.fromEntryPoint(worker).value} doWork finished"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiveInitState(
        receiver: T,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : JalroZo.EntryPoint {
        // Logs the init state a receiver receives, with the same layout as the worker version.
        val fullStatusMessage = buildString {
            append("[EPG] ${EntryPointRecord.fromEntryPoint(receiver).value} ")
            append("receive init status ${describeInitState(initStatus, progressState)}")
        }
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiverStarted(
        receiver: T,
        async: Boolean,
        initStatus: InitStatus,
        progressState: Any?
    ) where T : BroadcastReceiver, T : JalroZo.EntryPoint {
        val fullStatusMessage = buildString {
            val serviceEntryPoint = EntryPointRecord.fromEntryPoint(receiver).value
            append("[EPG] $serviceEntryPoint ")
            // The async flag appears before the event name, for example "[async=true] doReceive
            // started [initState=<status>]".
            append("[async=$async] doReceive started ${describeInitState(initStatus, progressState)}")
        }
        // Starting a receiver counts as a process entry point, with isRestored false.
        recordEntryPoint(EntryPointRecord.fromEntryPoint(receiver), false)
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** @SelfDocumented */
    fun <T> reportBroadcastReceiverFinished(receiver: T) where T : BroadcastReceiver, T : JalroZo.EntryPoint {
        // Closes the pair started by reportBroadcastReceiverStarted.
        val fullStatusMessage = "[EPG] ${EntryPointRecord.fromEntryPoint(receiver).value} doReceive finished"
        crashlytics.log(fullStatusMessage)
        Timber.i(fullStatusMessage)
    }

    /** Запись о точке входа: имя её класса. */
    @JvmInline
    value class EntryPointRecord(val value: String) {

        /**
         * fromEntryPoint uses the runtime class of the instance, so a subclass is recorded under
         * its own name. fromLegacyComponent adds " [Not EntryPoint]" so that components outside
         * the JalroZo.EntryPoint contract stand out.
         */
        companion object {

            /** @SelfDocumented */
            fun fromEntryPoint(entryPoint: JalroZo.EntryPoint): EntryPointRecord =
                EntryPointRecord(entryPoint.javaClass.name)

            /** Запись для компонента, не являющегося точкой входа. */
            fun fromLegacyComponent(component: Any): EntryPointRecord =
                EntryPointRecord(component.javaClass.name + " [Not EntryPoint]")
        }
    }

    /**
     * Holds describeInitState, which every state-reporting method uses, so they all write the
     * state in the same bracketed layout.
     */
    companion object {
        /**
         * Описывает состояние инициализации для записи в лог.
         * @param initStatus статус инициализации.
         * @param progressState состояние прогресса инициализации, если есть.
         * @see InitStatus
         */
        private fun describeInitState(
            initStatus: InitStatus,
            progressState: Any?
        ): String = buildString {
            // The bracket is left open so that the optional progress part can be added inside it.
            append("[initState=$initStatus")
            // With a null progressState nothing is added, which gives "[initState=<status>]". With
            // a value, the result is "[initState=<status>,progress=<state>]", with no space after
            // the comma.
            append(progressState?.let { ",progress=$it" } ?: "")
            append("]")
        }
    }
}
