package app.collectors

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.filetransfer.FilePathImportJob
import auth.social.GoogleAuthorizer
import auth.social.GoogleSignInResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.mvi_extension.permission.PermissionsController
import ru.gardetra.sbis.mvi_extension.permission.PermissionsStore
import ru.gardetra.sbis.onboarding_tour.ui.TourController
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.DataForService
import ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionFragment
import timber.log.Timber

/**
 * [kind] fixes the types of both [target] and the result. A mismatch throws ClassCastException.
 */
internal class ActivityResultHandler(val target: Any?, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                // A non-OK result, such as a declined capture prompt, starts no service.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val requestPermissionDelegate = target as RequestPermissionDelegate
                    // The boolean is true here and false in kind 1. Otherwise both paths are the
                    // same.
                    val startIntent = ScreenCaptureService.getStartIntent(
                        requestPermissionDelegate.fragment.requireContext(),
                        DataForService(
                            activityResult.resultCode,
                            activityResult.data
                        ),
                        true
                    )
                    // API 26 and up starts it as a foreground service. Older versions call startService directly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        requestPermissionDelegate.fragment.requireContext().startForegroundService(startIntent)
                    } else {
                        requestPermissionDelegate.fragment.requireContext().startService(startIntent)
                    }
                }
            }

            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val target = target as ZenroNiaMainFragment
                    val startIntent = ScreenCaptureService.getStartIntent(
                        target.requireContext(), DataForService(activityResult.resultCode, activityResult.data), false
                    )
                    if (Build.VERSION.SDK_INT >= 26) {
                        target.requireContext().startForegroundService(startIntent)
                    } else {
                        target.requireContext().startService(startIntent)
                    }
                }
            }

            2 -> {
                val result = result as Map<String, Boolean>
                val target = target as TourController
                // The page position tells the store which tour page asked for the permissions.
                val pagePosition = target.store.state.pagePosition
                // Collect only the refused permissions. An empty map sends an empty list.
                val permissionsNoGranted = result
                    .filter { !it.value }
                    .keys
                val intent = OnboardingTourStore.Intent.GrantedPermissions(pagePosition, permissionsNoGranted.toList(), true)
                target.store.accept(intent)
            }

            3 -> {
                val result = result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val target = target as CodeConnectionFragment
                    // With no controller the result is dropped.
                    target.codeConnectionController?.allowMediaProjection(
                        DataForService(result.resultCode, result.data)
                    )
                }
            }

            4 -> {
                val result = result as Bundle?
                // Only the keys are logged, the values may hold auth data.
                Timber.tag("SocialAuthTest").i("GoogleAuthorizer got ${result?.keySet()}")
                // A null bundle is only logged.
                if (result != null) {
                    val target = target as GoogleAuthorizer
                    // Handling runs on Dispatchers.IO within the authorizer's lifecycle scope.
                    target.lifecycleScope.value.launch(Dispatchers.IO) { GoogleSignInResultHandler(result, target).handle() }
                }
            }

            5 -> {
                val uri = result as Uri?
                if (null != uri) {
                    val target = target as DefaultScannerFragment
                    // The path is empty when the fragment has no context or the URI cannot be
                    // resolved. Then no scan is triggered.
                    val path = target.context?.let { FileUriUtil.getPath(it, uri) } ?: ""
                    if (path.isNotEmpty()) {
                        target.scannerVM.imagePathToScan.value = path
                    }
                }
            }

            6 -> {
                val result = result as Map<String, Boolean>
                val target = target as PermissionsController
                // Unlike kind 2, this passes only the granted permissions.
                val permissionsGranted = result
                    .filter { it.value }
                    .keys
                val intent = PermissionsStore.Intent.GrantPermissions(permissionsGranted.toList())
                target.store.accept(intent)
            }

            else -> {
                val result = result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent, URI or path means nothing is imported.
                    val path = result.data
                        ?.data
                        ?.path
                    if (path != null) {
                        val target = target as FileTransferSettingsFragment
                        target.lifecycleScope.launch(block = FilePathImportJob(target, path))
                    }
                }
            }
        }
    }
}
