/*
 * Converts between the platform Icon and the support-library IconCompat, and reads an Icon's type,
 * resource id, resource package and uri. fromIcon uses the read helpers to pick a matching
 * IconCompat factory, and wraps any other kind of Icon as TYPE_UNKNOWN so that toIcon can hand
 * back that same object. toIcon goes the other way: it picks a platform factory by the
 * IconCompat's type and the API level, then copies tint list and tint mode. Each read helper
 * delegates to IconInfo on Android P and later, and on older releases uses reflection, returning a
 * fallback value instead of throwing when reflection fails.
 */
package core.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All members are static and no state is kept between calls.
 */
public abstract class IconCompatHelper {

    /**
     * Fails fast on a null icon, then maps by type. A type of -1, which readType returns when
     * reflection fails, falls to the default branch like a bitmap or data icon, so such icons keep
     * the original Icon rather than being copied.
     */
    public static IconCompat fromIcon(@NonNull Icon icon) {
        Preconditions.checkNotNull(icon);
        int type = IconCompatHelper.readType(icon);
        switch (type) {
            case Icon.TYPE_RESOURCE:
                // The Resources argument is null, so the icon is described only by the package
                // name and id read from the Icon. On older releases these may be null and 0 if
                // reading failed.
                return IconCompat.createWithResource(null,
                        IconCompatHelper.readResPackage(icon),
                        IconCompatHelper.readResId(icon));
            case Icon.TYPE_URI:
                return IconCompat.createWithContentUri(
                        IconCompatHelper.readUri(icon));
            case Icon.TYPE_URI_ADAPTIVE_BITMAP:
                return IconCompat.createWithAdaptiveBitmapContentUri(
                        IconCompatHelper.readUri(icon));
            default:
                // TYPE_UNKNOWN with the Icon itself in mObj1 is the pair toIcon checks for, so
                // that it returns this object unchanged.
                IconCompat iconCompat = new IconCompat(IconCompat.TYPE_UNKNOWN);
                iconCompat.mObj1 = icon;
                return iconCompat;
        }
    }

    /**
     * Builds a platform Icon from the IconCompat's type and payload fields. Context is read only
     * for adaptive-bitmap uris below API 30, so it may be null for every other case.
     */
    @DoNotInline
    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon result;
        switch (iconCompat.mType) {
            case IconCompat.TYPE_UNKNOWN:
                // Returns early, so the tint copying at the end is skipped and the wrapped Icon is
                // handed back exactly as it was.
                return (Icon) iconCompat.mObj1;
            case IconCompat.TYPE_BITMAP:
                result = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                break;
            case IconCompat.TYPE_RESOURCE:
                result = Icon.createWithResource(iconCompat.getResPackage(), iconCompat.mInt1);
                break;
            case IconCompat.TYPE_URI:
                result = Icon.createWithContentUri((String) iconCompat.mObj1);
                break;
            case IconCompat.TYPE_DATA:
                result = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1,
                        iconCompat.mInt2);
                break;
            case IconCompat.TYPE_ADAPTIVE_BITMAP:
                // Below API 26 no adaptive platform icon is created; the bitmap is first turned
                // into a plain legacy bitmap, which is then wrapped with createWithBitmap.
                if (Build.VERSION.SDK_INT >= 26) {
                    result = AdaptiveIcons.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                } else {
                    Bitmap bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) iconCompat.mObj1, false);
                    result = Icon.createWithBitmap(bitmap);
                }
                break;
            case IconCompat.TYPE_URI_ADAPTIVE_BITMAP:
                // From API 30 the uri is passed straight to the platform. Below that, the content
                // is opened and decoded here, which is why a Context is required and a null stream
                // is an error.
                if (Build.VERSION.SDK_INT >= 30) {
                    result = AdaptiveUriIcons.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                } else {
                    if (context == null) {
                        throw new IllegalArgumentException(
                                "Context is required to resolve the file uri of the icon: "
                                        + iconCompat.getUri());
                    }
                    InputStream is = iconCompat.getUriInputStream(context);
                    if (is == null) {
                        throw new IllegalStateException("Cannot load adaptive icon from uri: "
                                + iconCompat.getUri());
                    }
                    // The finally block closes the stream whether decoding succeeds or throws. A
                    // failed close is only logged, so it cannot replace the result or the decoding
                    // exception.
                    try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        result = AdaptiveIcons.createWithAdaptiveBitmap(bitmap);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        bitmap = IconCompat.createLegacyIconFromAdaptiveIcon(bitmap, false);
                        result = Icon.createWithBitmap(bitmap);
                    }
                    } finally {
                        try {
                            is.close();
                        } catch (IOException e) {
                            Log.w("IconCompat", "Unable to close icon uri stream", e);
                        }
                    }
                }
                break;
            // Any other type value throws here, so the tint code below never runs with result
            // unassigned.
            default:
                throw new IllegalArgumentException("Unknown type");
        }
        // Tint is applied after the switch, so every icon built above gets it. A tint mode equal
        // to DEFAULT_TINT_MODE is left unset on the Icon.
        if (iconCompat.mTintList != null) {
            result.setTintList(iconCompat.mTintList);
        }
        if (iconCompat.mTintMode != IconCompat.DEFAULT_TINT_MODE) {
            result.setTintMode(iconCompat.mTintMode);
        }
        return result;
    }

    @DoNotInline
    public static Drawable loadDrawable(Icon icon, Context context) {
        // Passes straight through to the platform Icon.loadDrawable with the given context.
        return icon.loadDrawable(context);
    }

    /**
     * Returns the Icon's type code, or -1 when reflection fails on releases before P. fromIcon
     * treats -1 like any unrecognised type.
     */
    public static int readType(Object obj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconInfo.getType(obj);
        }
        try {
            // getMethod finds only public methods, searching the runtime class and its supertypes;
            // the boxed Integer it returns is unboxed on return.
            Method method = obj.getClass().getMethod("getType");
            return (Integer) method.invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return -1;
        }
    }

    /**
     * Returns 0 when the resource id cannot be read before P, so the caller gets 0 rather than an
     * exception.
     */
    public static int readResId(Object obj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconInfo.getResId(obj);
        }
        try {
            Method method = obj.getClass().getMethod("getResId");
            return (Integer) method.invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * Before P, any reflection failure is logged and gives null in place of the package name.
     */
    public static String readResPackage(Object obj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconInfo.getResPackage(obj);
        }
        try {
            Method method = obj.getClass().getMethod("getResPackage");
            return (String) method.invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Before P, any reflection failure is logged and gives null. fromIcon passes this result on
     * without checking it.
     */
    @DoNotInline
    @Nullable
    public static Uri readUri(@NonNull Object obj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconInfo.getUri(obj);
        }
        try {
            Method method = obj.getClass().getMethod("getUri");
            return (Uri) method.invoke(obj);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }
}
