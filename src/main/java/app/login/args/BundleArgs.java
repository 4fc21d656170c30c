/*
 * Static helpers that read typed values out of Bundle, Intent and Parcel objects by passing the
 * expected class to the class-checked getter overloads, which Android provides from API level 33.
 * Most helpers pair a fixed key with its expected type, while the ByKey variants take the key from
 * the caller. Each returns the platform's raw result, so callers get null when the key is absent
 * or the stored value has another type, and must cast the Serializable, Object or raw ArrayList
 * themselves.
 */
package app.login.args;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import ru.gardetra.sbis.design.change_theme.util.Theme;
import ru.gardetra.sbis.design.view.input.searchinput.util.SearchInputContext;
import ru.gardetra.sbis.login.common.data.AuthAlertInfo;
import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect;

public abstract class BundleArgs {
    /**
     * Only a value stored as a HashSet or a subclass passes the class check, so a TreeSet under
     * this key yields null.
     */
    public static Serializable getBlockedApps(Bundle arg) {
        return arg.getSerializable("ARG_BLOCKED_APPS", HashSet.class);
    }

    public static Serializable getSocialAuthData(Bundle arg) {
        return arg.getSerializable("SSO_PANEL_RESULT_KEY_SOCIAL", SocialAuthData.class);
    }

    public static Serializable getAuthAlertInfo(Bundle arg) {
        return arg.getSerializable("ARG_INPUT_DATA", AuthAlertInfo.class);
    }

    /**
     * Wraps 0, so package info requests made with these flags ask for no optional fields.
     */
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Serializable getAccountType(Bundle arg) {
        return arg.getSerializable("ACCOUNT_TYPE_ARG", AccountType.class);
    }

    public static Serializable getCredentialsCaseByKey(Bundle arg, String key) {
        return arg.getSerializable(key, CredentialsCase.class);
    }

    public static Object getAuthIntentExtra(Intent arg) {
        return arg.getParcelableExtra("KEY_AUTH_INTENT", Intent.class);
    }

    public static Object getIdArg(Bundle arg) {
        return arg.getParcelable("ID", ParcelUuid.class);
    }

    /**
     * The class loader resolves the stored class while unparceling, and Parcel reads are
     * sequential, so this must run at the position where the value was written.
     */
    public static Object readSearchInputContext(Parcel arg, ClassLoader classLoader) {
        return arg.readParcelable(classLoader, SearchInputContext.class);
    }

    public static ArrayList getThemes(Bundle arg) {
        return arg.getParcelableArrayList("ARG_THEMES", Theme.class);
    }

    /**
     * Passing Parcelable.class lets any parcelable element through, so the elements' concrete
     * types are not checked here.
     */
    public static ArrayList getParcelableListByKey(Bundle arg, String key) {
        return arg.getParcelableArrayList(key, Parcelable.class);
    }

    // Throws NameNotFoundException when the package is not installed
    public static void requirePackageInfo(PackageManager arg, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded, so the call serves only as a presence check.
        arg.getPackageInfo(packageName, packageInfoFlags);
    }

    public static Serializable getSetPinCase(Bundle arg) {
        return arg.getSerializable("ARG_SET_PIN_CASE", SetPinCase.class);
    }

    public static Serializable getAccountTypeByKey(Bundle arg, String key) {
        return arg.getSerializable(key, AccountType.class);
    }

    public static Object getZenroniaUserId(Bundle arg) {
        return arg.getParcelable("zenronia_user_id", ParcelUuid.class);
    }

    public static Serializable getTourBackground(Bundle arg) {
        return arg.getSerializable("ARG_TOUR_BG", BackgroundEffect.class);
    }

    /**
     * Any Serializable value passes the check, so only missing keys and non-serializable entries
     * give null.
     */
    public static Serializable getSerializableByKey(Bundle arg, String key) {
        return arg.getSerializable(key, Serializable.class);
    }

    public static Object getSessionId(Bundle arg) {
        return arg.getParcelable("SESSION_ID_KEY", ParcelUuid.class);
    }

    public static Serializable getPhoneConfirmCase(Bundle arg) {
        return arg.getSerializable("ARG_PHONE_CONFIRM_CASE", PhoneConfirmCase.class);
    }

    /**
     * Reads the same KEY_AUTH_INTENT key as getAuthIntentExtra, but from a Bundle instead of an
     * Intent's extras.
     */
    public static Object getAuthIntent(Bundle arg) {
        return arg.getParcelable("KEY_AUTH_INTENT", Intent.class);
    }
}
