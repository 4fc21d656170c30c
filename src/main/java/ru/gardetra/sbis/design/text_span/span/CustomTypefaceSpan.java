/*
 * Text span that draws and measures text with a given Typeface. It does not rely on the family
 * name passed to TypefaceSpan: both paint callbacks apply mTypeface. Styles the old typeface had
 * but the new one lacks are imitated with fake bold or a skew. Two spans are equal when their
 * typefaces are equal.
 */
package ru.gardetra.sbis.design.text_span.span;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import java.util.Objects;

import timber.log.Timber;

/**
 * Спан, применяющий к тексту заданный {@link Typeface}
 */
@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface mTypeface;

    public CustomTypefaceSpan(Typeface typeface) {
        // The family name given here is not what is drawn; updateDrawState and updateMeasureState
        // apply mTypeface instead.
        super("");
        mTypeface = typeface;
    }

    public static void applyTypeface(TextPaint paint, Typeface tf) {
        // A null typeface leaves the paint untouched and is only logged.
        if (tf == null) {
            Timber.d("Cannot apply typeface with null value in CustomTypefaceSpan");
            return;
        }

        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // These are the style bits the current typeface had that tf lacks. Example: old
        // BOLD|ITALIC (3) and new ITALIC (2) give fake 1, so only fake bold is turned on.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative horizontal skew imitates italics that the new typeface does not provide.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomTypefaceSpan other = (CustomTypefaceSpan) obj;
        return Objects.equals(mTypeface, other.mTypeface);
    }

    @Override
    public int hashCode() {
        return mTypeface != null ? mTypeface.hashCode() : 0;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, mTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, mTypeface);
    }
}
