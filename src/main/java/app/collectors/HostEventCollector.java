/*
 * Collects a flow, with the value type and the action chosen by a kind number fixed at
 * construction. Each branch casts the emitted value to the type it expects and acts on the held
 * host fragment. The branches show the main screen, start tour permissions, set the start
 * destination, switch the permission mode on the main thread, or toggle the blur shapes. A value
 * of the wrong type for the kind throws ClassCastException.
 */
package app.collectors;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import app.callbacks.SwitchActionLambda;

import ru.gardetra.sbis.onboarding_tour.ui.views.CloudAnimationRunner;
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment$onViewCreated$10$1$emit$$inlined$withResumed$1;

public final class HostEventCollector implements FlowCollector {
	/**
	 * Picks the branch in emit. Kinds 0 to 4 have their own cases, and any other number falls to
	 * the default branch, which expects a Boolean.
	 */
	public final int collectorKind;
	public final ZenroNiaHostFragment fragment;

	public HostEventCollector(ZenroNiaHostFragment zenroNiaHostFragment, int i) {
		this.collectorKind = i;
		this.fragment = zenroNiaHostFragment;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		switch (this.collectorKind) {
			case 0:
				Unit unit = (Unit) value;
				ZenroNiaHostFragment zenroNiaHostFragment = this.fragment;
				Lifecycle lifecycle = zenroNiaHostFragment.getLifecycle();
				Lifecycle.State state = Lifecycle.State.RESUMED;
				CoroutineDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
				// False means the caller already runs where the immediate main dispatcher would
				// run it, so the lifecycle can be read synchronously without suspending.
				boolean dispatchNeeded = immediateDispatcher.isDispatchNeeded(continuation.getContext());
				// Already on the main thread: act at once if the fragment is resumed
				if (!dispatchNeeded) {
					// A destroyed lifecycle can never reach RESUMED, so collection ends with an
					// exception instead of waiting forever.
					if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
						throw new LifecycleDestroyedException();
					}
					// RESUMED is the highest lifecycle state, so this passes only when the
					// fragment is exactly resumed.
					if (lifecycle.getCurrentState().compareTo(state) >= 0) {
						ZenroNiaHostFragment._access$showMainScreen(zenroNiaHostFragment);
						return Unit.INSTANCE;
					}
				}
				// Otherwise the coroutine suspends until the lifecycle reaches RESUMED and then
				// runs the inlined block for the fragment. The suspended marker is passed up so
				// the caller suspends too.
				Object withResumed = WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded, immediateDispatcher, new ZenroNiaHostFragment$onViewCreated$10$1$emit$$inlined$withResumed$1(zenroNiaHostFragment), continuation);
				return withResumed == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withResumed : Unit.INSTANCE;
			case 1:
				Unit unit2 = (Unit) value;
				// Unlike kind 0, this shows the main screen without checking the lifecycle.
				ZenroNiaHostFragment._access$showMainScreen(this.fragment);
				return Unit.INSTANCE;
			case 2:
				Unit unit3 = (Unit) value;
				ZenroNiaHostFragment._access$getPermissionsViewModel(this.fragment).startTourPermissions();
				return Unit.INSTANCE;
			case 3:
				// Any Number is accepted and converted with intValue, so a fractional value is
				// truncated.
				int intValue = ((Number) value).intValue();
				ZenroNiaHostFragment._access$setStartDestination(this.fragment, intValue);
				return Unit.INSTANCE;
			case 4:
				RequestPermissionMode requestPermissionMode = (RequestPermissionMode) value;
				// Switches to the main dispatcher to apply the requested mode. A suspension is
				// returned as the marker and otherwise Unit.
				Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new MainThreadPermissionSwitch(this.fragment, requestPermissionMode, null), continuation);
				return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
			default:
				boolean booleanValue = ((Boolean) value).booleanValue();
				ZenroNiaHostFragment zenroNiaHostFragment2 = this.fragment;
				View view = zenroNiaHostFragment2.getBinding$zenronia_release().zenroniaBlurShapes;
				// 0 is View.VISIBLE and 8 is View.GONE.
				view.setVisibility(booleanValue ? 0 : 8);
				if (booleanValue) {
					// Only showing the shapes creates a new animation runner over the binding root
					// and stores it in the fragment.
					ZenroNiaHostFragment.access$setAnimationRunner$p(zenroNiaHostFragment2, new CloudAnimationRunner(zenroNiaHostFragment2.getBinding$zenronia_release().getRoot(), new SwitchActionLambda(view, 8)));
				}
				return Unit.INSTANCE;
		}
	}
}
