/*
 * Implements InputContentHandle over the platform InputContentInfo and hands each call to the
 * wrapped object. It either wraps an existing info passed as Object or builds a new one from a
 * content URI, a description and a link URI.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements InputContentHandle {
    public final InputContentInfo info;

    public InputContentWrapper(Object inputContentInfo) {
        // The argument must be an InputContentInfo; anything else throws ClassCastException here.
        info = (InputContentInfo) inputContentInfo;
    }

    public InputContentWrapper(Uri uri, ClipDescription description, Uri uri2) {
        info = new InputContentInfo(uri, description, uri2);
    }

    @Override // inputcontent.InputContentHandle
    public final Object getInfo() {
        return info;
    }

    @Override // inputcontent.InputContentHandle
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override // inputcontent.InputContentHandle
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override // inputcontent.InputContentHandle
    public final void releasePermission() {
        info.releasePermission();
    }

    @Override // inputcontent.InputContentHandle
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override // inputcontent.InputContentHandle
    public final ClipDescription getDescription() {
        return info.getDescription();
    }
}
