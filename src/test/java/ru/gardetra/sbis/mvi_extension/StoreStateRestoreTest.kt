package ru.gardetra.sbis.mvi_extension

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Parcelize
data class CounterState(val value: Int = 0) : Parcelable

class CounterFragment : Fragment() {
    val store: Store<Int, CounterState, Nothing> by lazy {
        provideStore { stateKeeper ->
            DefaultStoreFactory().create<Int, Nothing, Int, CounterState, Nothing>(
                stateKeeper = stateKeeper,
                initialState = CounterState(),
                executorFactory = {
                    object : CoroutineExecutor<Int, Nothing, CounterState, Int, Nothing>() {
                        override fun executeIntent(intent: Int, getState: () -> CounterState) = dispatch(intent)
                    }
                },
                reducer = Reducer { msg -> copy(value = value + msg) },
                stateKey = "counter"
            )
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreStateRestoreTest {

    private fun start(saved: Bundle?) = Robolectric.buildActivity(FragmentActivity::class.java).let { if (saved == null) it.setup() else it.setup(saved) }.also { controller ->
        if (saved == null) {
            controller.get().supportFragmentManager.beginTransaction().add(CounterFragment(), "counter").commitNow()
        }
    }

    private fun fragment(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("counter") as CounterFragment

    @Test
    fun storeStateSurvivesProcessRecreationAndStoreIsKeptOnConfigChange() {
        val first = start(null)
        val store = fragment(first.get()).store
        store.accept(2)
        store.accept(3)

        // Configuration change: the same store instance is handed back.
        first.recreate()
        assertSame(store, fragment(first.get()).store)

        // Process death: a new store is built from the state saved in the bundle.
        val saved = Bundle()
        first.saveInstanceState(saved)
        first.pause().stop().destroy()
        // The saved state crosses the process boundary as a parcel.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = fragment(start(parcel.readBundle(javaClass.classLoader)).get()).store
        assertEquals(CounterState(5), restored.state)
    }
}
