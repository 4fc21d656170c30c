/*
 * Reports whether Google Play services can be used on the device, and shows the library's error
 * dialog when they cannot. checkServicesAvailability gets a status code from a helper, which turns
 * any exception into INTERNAL_ERROR, and maps that code onto ServiceConnectionResult.
 * isServicesAvailable builds on that mapping. Failures are logged with Timber instead of being
 * thrown.
 */
package ru.gardetra.sbis.mobile_services_google

import android.app.Activity
import android.content.Context
import androidx.annotation.UiThread
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService
import ru.gardetra.sbis.mobile_services_decl.ServiceConnectionResult
import timber.log.Timber

/**
 * Google API services availability handler
 * @see GoogleApiAvailability
 */
object GoogleApiAvailabilityService: ApiAvailabilityService {

    /** Request code for the Google API services error dialog. */
    private const val GOOGLE_API_FRAGMENT_REQUEST_CODE = 541230

    /**
     * Check Google API services availability
     * @see checkGoogleApiServicesAvailability
     */
    override fun checkServicesAvailability(context: Context): ServiceConnectionResult =
        when (checkGoogleApiServicesAvailability(context)) {
            ConnectionResult.SUCCESS -> ServiceConnectionResult.SUCCESS
            ConnectionResult.SERVICE_MISSING -> ServiceConnectionResult.SERVICE_MISSING
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> ServiceConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            ConnectionResult.SERVICE_DISABLED -> ServiceConnectionResult.SERVICE_DISABLED
            ConnectionResult.NETWORK_ERROR -> ServiceConnectionResult.NETWORK_ERROR
            ConnectionResult.INTERNAL_ERROR -> ServiceConnectionResult.INTERNAL_ERROR
            else -> ServiceConnectionResult.INTERNAL_ERROR
        }

    /**
     * Only disabled, missing and internal-error results count as unavailable. For example,
     * SERVICE_VERSION_UPDATE_REQUIRED or NETWORK_ERROR still returns true.
     */
    override fun isServicesAvailable(context: Context): Boolean =
        checkServicesAvailability(context) !in setOf(
            ServiceConnectionResult.SERVICE_DISABLED,
            ServiceConnectionResult.SERVICE_MISSING,
            ServiceConnectionResult.INTERNAL_ERROR
        )

    /**
     * Show google API services unavailable dialog
     */
    @UiThread
    override fun showServicesUnavailableDialog(activity: Activity) {
        try {
            with(GoogleApiAvailability.getInstance()) {
                // The dialog is chosen from a new status query on the activity, not from an
                // earlier result. The request code identifies the result delivered back to the
                // activity.
                showErrorDialogFragment(
                    activity,
                    isGooglePlayServicesAvailable(activity),
                    GOOGLE_API_FRAGMENT_REQUEST_CODE
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the caller continues without a dialog.
            Timber.e(e)
        }
    }

    /**
     * Check Google API services availability
     * @param context context
     * @return connection result code
     * @see GoogleApiAvailability
     */
    private fun checkGoogleApiServicesAvailability(context: Context): Int = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    } catch (e: Exception) {
        Timber.e(e)
        // Returning INTERNAL_ERROR makes a failed query count as unavailable.
        ConnectionResult.INTERNAL_ERROR
    }
}
