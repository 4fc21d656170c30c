/*
 * Holds a package name and its certificate hashes in a binary encoding whose bytes alone decide
 * equality and hash code. createFromSigners sorts the hashes and writes a UTF package name, a
 * count, then length-prefixed byte arrays with DataOutputStream. readFields reverses that encoding
 * for instances built from bytes only, filling packageName and certificates on its first call.
 */
package app.pelvovio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import comparators.VersionComparator;

public final class SigningFingerprint {

    /**
     * Null until readFields runs when the instance was built from encoded bytes alone.
     */
    public ArrayList certificates;
    public final byte[] encoded;
    public String packageName;

    public SigningFingerprint(byte[] encoded) {
        this.encoded = encoded;
    }

    public static SigningFingerprint createFromSigners(String packageName, List signers) throws IOException {
        // Sorting first makes the encoding independent of the order the hashes arrive in; the
        // caller's list is reordered in place.
        Collections.sort(signers, new VersionComparator(7));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(packageName);
        dataOutputStream.writeInt(signers.size());
        Iterator it = signers.iterator();
        while (it.hasNext()) {
            byte[] bytes = (byte[]) it.next();
            // The length prefix lets readFields split the hashes apart: two 32-byte hashes add 4
            // plus 32 bytes each after the name and count.
            dataOutputStream.writeInt(bytes.length);
            dataOutputStream.write(bytes);
        }
        dataOutputStream.flush();
        return new SigningFingerprint(packageName, byteArrayOutputStream.toByteArray(), signers);
    }

    /**
     * A non-null packageName marks the fields as already decoded, so repeated calls do no further
     * work.
     */
    public final void readFields() throws IOException {
        if (this.packageName == null) {
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(this.encoded));
            this.packageName = dataInputStream.readUTF();
            int count = dataInputStream.readInt();
            this.certificates = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                int length = dataInputStream.readInt();
                byte[] bytes = new byte[length];
                // Fewer bytes than the prefix claims means the encoding ended early, and it is
                // rejected rather than stored as a partial hash.
                if (dataInputStream.read(bytes) == length) {
                    this.certificates.add(bytes);
                } else {
                    throw new IllegalStateException("Could not read fingerprint");
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only the encoded bytes are compared, so equality does not depend on whether either side
        // has been decoded.
        return Arrays.equals(this.encoded, ((SigningFingerprint) o).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.encoded);
    }

    /**
     * Each hash is copied so later changes to the caller's arrays do not alter the stored
     * certificates; encoded is kept as given.
     */
    public SigningFingerprint(String packageName, byte[] encoded, List certificates) {
        this.encoded = encoded;
        this.packageName = packageName;
        this.certificates = new ArrayList(certificates.size());
        for (byte[] bytes : (List<byte[]>) certificates) {
            this.certificates.add(Arrays.copyOf(bytes, bytes.length));
        }
    }
}
