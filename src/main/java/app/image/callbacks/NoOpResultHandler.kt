/*
 * Supplies do-nothing callbacks for errors and image info. One (Any) -> Unit class serves both
 * because its parameter type is wider.
 */
package app.image.callbacks

import com.facebook.imagepipeline.image.ImageInfo

class NoOpResultHandler private constructor(): (Any) -> Unit
{
    override operator fun invoke(void: Any) {}

    companion object
    {
        val onThrowable: (Throwable) -> Unit = NoOpResultHandler()
        val onImageInfo: (ImageInfo) -> Unit = NoOpResultHandler()
    }
}
