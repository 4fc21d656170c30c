/*
 * Makes the host activity's window background transparent before the activity is created; the
 * other three hooks just run the interface's default implementations.
 */
package login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour;

public final class TransparentActivityBehaviour implements ActivityBehaviour {

    @Override
    public void onCreate(@NonNull AppCompatActivity activity) {
        // Java implementers of a Kotlin interface must call its DefaultImpls body explicitly to
        // get the default behaviour.
        ActivityBehaviour.DefaultImpls.onCreate(this, activity);
    }

    @Override
    public void onFinish(@NonNull AppCompatActivity activity) {
        ActivityBehaviour.DefaultImpls.onFinish(this, activity);
    }

    @Override
    public void onPreCreate(@NonNull AppCompatActivity activity) {
        // Done in onPreCreate so the window has no opaque background before any content is shown.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        Window window = activity.getWindow();
        // The window may be absent this early, in which case nothing is changed.
        if (window != null) {
           window.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public void onReady(@NonNull AppCompatActivity activity, FrameLayout contentLayout, Bundle savedInstanceState) {
        ActivityBehaviour.DefaultImpls.onReady(this, activity, contentLayout, savedInstanceState);
    }
}
