/*
 * Self-rescheduling frame step that scales the attacher's view around focal point a, b, starting
 * from the current scale d toward the target scale e.
 */
package me.relex.photodraweeview;

import android.view.View;

/** Class to animate the zoom */
public final class b implements Runnable {

    public final float a;
    public final float b;
    public final long c;
    public final float d;
    public final float e;
    public final Attacher f;

    public b(Attacher attacher, final float currentScale, final float targetScale, final float focalX, final float focalY) {
        this.f = attacher;
        this.a = focalX;
        this.b = focalY;
        c = System.currentTimeMillis();
        this.d = currentScale;
        this.e = targetScale;
    }

    @Override
    public final void run() {
        final Attacher _attacher = f;
        final View view = _attacher.getDraweeView();
        // Without a view the animation ends and is not posted again.
        if (view == null) return;

        // Progress is the milliseconds elapsed since construction, divided by the attacher's h,
        // capped at 1 and then passed through d.getInterpolation.
        float t = 1F * (System.currentTimeMillis() - c) / _attacher.h;
        t = Math.min(1F, t);
        t = _attacher.d.getInterpolation(t);
        final float deltaScale = com.google.android.gms.internal.measurement.a_2.a(e, d, t, d);
        _attacher.onScale(deltaScale / _attacher.getScale(), a, b);
        // Reposted for the next frame only while the interpolated progress stays below 1.
        if (t < 1F) view.postOnAnimation(this);
    }
}
