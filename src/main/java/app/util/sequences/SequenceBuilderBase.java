/*
 * An abstract subclass of the Kotlin sequence-builder helper that adds no members.
 */
package app.util.sequences;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public abstract class SequenceBuilderBase extends SequencesKt__SequenceBuilderKt {}
