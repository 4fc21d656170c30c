/*
 * Declares methods that test float progress values and return Keyframe objects or floats.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

public interface a_2 {
    boolean c(float progress);
    float e();
    Keyframe b();
    float d();
    boolean a(float progress);
    boolean isEmpty();
}
