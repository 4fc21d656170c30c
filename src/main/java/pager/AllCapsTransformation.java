/*
 * A single-line text transformation that also upper-cases the result using locale.
 */
package pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation extends SingleLineTransformationMethod {
    /**
     * Case rules depend on this locale: in Turkish, for example, i becomes a dotted capital İ.
     */
    public Locale locale;

    @Override // android.text.method.SingleLineTransformationMethod, android.text.method.ReplacementTransformationMethod, android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        // toString drops any spans from the transformed text; a null result from super stays null.
        return transformation != null ? transformation.toString().toUpperCase(this.locale) : null;
    }
}
