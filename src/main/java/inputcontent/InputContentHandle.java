/*
 * Gives access to rich input content: its URIs, description, underlying info object and read
 * permission.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentHandle {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    Object getInfo();

    void requestPermission();

    void releasePermission();
}
