/*
 * One-element styled-attribute array holding Material's colorPrimary attribute id.
 */
package app.toolbar.collapsing;

import com.google.android.material.R;

public abstract class ThemeAttrs {

    public static final int[] themeAttrs = {R.attr.colorPrimary};
}
