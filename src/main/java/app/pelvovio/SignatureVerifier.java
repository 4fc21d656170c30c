/*
 * Declares the two operations a verifier offers: listing hashed signing certificates of an
 * installed package and matching a package against a SigningFingerprint.
 */
package app.pelvovio;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

public interface SignatureVerifier {

    ArrayList getSigningCertificates(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;

    boolean matches(String packageName, PackageManager pm, SigningFingerprint fingerprint) throws PackageManager.NameNotFoundException, IOException;
}
