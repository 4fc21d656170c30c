package design.imageloading

import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageReloadManager

/**
 * Перезагрузка фейлнутых изображений либо возврат переданного значения, в зависимости от [mode]
 */
internal class ImageReloadLambda private constructor(private val mode: Int) : (Boolean) -> Any {
    /**
     * Mode 0 returns value unchanged. Any other mode ignores value, reloads failed images and
     * returns Unit.
     */
    override fun invoke(value: Boolean): Any {
        return when (mode) {
            0 -> value
            else -> {
                ImageReloadManager.reloadFailedImages()
                Unit
            }
        }
    }

    /**
     * The private constructor keeps callers limited to these two shared instances.
     */
    companion object {
        val RELOAD_IMAGES = ImageReloadLambda(1)
        /**
         * Функция, возвращающая переданное значение без изменений
         */
        val IDENTITY = ImageReloadLambda(0)

    }
}
