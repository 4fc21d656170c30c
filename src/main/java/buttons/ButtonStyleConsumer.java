/*
 * Receives the three colour lists of a loaded button style and writes them into one
 * SbisButtonCustomStyle, either as icon colours or as title colours. The int passed to the
 * constructor picks the target: kinds 2, 4, 8 and 9 write the title setters. Kind 1 writes only
 * two of the icon setters, and every other value writes all three icon setters. Argument order is
 * fixed: the first list is the base colours, the second the contrast colours, the third the
 * transparent colours.
 */
package buttons;

import android.content.res.ColorStateList;

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle;
import ru.gardetra.sbis.design.buttons.base.models.style.StyleConsumer;

public final class ButtonStyleConsumer implements StyleConsumer {
    // Selects whether the loaded colours go to the icon or to the title of the style
    public final int kind;
    public final SbisButtonCustomStyle style;

    public ButtonStyleConsumer(SbisButtonCustomStyle sbisButtonCustomStyle, int n) {
        this.kind = n;
        this.style = sbisButtonCustomStyle;
    }

    @Override
    public final void onStyleLoaded(ColorStateList colors, ColorStateList colorStateList, ColorStateList colorStateList2) {
        switch (this.kind) {
            // Any kind outside 0 to 9 lands here, so unknown values are treated as icon colours.
            default: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconContrastColors(colorStateList);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            case 9: {
                SbisButtonCustomStyle style = this.style;
                style.setTitleColors(colors);
                style.setTitleContrastColors(colorStateList);
                style.setTitleTransparentColors(colorStateList2);
                return;
            }
            case 8: {
                SbisButtonCustomStyle style = this.style;
                style.setTitleColors(colors);
                style.setTitleContrastColors(colorStateList);
                style.setTitleTransparentColors(colorStateList2);
                return;
            }
            case 7: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconContrastColors(colorStateList);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            case 6: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconContrastColors(colorStateList);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            case 5: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconContrastColors(colorStateList);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            case 4: {
                SbisButtonCustomStyle style = this.style;
                style.setTitleColors(colors);
                style.setTitleContrastColors(colorStateList);
                style.setTitleTransparentColors(colorStateList2);
                return;
            }
            case 3: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconContrastColors(colorStateList);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            case 2: {
                SbisButtonCustomStyle style = this.style;
                style.setTitleColors(colors);
                style.setTitleContrastColors(colorStateList);
                style.setTitleTransparentColors(colorStateList2);
                return;
            }
            // Kind 1 sets the base and transparent icon colours only, so the second argument is
            // ignored and the icon contrast colours keep their earlier value.
            case 1: {
                SbisButtonCustomStyle style = this.style;
                style.setIconColors(colors);
                style.setIconTransparentColors(colorStateList2);
                return;
            }
            // Kind 0 has no body and is the last label, so control leaves the switch and reaches
            // the icon block after it.
            case 0: 
        }
        // Only kind 0 gets here, because every other branch returns first.
        SbisButtonCustomStyle style = this.style;
        style.setIconColors(colors);
        style.setIconContrastColors(colorStateList);
        style.setIconTransparentColors(colorStateList2);
    }
}
