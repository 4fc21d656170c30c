/*
 * Checks KeySpec round trips through Bundle and Intent. The cases are a non-null enum spec built
 * from put and read lambdas, the built-in int spec, a required argument that is missing, and an
 * optional string spec cleared by putting null.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeySpecTest {

    private enum class Kind : Serializable { LEGAL, PHYSICAL }

    // Built the way the registration screens build their argument specs.
    private val kindSpec: KeySpec<Kind> = nonNull(
        KeySpecImpl<Kind>(
            "kind",
            { key, value -> putSerializable(key, value) },
            Bundle::getSerializableUniversally,
            { key, value -> putExtra(key, value) },
            Intent::getSerializableUniversally,
        )
    )

    @Test
    fun valueSurvivesBundleAndIntentRoundTrip() {
        val bundle = Bundle().apply { putKeySpec(kindSpec, Kind.PHYSICAL) }
        assertEquals(Kind.PHYSICAL, bundle.getKeySpec(kindSpec))

        val intent = Intent().apply { putKeySpec(kindSpec, Kind.LEGAL) }
        assertEquals(Kind.LEGAL, intent.getKeySpec(kindSpec))
        // KeySpec.int("n") is built a second time for the read and still finds 7 under the same
        // key.
        assertEquals(7, Bundle().apply { putKeySpec(KeySpec.int("n"), 7) }.getKeySpec(KeySpec.int("n")))
    }

    @Test(expected = IllegalStateException::class)
    fun missingRequiredArgumentFails() {
        // The spec is wrapped in nonNull, so an absent key raises IllegalStateException instead of
        // reading as null.
        Bundle().getKeySpec(kindSpec)
    }

    @Test
    fun optionalArgumentReadsNullWhenAbsentAndNullRemovesIt() {
        val spec = KeySpec.string("s")
        val bundle = Bundle()
        assertNull(bundle.getKeySpec(spec))
        bundle.putKeySpec(spec, "x")
        // Putting null on an optional spec removes the "x" stored before it, so the read below is
        // null again.
        bundle.putKeySpec(spec, null)
        assertNull(bundle.getKeySpec(spec))
    }
}
