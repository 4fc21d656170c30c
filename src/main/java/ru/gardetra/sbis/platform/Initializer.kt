package ru.gardetra.sbis.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.crashlytics.SBISUncaughtExceptionHandler
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer
import ru.gardetra.sbis.db_deployment.generated.Controller
import ru.gardetra.sbis.db_deployment.generated.DbRestorer
import ru.gardetra.sbis.platform.generated.AndroidInitializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import ru.gardetra.sbis.platform.generated.FsHelperImpl
import ru.gardetra.sbis.platform.generated.StartupObserver
import ru.gardetra.sbis.platform.generated.StartupSender
import ru.gardetra.sbis.platform.generated.UiConfigLoader
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID

@Keep
object Initializer {

    @Volatile
    private var alreadyInitialized = false

    @Volatile
    private var alreadySetVersion = false

    private var appPackageName: String? = null
    private var osVersion: String? = null
    private var appVersionName: String? = null
    private var appBuildNumber: String? = null
    private var appBuildDate: String? = null
    private var deviceName: String? = null
    private var assetManager: AssetManager? = null

    /**
     * Возвращает путь к дирекотрии с данными приложения [ctx].
     * При ошибке возвращает null
     */
    private fun applicationDataDir(ctx: Context): String? {
        val pm = ctx.packageManager
        return try {
            pm.getPackageInfo(ctx.packageName, 0).applicationInfo!!.dataDir
        } catch (e: PackageManager.NameNotFoundException) {
            // If the exception carries no message, message!! throws NullPointerException instead
            // of returning null.
            Log.e("ErrApplicationDataDir", e.message!!)
            null
        }
    }

    private fun initCacheDir(dir: String) {
        AndroidInitializer.initCacheDir(dir)
    }

    private fun initNativeLibsDir(dir: String, lib: String) {
        AndroidInitializer.initNativeLibsDir(dir, lib)
    }

