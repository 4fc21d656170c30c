/*
 * Stateless singleton that maps a file to a coordinator from createSingleProcessCoordinator, for
 * use wherever a File-to-coordinator function is expected.
 */
package app.datastore.internal

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.createSingleProcessCoordinator
import java.io.File
import kotlin.jvm.internal.Lambda

object SingleProcessCoordinatorFactory :
    Lambda<InterProcessCoordinator>(1), Function1<File, InterProcessCoordinator> {
  override fun invoke(p1: File): InterProcessCoordinator {
    return createSingleProcessCoordinator(p1)
  }
}
