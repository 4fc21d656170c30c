/*
 * Tracks which keyframe of a list holds the current progress, switching keyframes on demand and
 * remembering the last progress checked. The constructor picks the keyframe for progress 0, c
 * moves to a new keyframe as progress leaves the current one, and a reports whether a progress was
 * already seen for the current keyframe.
 */
package com.airbnb.lottie.animation.keyframe;

import app.callbacks.HashUtils;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class b implements a_2 {

    /**
     * c and d hold the keyframe and progress last recorded by a. d starts at -1.
     */
    public Keyframe c = null;
    public float d = -1.0f;
    public Keyframe b;
    public final List a;

    public b(List list) {
        this.a = list;
        // this.b is still null during this call, so f's skip of the current keyframe excludes
        // nothing here.
        this.b = f(0.0f);
    }

    @Override
    public final boolean a(float progress) {
        Keyframe cachedKeyframe = this.c;
        Keyframe keyframe = this.b;
        // Example: the first a(0.5) after a keyframe change returns false and stores both values;
        // a second a(0.5) then returns true.
        if (cachedKeyframe == keyframe && this.d == progress) {
            return true;
        }
        this.c = keyframe;
        this.d = progress;
        return false;
    }

    @Override
    public final Keyframe b() {
        return this.b;
    }

    @Override
    public final boolean c(float progress) {
        if (this.b.containsProgress(progress)) {
            return !this.b.isStatic();
        }
        // Leaving the current keyframe always reports a change; staying inside it reports a change
        // only for a non-static keyframe.
        this.b = f(progress);
        return true;
    }

    @Override
    public final float d() {
        // Needs a non-empty list, because List.get(0) throws IndexOutOfBoundsException otherwise.
        return ((Keyframe) this.a.get(0)).getStartProgress();
    }

    @Override
    public final float e() {
        return ((Keyframe) HashUtils.getFromEnd(1, this.a)).getEndProgress();
    }

    public final Keyframe f(float progress) {
        List list = this.a;
        Keyframe keyframe = (Keyframe) HashUtils.getFromEnd(1, list);
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Example with three keyframes: only index 1 is tested. Index 0 is returned without its
        // own containsProgress check whenever index 1 is current or does not contain the progress.
        for (int i = list.size() - 2; i >= 1; i--) {
            Keyframe candidate = (Keyframe) list.get(i);
            if (this.b != candidate && candidate.containsProgress(progress)) {
                return candidate;
            }
        }
        return (Keyframe) list.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
