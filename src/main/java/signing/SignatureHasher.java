package signing;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 hashes of signing certificates, the form PackageManager.hasSigningCertificate takes with CERT_INPUT_SHA256.
 */
public final class SignatureHasher {
    private SignatureHasher() {
    }

    /**
     * The SHA-256 digest of the certificate's bytes, or null where the platform has no SHA-256.
     */
    public static byte[] hash(Signature signature) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