    /**
     * Возвращает списки путей к файлам и каталогам в assets, начиная с каталога "sbis"
     * В массиве files - пути к файлам (путь относительно assets)
     * В массиве folders - пути к каталогам
     */
    private fun listAssetsStorage(
        files: ArrayList<String>,
        folders: ArrayList<String>
    ) {
        var pos = ""
        files.clear()
        folders.clear()
        try {
            val dirStack = ArrayDeque<String>()
            dirStack.push("sbis")
            while (!dirStack.isEmpty()) {
                pos = dirStack.pop()
                val files2 = assetManager!!.list(pos)
                if (files2!!.isEmpty()) {
                    files.add(pos)
                } else {
                    for (f in files2) {
                        dirStack.push("$pos/$f")
                    }
                    folders.add(pos)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Возвращает имя класса Initializer для модуля [modulename]
     */
    private fun moduleInitializerClassName(modulename: String): String {
        // Spaces and tabs become underscores: "Foo Bar" gives
        // "ru.gardetra.ModuleFoo_BarInitializer".
        return "ru.gardetra.Module" + modulename.replace("[ \\t]".toRegex(), "_") + "Initializer"
    }

    /**
     * Инициализация контроллера библиотекой "sbis-app-controller"
     * с данными приложения из контекста [context]
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context) {
        init("sbis-app-controller", context, AppTypeEnum.GENERIC_APPLICATION)
    }

    /**
     * Рабочий метод инициализации приложения
     * Выполняется однократно.
     *
     * @param lib_name  имя библиотеки контроллера (без расширения)
     * @param context   контекст приложения
     * @param type      тип приложения
     * @param session_id id сессии (в рамках работы приложения), передаётся в логгер crashlytics
     * @param enable_crashes true - подключить обработчики крашей
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(
        lib_name: String,
        context: Context,
        type: AppTypeEnum?,
        session_id: UUID?,
        enable_crashes: Boolean
    ) {
        appPackageName = context.packageName
        Log.d(appPackageName, "started sbis core initialization")
        // Everything in this block runs once per process. The flag is set only at the very end, so
        // an exception anywhere before that leaves it false, and the next call repeats the whole
        // sequence, including loading the library.
        if (!alreadyInitialized) {

            Log.d(appPackageName, "started loading sbis core libraries")
            assetManager = context.resources.assets
            // Loading must come before initAssetManager, an external function that resolves only
            // once the library is loaded.
            System.loadLibrary(lib_name)
            Log.d(appPackageName, "finished loading sbis core libraries")

            // Инициализируем раб. каталог приложения
            var appData = applicationDataDir(context)

            // Если произошла ошибка, то выдаем сообщение об ошибке
            if (appData == null)
            {
                Log.e(appPackageName, "error occured during initialization of application data directory")
            }

            // When the data directory could not be found, the error above is logged and this line
            // then throws NullPointerException, ending initialization.
            FsHelperImpl.setApplicationDataDir(appData!!)

            // Инициализируем путь к нативному каталогу с библиотеками
            appData = context.applicationInfo.nativeLibraryDir
            // The library is given by file name, e.g. "libsbis-app-controller.so" for the default
            // library.
            initNativeLibsDir(appData, "lib$lib_name.so")


            // Инициализируем рабочий каталог для кэш файлов
            appData = context.cacheDir.absolutePath

            initCacheDir(appData)


            // Инициализируем логирование в crashlytics
            Log.d(appPackageName, "started crashlytics logger initialization")
            val crashLogger = CrashlyticsLogger()

            // A null session id throws here. The shorter overloads always pass a random UUID.
            LoggingInitializer.initLogger(crashLogger, session_id!!)
            Log.d(appPackageName, "finished crashlytics logger initialization")

            if (enable_crashes) {
                // Инициализация логгирования крашей
                LoggingInitializer.initCrashHandlers()
                // The previous default handler is handed to the new one rather than discarded.
                Thread.setDefaultUncaughtExceptionHandler(SBISUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))
                Log.d(appPackageName, "finished crash logger initialization")
            }

            val path_USR_LIB = context.applicationInfo.nativeLibraryDir
            CoreInitializerImpl.addLibrarySearchPath(path_USR_LIB)


            Log.d(appPackageName, "started assets manager initialization")

            // Инициализируем менеджер ресурсов
            initAssetManager(assetManager)
            Log.d(appPackageName, "finished assets manager initialization")

            // Если версия приложения уже была задана через setAppVersionInfo,
            // то пробрасываем данные о версии приложения в контроллер
            if (alreadySetVersion) {
                Log.d(appPackageName, "started injecting application info")

                // setAppVersionInfo accepts nulls, so a null version name, build number or build
                // date is passed as an empty string.
                CoreInitializerImpl.setApplicationVersionInfo(
                    appVersionName ?: "",
                    appBuildNumber ?: "",
                    appBuildDate ?: "",
                    osVersion!!,
                    deviceName!!
                )
                CoreInitializerImpl.setAndroidPackageName(appPackageName!!)

                Log.d(appPackageName, "finished injecting application info")
            }

            val uiConfigProvider = UiConfigProviderImpl()
            UiConfigLoader.register(uiConfigProvider)

            Log.d(appPackageName, "started loading modules")

            // The startup observer and database restorer are registered before any module library
            // is loaded.
            val observer: StartupObserver? = StartupObseverStorage.observer
            if (observer != null) {
                StartupSender.instance().registerObserver(observer)
            }

            val restorer: DbRestorer? = StartupObseverStorage.dbRestorer
            if (restorer != null) {
                Controller.instance().setDbRestorer(restorer)
            }

            // A null type throws here.
            val moduleslList =
                CoreInitializerImpl.initCoreLoadLibrariesWithType(context.filesDir.absolutePath, type!!)

            val paramsTypes = arrayOf<Class<*>?>(Context::class.java)

            var initcls: Class<*>
            var init: Method
            // Each module name maps to a class. A missing class, or one without init(Context), is
            // skipped silently by the outer catch. A failure inside init is logged and reported,
            // and the loop moves on.
            for (s1 in moduleslList) {
                try {
                    initcls = Class.forName(moduleInitializerClassName(s1))
                    init = initcls.getMethod("init", *paramsTypes)
                    Log.d(appPackageName, "Вызов java-функции инициализации модуля $s1")
                    try {
                        // There is no receiver, so init must be static. An instance method makes
                        // invoke throw, and the catch below logs that.
                        init.invoke(null, context)
                    } catch (e: Exception) {
                        Log.e(appPackageName, "Ошибка при вызове java-функции инициализации модуля $s1")
                        // invoke wraps whatever init throws, so the real message is in the cause.
                        if (e.cause != null) {
                            Log.e(appPackageName, "Message: ${e.cause?.message}")
                        }
                        Log.e(appPackageName, "StackTrace: ", e)
                        crashLogger.logException(Arrays.toString((e.cause ?: e).stackTrace))
                    }

                } catch (ignored: Exception) {
                }

            }
            // Runs after every module, including those whose initializer failed.
            CoreInitializerImpl.initCoreAfterLoadLibraries()

            Log.d(appPackageName, "finished loading modules")

            alreadyInitialized = true
        }
        Log.d(appPackageName, "finished sbis core initialization")
    }

    /**
     * Инициализация Менеджера ресурсов с использованием [asMgr]
     */
    private external fun initAssetManager(asMgr: AssetManager?)

    /**
     * Метод для отложенной инициализации контроллера после загрузки приложения.
     * Бросает [SbisException], если ядро ещё не инициализировано.
     */
    @Synchronized
    @Throws(SbisException::class)
    fun initAfterLoadApplication() {
        if (!alreadyInitialized)
            throw SbisException("Call initAfterLoadApplication before core initialized")

        Log.d(appPackageName, "Started load application callback's")

        CoreInitializerImpl.initAfterLoadApplication()

        Log.d(appPackageName, "Finished load application callback's")
    }

    /**
     * Вызывает [setAppVersionInfo] с версией и номером сборки; третий параметр не используется.
     */
    fun setApplicationVersionInfo(
        app_version_name: String?,
        app_build_number: String?,
        dummy: String?
    ) {
        // The third argument is dropped, so the build date is stored as an empty string.
        setAppVersionInfo(app_version_name, app_build_number)
    }

    /**
     * Устанавливает версию приложения с пустой датой сборки
     */
    @Synchronized
    fun setAppVersionInfo(app_version_name: String?, app_build_number: String?) {
        setAppVersionInfo(app_version_name, app_build_number, "")
    }

    /**
     * Устанавливает версию приложения
     */
    @Synchronized
    fun setAppVersionInfo(
        app_version_name: String?,
        app_build_number: String?,
        app_build_date: String?
    ) {
        // Only the first call takes effect. Later calls, with any values, are ignored.
        if (!alreadySetVersion) {
            appVersionName = app_version_name
            appBuildNumber = app_build_number
            appBuildDate = app_build_date
            osVersion = Build.VERSION.RELEASE
            val s = Build.MANUFACTURER
            // Manufacturer "unknown" yields the model alone. Otherwise both are joined by a space,
            // e.g. "M" and "X1" give "M X1".
            deviceName = if (s.equals("unknown", ignoreCase = true)) {
                Build.MODEL
            } else {
                "$s ${Build.MODEL}"
            }
            alreadySetVersion = true
        }
    }

    /**
     * Инициализация контроллера с использованием библиотеки портфеля.
     * [lib_name] - без расширения
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context) {
        init(lib_name, context, AppTypeEnum.GENERIC_APPLICATION)
    }

    /**
     * Инициализация контроллера с данными приложения из контекста [context]
     * и типом приложения [type]
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context, type: AppTypeEnum?) {
        init("sbis-app-controller", context, type)
    }

    /**
     * Инициализация контроллера с использованием библиотеки [lib_name] (без расширения)
     * с данными приложения из контекста [context]
     * и типом приложения [type]
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, type: AppTypeEnum?) {
        init(lib_name, context, type, UUID.randomUUID())
    }

    /**
     * Инициализация контроллера с использованием библиотеки [lib_name] (без расширения)
     * с данными приложения из контекста [context],
     * типом приложения [type]
     * и sessionId [session_id]
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, type: AppTypeEnum?, session_id: UUID?) {
        init(lib_name, context, type, session_id, false)
    }
}
