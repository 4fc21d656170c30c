/*
 * Read-only CharSequence over a char array, used without copying; chars must be set before any
 * call.
 */
package app.json.internal;

public final class CharArraySequence implements CharSequence {
    public char[] chars;

    @Override
    public final char charAt(int n) {
        char[] nArr = this.chars;
        return nArr[n];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int n, int n2) {
        // Copies the range into a new String, so subSequence(2, 5) yields the three chars at
        // indexes 2, 3 and 4.
        int n3 = n2 - n;
        char[] nArr = this.chars;
        return new String(nArr, n, n3);
    }
}
