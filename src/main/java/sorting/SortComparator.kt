/*
 * Acts as a single Comparator over Any whose ordering rule is chosen by the kind given at
 * construction. compare casts both arguments to the type its kind expects, so a comparator must
 * only receive elements of that type; any other value fails the cast with an exception. Each
 * branch returns a negative, zero or positive Int in the usual Comparator sense. Some branches
 * sort ascending and others descending, by swapping the operands.
 */
package sorting

import counting.CountedItem
import pager.OrderedItem
import v4.DistancedItem
import weighting.WeightedEntry

/** Compares values of the type selected by [kind]. */
class SortComparator(@JvmField val kind: Int) : kotlin.Comparator<Any> {

    override fun compare(a: Any, b: Any) = when (kind) {
        0 -> {
            b as kotlin.String
            a as kotlin.String
            // Longest first: for a of length 2 and b of length 4 the result is 2, so a sorts after
            // b.
            b.length - a.length
        }
        1 -> {
            b as androidx.core.util.Pair<*, *>
            a as androidx.core.util.Pair<*, *>
            val bf = b.second as kotlin.Float
            val af = a.second as kotlin.Float
            // Descending by the Float second component, and equal floats give 0.
            if (bf > af) 1 else if (bf < af) -1 else 0
        }
        2 -> {
            b as android.view.View
            a as android.view.View
            val bz = androidx.core.view.ViewCompat.getZ(b)
            val az = androidx.core.view.ViewCompat.getZ(a)
            // Higher Z sorts first: az 4 and bz 1 give -1.
            if (az > bz) -1 else if (az < bz) 1 else 0
        }
        3 -> {
            b as com.vk.silentauth.SilentAuthInfoWithProviderWeight
            a as com.vk.silentauth.SilentAuthInfoWithProviderWeight
            // Ascending provider weight, and ties fall to ascending info weight.
            var comparisonResult = a.providerWeight.compareTo(b.providerWeight)
            if (comparisonResult == 0) {
                comparisonResult = a.info.weight.compareTo(b.info.weight)
                if (comparisonResult == 0) {
                    // In this last tiebreak false sorts before true, so an entry with an empty
                    // userHash comes before one with a non-empty hash.
                    comparisonResult = (a.info.userHash != "").compareTo(b.info.userHash != "")
                }
            }
            comparisonResult
        }
        4 -> {
            b as androidx.constraintlayout.core.SolverVariable
            a as androidx.constraintlayout.core.SolverVariable
            a.id - b.id
        }
        5 -> {
            b as androidx.constraintlayout.core.motion.utils.f
            a as androidx.constraintlayout.core.motion.utils.f
            a.a.compareTo(b.a)
        }
        6 -> {
            b as com.facebook.imagepipeline.producers.G_2
            a as com.facebook.imagepipeline.producers.G_2
            val bp = b.b.priority
            val ap = a.b.priority
            // A larger priority ordinal sorts first, and equal priorities fall back to ascending
            // order of c.
            if (ap == bp) a.c.compareTo(b.c) else if (ap.ordinal > bp.ordinal) -1 else 1
        }
        7 -> {
            b as android.view.View
            a as android.view.View
            // Ascending by top edge, so views nearer the top of their parent come first.
            a.top - b.top
        }
        // Kinds 8, 9 and 10 all use the elements' own natural ordering through compareTo.
        8 -> {
            (a as kotlin.Comparable<Any>).compareTo(b)
        }
        9 -> {
            (a as kotlin.Comparable<Any>).compareTo(b)
        }
        10 -> {
            (a as kotlin.Comparable<Any>).compareTo(b)
        }
        11 -> {
            b as CountedItem
            a as CountedItem
            // Ascending by count.
            a.count - b.count
        }
        12 -> {
            b as WeightedEntry
            a as WeightedEntry
            // The operands are swapped, so heavier weights sort first.
            b.weight.compareTo(a.weight)
        }
        13 -> {
            b as OrderedItem<*>
            a as OrderedItem<*>
            // Ascending by order.
            a.order - b.order
        }
        14 -> {
            b as DistancedItem<*>
            a as DistancedItem<*>
            // Ascending by distance.
            a.distance - b.distance
        }
        else -> {
            b as kotlin.IntArray
            a as kotlin.IntArray
            // Any kind not listed above, including negatives, lands here; only the first element
            // is compared, so an empty array throws.
            a[0] - b[0]
        }
    }
}
