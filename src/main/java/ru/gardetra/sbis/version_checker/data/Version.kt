package ru.gardetra.sbis.version_checker.data

import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Версии приложения по данным сервиса версий.
 *
 * @property latest последняя выпущенная версия
 * @property minimum минимальная версия, с которой ещё можно работать
 */
data class Version(val latest: String, val minimum: String) {

    /**
     * Статус обновления для установленной версии [appVersion]: ниже минимальной — обязательное,
     * ниже последней — рекомендованное, иначе обновлять нечего.
     */
    fun statusFor(appVersion: String): UpdateStatus = when {
        compareVersions(appVersion, minimum) < 0 -> UpdateStatus.Mandatory
        compareVersions(appVersion, latest) < 0 -> UpdateStatus.Recommended
        else -> UpdateStatus.Empty
    }

    companion object {
        /**
         * Сравнивает версии вида "25.1218" по числовым частям слева направо; недостающая часть
         * считается нулём, нечисловая — тоже.
         */
        fun compareVersions(first: String, second: String): Int {
            val a = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val b = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}
