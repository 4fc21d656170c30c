/*
 * Returns a file built by fileWithSuffix and creates it if needed before returning it. kind picks
 * the suffix argument: e for 0 and d for every other value, so one class serves as two suppliers.
 * Callers therefore always get a file that already exists on disk.
 */
package app.datastore.internal

import androidx.datastore.core.MultiProcessCoordinator
import java.io.File
import kotlin.jvm.internal.Lambda

/** Supplies one of the coordinator's side files, creating it if it does not exist yet. */
class FileWithSuffixSupplier(
    @JvmField val receiver: MultiProcessCoordinator,
    @JvmField val kind: Int,
) : Lambda<File>(0), Function0<File> {
    override fun invoke(): File {
        when (kind) {
            0 -> {
                val file = MultiProcessCoordinator.`_access$fileWithSuffix`(receiver, receiver.e)
                MultiProcessCoordinator.`_access$createIfNotExists`(receiver, file)
                return file
            }
            else -> {
                val file = MultiProcessCoordinator.`_access$fileWithSuffix`(receiver, receiver.d)
                MultiProcessCoordinator.`_access$createIfNotExists`(receiver, file)
                return file
            }
        }
    }
}
