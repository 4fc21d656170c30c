package app.imageloading

import ru.gardetra.sbis.design.utils.image_loading.ViewImageLoader

/**
 * Асинхронно строит и отображает коллаж.
 * @property loader загрузчик изображений, в котором непосредственно собирается коллаж.
 */
internal class BuildCollageAction(
    private val loader: ViewImageLoader,
) {
    /**
     * Only delegates; whether a collage can be built is decided by the loader.
     */
    suspend operator fun invoke() {
        loader.buildAndDisplayCollageIfPossible()
    }
}
