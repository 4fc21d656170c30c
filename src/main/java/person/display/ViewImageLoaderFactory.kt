/*
 * Creates a new ViewImageLoader for the given image size on each call.
 */
package person.display

import ru.gardetra.sbis.design.utils.image_loading.ViewImageLoader

object ViewImageLoaderFactory : (Int) -> ViewImageLoader {
    override fun invoke(size: Int): ViewImageLoader = ViewImageLoader(imageSize = size)
}
