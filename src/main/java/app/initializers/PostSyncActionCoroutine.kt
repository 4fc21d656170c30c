/*
 * Suspending wrapper that runs the invoker's post-controller action.
 */
package app.initializers

import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker

internal suspend fun postSyncActionCoroutine(invoker: PostSyncActionInvoker) {
    invoker.doAfterControllerAction()
}
