/*
 * Models how a carousel's keylines change near the scroll ends. A base KeylineSet covers the
 * middle, and ordered forward and backward KeylineSet lists cover the start and end. The
 * constructor measures each list's total travel and turns the gaps between consecutive sets into
 * cumulative steps from 0 to 1. getKeylineAt maps a scroll offset into an end zone as a fraction,
 * then either blends the two neighboring sets keyline by keyline or snaps to the nearer one. The
 * static helpers build new sets by reordering keylines or by shrinking the non-anchor ones to fit
 * a space.
 */
package app.carousel;

import app.callbacks.HashUtils;
import app.stringutil.Strings;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.carousel.CarouselStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {

    public final float forwardDistance;
    public final float backwardDistance;
    public final KeylineSet baseKeyline;
    public final List<KeylineSet> forwardKeylines;
    public final List<KeylineSet> backwardKeylines;

    public final float[] forwardInterpolation;

    public final float[] backwardInterpolation;

    public KeylineState(KeylineSet baseKeyline,
            ArrayList<KeylineSet> forwardKeylines,
            ArrayList<KeylineSet> backwardKeylines) {
        this.baseKeyline = baseKeyline;
        // unmodifiableList wraps rather than copies, so the caller must not change these lists
        // after construction, or the stored sets and the precomputed steps no longer match.
        this.forwardKeylines = Collections.unmodifiableList(forwardKeylines);
        this.backwardKeylines = Collections.unmodifiableList(backwardKeylines);
        // forwardDistance is how far the first keyline's offset moves between the base set and the
        // set returned by getFromEnd(1, ...). backwardDistance is the same measure for the last
        // keyline, taken as base minus backward set.
        KeylineSet endKeyline = (KeylineSet) Strings.getFromEnd(1, forwardKeylines);
        forwardDistance = endKeyline.getFirstKeyline().offset - baseKeyline.getFirstKeyline().offset;
        backwardDistance = baseKeyline.getLastKeyline().offset
                - ((KeylineSet) Strings.getFromEnd(1, backwardKeylines)).getLastKeyline().offset;

        // Both distances must already be set here, because each step is a gap divided by the whole
        // distance.
        forwardInterpolation = computeInterpolationSteps(forwardDistance, forwardKeylines, true);
        backwardInterpolation =
                computeInterpolationSteps(backwardDistance, backwardKeylines, false);
    }

    /**
     * Index 0 keeps Java's default of 0, and each later entry adds the gap between consecutive
     * sets divided by distance. The last entry is forced to exactly 1, so rounding cannot leave
     * the range short. Forward gaps compare first keylines and backward gaps compare last
     * keylines. For example, distance 100 with first offsets 0, 30 and 100 gives steps 0, 0.3 and
     * 1.
     */
    public static float[] computeInterpolationSteps(
            float distance, ArrayList<KeylineSet> keylineSets, boolean forward) {

        int stepsCount = keylineSets.size();
        float[] interpolationSteps = new float[stepsCount];
        for (int i = 1; i < stepsCount; i++) {
            KeylineSet previousKeyline = keylineSets.get(i - 1);
            KeylineSet keyline = keylineSets.get(i);

            float distanceBetweenKeylines;
            if (forward) {
                distanceBetweenKeylines = keyline.getFirstKeyline().offset - previousKeyline.getFirstKeyline().offset;
            } else {
                distanceBetweenKeylines = previousKeyline.getLastKeyline().offset - keyline.getLastKeyline().offset;
            }

            float searchValueStep = distanceBetweenKeylines / distance;
            interpolationSteps[i] = i == stepsCount - 1 ? 1F : interpolationSteps[i - 1] + searchValueStep;
        }
        return interpolationSteps;
    }

    /**
     * Finds the first step at or above searchValue and returns {local fraction, lower index, upper
     * index}. AnimationUtils.lerp rescales searchValue within that pair of steps to the range 0 to
     * 1. For example, steps 0, 0.3, 1 and searchValue 0.15 give {0.5, 0, 1}. The loop runs up to
     * keylines.size(), so the steps array needs at least that many entries.
     */
    public static float[] findKeylineRange(
            List<KeylineSet> keylines, float searchValue, float[] interpolationSteps) {

        int count = keylines.size();
        float minValue = interpolationSteps[0];
        float maxValue;
        for (int i = 1; i < count; i++) {
            maxValue = interpolationSteps[i];
            if (searchValue <= maxValue) {
                return new float[] {AnimationUtils.lerp(0F, 1F, minValue, maxValue, searchValue), i - 1, i};
            }
            minValue = maxValue;
        }
        // Reached when searchValue exceeds every step or the list has fewer than two sets; callers
        // then get index 0 for both ends.
        return new float[] {0F, 0F, 0F};
    }

    /** Moves the keyline at fromIndex to toIndex and lays out all keylines again from startOffset. */
    public static KeylineSet moveKeyline(
            KeylineSet keylines,
            int fromIndex,
            int toIndex,
            float startOffset,
            int newFocalItemStartIndex,
            int newFocalItemEndIndex,
            float carouselHeight) {

        // Works on a copy, so the source set is left as is. The keyline is removed before it is
        // inserted, so toIndex counts positions in the shortened list.
        ArrayList<Keyline> keylineList = new ArrayList<>(keylines.keylines);
        Keyline keyline = keylineList.remove(fromIndex);
        keylineList.add(toIndex, keyline);

        KeylineBuilder builder = new KeylineBuilder(keylines.itemSize, carouselHeight);

        for (int i = 0; i < keylineList.size(); i++) {
            Keyline k = keylineList.get(i);
            float keylineSize = k.size;
            // Keylines are packed end to end, each center half its size past the running start;
            // startOffset 10 with sizes 20 and 40 gives centers 20 and 50.
            float keylineCenter = keylineSize / 2 + startOffset;
            boolean isFocalKeyline = i >= newFocalItemStartIndex && i <= newFocalItemEndIndex;
            builder.addKeyline(keylineCenter, k.loc, keylineSize, isFocalKeyline, k.isAnchor,
                    k.cutoff, 0F, 0F);
            startOffset += k.size;
        }
        return builder.build();
    }

    /**
     * Distributes the given space by shrinking the non-anchor keylines.
     */
    public static KeylineSet distributeAvailableSpace(KeylineSet keylineSet, float remainingSpace,
            float availableContainerHeight, boolean endAlignedPreviously, float maxItemSize) {

        List<Keyline> keylines =keylineSet.keylines;
        ArrayList<Keyline> newKeylines = new ArrayList<>(keylines);
        float itemSize = keylineSet.itemSize;

        KeylineBuilder builder = new KeylineBuilder(itemSize, availableContainerHeight);

        // Counts the anchor keylines; the divisor below is therefore the number of non-anchor
        // keylines, each giving up an equal share of remainingSpace.
        int anchorIndex = 0;
        for (Keyline k : keylines) {
            if (k.isAnchor) {
                anchorIndex++;
            }
        }

        // Resize the non-anchor keylines by removing some size from each non-anchor keyline so that
        // it fits within the remaining container space.
        float heightToRemove = remainingSpace / (keylines.size() - anchorIndex);

        float currentKeylineStart = 0F;

        if (endAlignedPreviously) {
            currentKeylineStart = remainingSpace;
        }

        for (int i = 0; i < newKeylines.size(); i++) {
            Keyline k = newKeylines.get(i);
            if (k.isAnchor) {
                // Anchor keylines keep their center and size and are never marked focal.
                builder.addKeyline(k.center, k.loc, k.size, false, true, k.cutoff, 0F, 0F);
            } else {
                boolean isFocalKeyline = i >= keylineSet.focalStart &&
                        i <= keylineSet.focalEnd;
                // For example, remainingSpace 30 over three non-anchor keylines of size 50 removes
                // 10 from each. That gives size 40 and centers 20, 60 and 100 when packing starts
                // at 0.
                float newKeylineHeight = k.size - heightToRemove;
                float location = CarouselStrategy.b(newKeylineHeight, itemSize, maxItemSize);
                float newKeylineCenter = currentKeylineStart + (newKeylineHeight / 2);
                // The move from the old center is stored as startShift when the previous layout
                // was end-aligned, otherwise as endShift; the other shift stays 0. getKeylineAt
                // later reads these shifts.
                float shiftAmount = newKeylineCenter - k.center;

                float endShift = 0F;
                float startShift = endShift;
                if (endAlignedPreviously) {
                    startShift = shiftAmount;
                } else {
                    endShift = shiftAmount;
                }

                builder.addKeyline(
                        newKeylineCenter,
                        location,
                        newKeylineHeight,
                        isFocalKeyline,
                        false,
                        k.cutoff,
                        startShift,
                        endShift);

                currentKeylineStart += newKeylineHeight;
            }
        }
        return builder.build();
    }

    public final KeylineSet getKeylineAt(
            float scrollOffset,
            float minScroll,
            float maxScroll,
            boolean snappingEnd) {

        // Offsets below firstKeylineStart use the forward sets, offsets above lastKeylineEnd use
        // the backward sets, and anything between returns baseKeyline.
        float firstKeylineStart = minScroll + forwardDistance;
        float lastKeylineEnd = maxScroll - backwardDistance;
        float startShift = getStartKeyline().getFirstNonAnchorKeyline().startShift;
        float endShift = getEndKeyline().getLastNonAnchorKeyline().endShift;

        // The start zone is widened only when startShift equals forwardDistance exactly; the end
        // zone is narrowed the same way by a matching endShift.
        if (forwardDistance == startShift) {
            firstKeylineStart += startShift;
        }

        if (backwardDistance == endShift) {
            lastKeylineEnd -= endShift;
        }
        if (scrollOffset < firstKeylineStart) {
            // The fraction falls from 1 at minScroll to 0 at the zone edge. For example, minScroll
            // 0, edge 100 and scrollOffset 25 give 0.75.
            float interpolationT = AnimationUtils.lerp(1F, 0F, minScroll, firstKeylineStart, scrollOffset);
            return snappingEnd
                    ? findClosestKeylineSet(forwardInterpolation, forwardKeylines, interpolationT)
                    : getKeylineAtIndex(forwardInterpolation, forwardKeylines, interpolationT);
        } else if (scrollOffset > lastKeylineEnd) {
            // In the end zone the fraction instead rises from 0 at the zone edge to 1 at
            // maxScroll.
            float interpolationT = AnimationUtils.lerp(0F, 1F, lastKeylineEnd, maxScroll, scrollOffset);
            return snappingEnd
                    ? findClosestKeylineSet(backwardInterpolation, backwardKeylines, interpolationT)
                    : getKeylineAtIndex(backwardInterpolation, backwardKeylines, interpolationT);
        }
        return baseKeyline;
    }

    /** Linearly interpolates between the two keyline sets around interpolationT. */
    private static KeylineSet getKeylineAtIndex(float[] interpolationSteps, List<KeylineSet> keylines,
            float interpolationT) {

        float[] keylineRange = findKeylineRange(keylines, interpolationT, interpolationSteps);
        KeylineSet from = keylines.get((int) keylineRange[1]);
        KeylineSet to = keylines.get((int) keylineRange[2]);
        interpolationT = keylineRange[0];

        // Keylines are paired by index, so both sets must share item size and keyline count;
        // otherwise IllegalArgumentException is thrown.
        if (from.itemSize != to.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List<Keyline> fromKeylines = from.keylines;
        List<Keyline> toKeylines = to.keylines;
        if (fromKeylines.size() != toKeylines.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        ArrayList<Keyline> keylineList = new ArrayList<>();
        for (int i = 0; i < fromKeylines.size(); i++) {
            Keyline fromKeyline = fromKeylines.get(i);
            Keyline toKeyline = toKeylines.get(i);
            // Blended keylines lose their anchor flag, cutoff and shifts.
            keylineList.add(new Keyline(
                    AnimationUtils.lerp(fromKeyline.offset, toKeyline.offset, interpolationT),
                    AnimationUtils.lerp(fromKeyline.center, toKeyline.center, interpolationT),
                    AnimationUtils.lerp(fromKeyline.loc, toKeyline.loc, interpolationT),
                    AnimationUtils.lerp(fromKeyline.size, toKeyline.size, interpolationT),
                    false, 0F, 0F, 0F));
        }
        // The int lerp rounds, so focal indices 1 and 3 at fraction 0.5 give 2.
        int focalStart = AnimationUtils.lerp(from.focalStart, to.focalStart, interpolationT);
        int focalEnd = AnimationUtils.lerp(from.focalEnd, to.focalEnd, interpolationT);
        return new KeylineSet(from.itemSize, keylineList, focalStart, focalEnd);
    }

    private KeylineSet findClosestKeylineSet(float[] interpolation, List<KeylineSet> keylineSets, float interpolationT) {
        float[] keylineRange = findKeylineRange(keylineSets, interpolationT, interpolation);
        // A local fraction of exactly 0.5 picks the later set.
        return keylineRange[0] >= 0.5F
                ? keylineSets.get((int) keylineRange[2])
                : keylineSets.get((int) keylineRange[1]);
    }

    /**
     * getKeylineAt reads the end shift from this backward set and the start shift from the forward
     * set below.
     */
    public final KeylineSet getEndKeyline() {
        return (KeylineSet) HashUtils.getFromEnd(1, backwardKeylines);
    }

    public final KeylineSet getStartKeyline() {
        return (KeylineSet) HashUtils.getFromEnd(1, forwardKeylines);
    }
}
