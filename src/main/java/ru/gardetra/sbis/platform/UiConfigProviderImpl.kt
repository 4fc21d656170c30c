package ru.gardetra.sbis.platform

import android.content.Context
import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UiConfigProvider
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/** Провайдер uiconfig. */
@Keep
class UiConfigProviderImpl : UiConfigProvider {

    /**
     * The stored value is the path of the copied file, not the config text. A type never passed to
     * addConfig gives null.
     */
    override fun get(id: AppTypeEnum): String? {
        return if (configsTable.containsKey(id)) configsTable[id] else null
    }

    companion object {

        //--------------------------------------------------------------
        // Поля
        //--------------------------------------------------------------
        /** Имя файла, который хранит предыдущую версию uiconfig */
        const val CACHED_FILE_NAME = "cached_version.txt"

        /** Предыдущая версия конфига */
        @JvmStatic
        var cachedOldVersion: String? = null

        /** Таблица для хранения uiconfig для разных типов приложений */
        @JvmStatic
        var configsTable: HashMap<AppTypeEnum, String> = HashMap()

        //--------------------------------------------------------------------
        //                        Методы
        //--------------------------------------------------------------------
        /**
         * Добавляет конфиг для данного типа приложений.
         *
         * @param context    Контекст.
         * @param resourceId ID ресурса.
         * @param type       Тип приложения.
         * @param version    Версия конфигурации.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun addConfig(context: Context,
                      resourceId: Int,
                      type: AppTypeEnum,
                      version: String) {
            // This runs before the type check, so even an unknown type records the current version
            // in the version file.
            val oldVersion = getOldVersion(version, context)
            val destinationFileName = when (type) {
                AppTypeEnum.GENERIC_APPLICATION -> "sbis-config.ini"
                AppTypeEnum.SHARED_EXTENSION -> "sbis-share-config.ini"
                AppTypeEnum.NOTIFICATION_EXTENSION -> "sbis-notification-config.ini"
                AppTypeEnum.ANDROID_WIDGET -> "sbis-android-widget-config.ini"
                AppTypeEnum.GEO_TRACKER -> "sbis-geo-tracker-config.ini"
                else -> {
                    Timber.w("Регистрируется конфиг для неизвестного типа приложения: $type")
                    return
                }
            }
            // The path is registered whether or not the file is rewritten below, so get returns it
            // in both cases.
            val file = File(context.filesDir, destinationFileName)
            //Заполняем таблицу конфигов
            configsTable.put(type, file.path)
            //Если версия конфигов не изменилась и конфиг уже лежит в хранилище, то копирование файла не требуется
            if (oldVersion == version && file.exists()) {
                return
            }
            val bytes: ByteArray
            // The whole resource is read into memory in 4096-byte chunks. A read may fill less
            // than the buffer, so only count bytes are written, and -1 marks the end of the
            // stream.
            context.resources.openRawResource(resourceId).use { input ->
                val buffer = ByteArray(4096)
                val output = ByteArrayOutputStream()
                while (true) {
                    val count = input.read(buffer)
                    if (count == -1)
                        break
                    output.write(buffer, 0, count)
                }
                bytes = output.toByteArray()
            }
            //Записываем данные в файл
            context.openFileOutput(destinationFileName, Context.MODE_PRIVATE).use { it.write(bytes) }
        }

        /**
         * Возвращает предыдущую версию конфигурации.
         * Во внутреннем хранилище приложения создается файл, который хранит предыдущую версию uiconfig.
         * Пока версия не меняется, uiconfig не перезаписываем.
         *
         * @param currentVersion Текущая версия конфигурации.
         * @param context        Контекст.
         * @return Предыдущая версия конфигурации.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun getOldVersion(currentVersion: String, context: Context): String {
            //Проверяем, есть ли в памяти предыдущая версия uiconfig
            if (cachedOldVersion != null)
                // Once set, the value is kept for the life of the process. currentVersion is then
                // ignored and the file is not rewritten.
                return cachedOldVersion!!
            val cashedVersion = File(context.filesDir, CACHED_FILE_NAME)
            //Если файл с версией существует, то считываем из него версию
            if (cashedVersion.exists()) {
                cachedOldVersion = cashedVersion.readText()
            } else {
                cachedOldVersion = ""
            }
            //Если новая версия отлична от старой, то записываем в файл новую версию
            if (cachedOldVersion != currentVersion) {
                // The file now holds the new version while the returned value stays the previous
                // one, so the next process start sees the two versions as equal.
                cashedVersion.writeText(currentVersion)
            }
            return cachedOldVersion!!
        }
    }
}
