/*
 * Checks whether an installed package is signed by the certificates recorded in a
 * SigningFingerprint. getSigningCertificates reads the package's signing info from PackageManager
 * and hashes signers with SignatureHasher. matches first compares package names. For a single
 * installed certificate it uses the platform's hasSigningCertificate check. For several, it
 * rebuilds a fingerprint from the current hashes and compares the encoded bytes.
 */
package app.pelvovio;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import signing.SignatureHasher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PackageSignatureVerifier implements SignatureVerifier {

    @Override
    public final ArrayList getSigningCertificates(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        ArrayList certificates = new ArrayList();
        SigningInfo signingInfo = packageInfo.signingInfo;
        // With several signers each current APK signer is hashed; otherwise only element 0 of the
        // signing certificate history is hashed, so exactly one entry is returned.
        if (signingInfo.hasMultipleSigners()) {
            List list = Arrays.asList(signingInfo.getApkContentsSigners());
            Iterator<Signature> it = list.iterator();
            while(it.hasNext()) {
                certificates.add(SignatureHasher.hash(it.next()));
            }
        } else {
            certificates.add(SignatureHasher.hash(signingInfo.getSigningCertificateHistory()[0]));
        }
        return certificates;
    }

    @Override
    public final boolean matches(String packageName, PackageManager packageManager, SigningFingerprint f) throws PackageManager.NameNotFoundException, IOException {
        // readFields must run before packageName or certificates are used, because a fingerprint
        // built from bytes alone leaves them null until decoded.
        f.readFields();
        if (f.packageName == null) {
            throw new IllegalStateException();
        }
        String fingerprintPackage = f.packageName;
        // A package name mismatch returns false without querying PackageManager, so
        // NameNotFoundException can only arise for the matching name.
        if (!fingerprintPackage.equals(packageName)) {
            return false;
        }
        ArrayList certificates = getSigningCertificates(packageManager, packageName);
        // With exactly one installed certificate, only the fingerprint's first stored hash is
        // passed, as a copy, and the platform treats it as a SHA-256 digest.
        if (certificates.size() == 1) {
            f.readFields();
            if (f.certificates == null) {
                throw new IllegalStateException();
            }
            return packageManager.hasSigningCertificate(packageName, Arrays.copyOf((byte[]) f.certificates.get(0), ((byte[]) f.certificates.get(0)).length), PackageManager.CERT_INPUT_SHA256);
        }
        // createFromSigners sorts the current hashes and encodes them with the same package name,
        // so the result is true only when both encodings match byte for byte.
        return f.equals(SigningFingerprint.createFromSigners(packageName, certificates));
    }
}
