package ru.gardetra.sbis.shared_settings.contract

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.WorkerThread

import java.io.IOException

import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.domain.FileWrapper
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

import timber.log.Timber

/**
 * Имплементация API для получения настроек приложения.
 *
 * @param resolverWrapper объект для чтения переменных с помощью [ContentResolver].
 * @param externalWrapper объект для работы с настройками приложения через файлы.
 * @param application контекст приложения.
 */
class AppSettingsImpl(
    private val resolverWrapper: ResolverWrapper,
    private val externalWrapper: FileWrapper,
    private val application: Context
) : SharedSettingsNative {

    /**
     * Single-key get and set share this private preferences file, so a value written by set(key,
     * value) is what get(key) returns.
     */
    companion object {
        private const val PREFS_NAME = "app_settings"
    }

    /**
     * Возвращает значение переменной [key].
     *
     * Может возвращать [null], если переменная с таким именем не найдена на устройстве.
     */
    override fun get(key: String): String? {
        val preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Returns null when the key was never set or was set to null.
        return preferences.getString(key, null)
    }

    /**
     * Возвращает все найденные значения с именем [key]
     *
     * Если значения отсутствуют, то возвращает пустой массив
     */
    override fun getAll(key: String): ArrayList<String> =
        ArrayList(resolverWrapper.getAll(key).blockingGet()).also {
            // blockingGet() above blocks the calling thread until every provider has been queried;
            // an empty list comes back when none answered.
            Timber.i("ResolverWrapper getAll($key) returned $key: $it")
        }

    /**
     * Возвращает список знаний о том, что какие переменные в файлах проинициализированы.
     */
    @WorkerThread
    override fun isSet(keys: ArrayList<String>) = externalWrapper.isSet(keys)

    /**
     * Записывает значение в переменную [key].
     *
     * В том числе, если переменная не существует, она будет создана, а если существует, то перезаписана.
     */
    @SuppressLint("ApplySharedPref")
    override fun set(key: String, value: String?) {
        val preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // commit() writes synchronously and returns false on failure; the write is tried once more
        // and that result is ignored. A null value removes the key.
        if (!preferences.edit().putString(key, value).commit()) {
            application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit() //second chance
        }
    }

    /**
     * Возвращает мапу, в которой ключом является запрашиваемый в переменную, а значением его проинициализированное значение.
     *
     * @throws IOException если возникли какие-то проблемы с чтением. Например файл настроек был удален
     * @return [HashMap] с ключом - имя переменной, и значением его значением
     */
    @WorkerThread
    @Throws(IOException::class)
    override fun get(keys: ArrayList<String>) = externalWrapper.get(keys)

    /**
     * Пытается установить проинициализированные переменные по файлам
     *
     * @throws IOException если возникает проблема с записью переменных. Например не получается получить доступ на файл
     */
    @WorkerThread
    @Throws(IOException::class)
    override fun set(keysValues: HashMap<String, String>) = externalWrapper.set(keysValues)
}
