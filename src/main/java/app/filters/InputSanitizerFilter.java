/*
 * Provides an Android input filter with a mode chosen by filterType. Mode 0 removes a leading
 * character that is not a digit or '+' when text is inserted at the start. Any other value removes
 * the characters < > : " | ? * / and backslash. Returning null leaves the typed text as it is,
 * following the InputFilter contract.
 */
package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import ru.gardetra.sbis.common.util.CommonUtils;

public final class InputSanitizerFilter implements InputFilter {
    public final int filterType;

    public InputSanitizerFilter(int i) {
        this.filterType = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        CharSequence charSequence2;
        String replaceAll;
        switch (this.filterType) {
            case 0:
                // Drops a leading character that is neither a digit nor '+'
                charSequence2 = null;
                // The check looks only at insertion position 0 and at the first character of the
                // incoming text.
                if (charSequence != null && dstart == 0) {
                    Character orNull = StringsKt.getOrNull(charSequence, 0);
                    if (orNull != null) {
                        char charValue = orNull;
                        if (!Character.isDigit(charValue) && charValue != '+') {
                            // The range runs to the last index inclusive, so "a12" becomes "12",
                            // and a single "a" becomes an empty sequence.
                            charSequence2 = StringsKt.subSequence(charSequence, new IntRange(1, StringsKt.getLastIndex(charSequence)));
                        }
                    }
                }
                return charSequence2;
            default:
                // Strips characters that are not allowed in file names
                if (charSequence != null) {
                    // For example, "a/b:c" becomes "abc". Spans on the source are dropped by
                    // toString.
                    replaceAll = charSequence.toString().replaceAll("[<>:\"|?*/\\\\]", "");
                } else {
                    replaceAll = null;
                }
                // If the comparison finds the text unchanged, null is returned so the original
                // input is accepted.
                if (CommonUtils.equals(charSequence, replaceAll)) {
                    return null;
                }
                return replaceAll;
        }
    }
}
