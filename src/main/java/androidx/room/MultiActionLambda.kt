/*
 * Bundles many unrelated one-argument callbacks into one Function1: kind picks the action and
 * target is the object it acts on. invoke casts target and value to the types that branch expects,
 * so pairing a kind with the wrong objects fails with ClassCastException. Most branches run a side
 * effect and return Unit; others return a built view, a Boolean, a string or a looked-up value.
 * Any kind outside 0 to 28, negatives included, falls to the MatchGroupCollection lookup.
 */
package androidx.room

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.utils.assertOnMainThread
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.main.store.DefaultStore
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import com.arkivanov.mvikotlin.rx.internal.BaseSubject
import curtains.internal.RootViewsSpy
import io.reactivex.Scheduler
import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.text.MatchGroupCollection
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.app_file_browser.fragment.AppFileBrowserContent
import ru.gardetra.sbis.application_tools.initializer.CrashAnalyticsInitializer
import ru.gardetra.sbis.base_app_components.multiprocess.steps.DefaultRxInitStep
import ru.gardetra.sbis.design.view_ext.viewbinding.FragmentViewBindingDelegate
import ru.gardetra.sbis.design.view_ext.viewbinding.FragmentViewBindingDelegateObserver
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.container.ListContainerViewModelImpl
import ru.gardetra.sbis.list.view.container.State
import ru.gardetra.sbis.login.common_screens.databinding.AuthCommonScreensFlashCallFragmentBinding
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallViewImpl
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.databinding.AuthInviteSignFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignViewImpl
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewFactory
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.mfb.generated.FileInfo
import ru.gardetra.sbis.mvi_extension.internal.AndroidStore
import ru.gardetra.sbis.mvi_extension.permission.PermissionsController
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterFragmentBinder
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterFragmentBinderObserver
import ru.gardetra.sbis.settings_screen_decl.Item
import timber.log.Timber
import kotlin.collections.IndexedValue
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/**
 * kind is fixed at construction, so an instance runs the same branch on every call.
 */
class MultiActionLambda(
	val target: Any?,
	val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		when (kind) {
			0 -> {
				(target as CompletableJob).cancel()
				// Cancels the job and returns Unit; the argument is ignored.
				return Unit
			}
			1 -> {
				val info = value as FileInfo
				(target as AppFileBrowserContent).viewModel.onFolderClicked(info)
				return Unit
			}
			2 -> {
				(value as LifecycleOwner).lifecycle.addObserver(
					FragmentViewBindingDelegateObserver(target as FragmentViewBindingDelegate<Any?>)
				)
				return Unit
			}
			3 -> {
				val map = value as Map<*, *>
				// all is true for an empty map, so a map with no entries counts as empty.
				val allAreEmpty = map.values.all { places ->
					(target as ResultHelper<Any?>).isEmpty(places)
				}
				return allAreEmpty
			}
			4 -> {
				val integer = value as Int
				(target as MasterDetailFragment).detailContainerStubView
					?.setVisibility(integer)
				return Unit
			}
			5 -> {
				val binding = AuthInviteSignFragmentBinding.bind(value as View)
				// getKeySpec reads the invite parameters from the fragment arguments;
				// requireArguments throws if the fragment has none.
				val keySpec: InviteParams = getKeySpec(
					(target as InviteSignFragment).requireArguments(), paramsKeySpec
				)
				return InviteSignViewImpl(binding, keySpec)
			}
			6 -> {
				(value as Item).onForceUpdate(target as Resources)
				return Unit
			}
			7 -> {
				val list = value as ArrayList<*>
				// Appends the list to target.b in place and returns that same object.
				val collection = (target as RootViewsSpy).b as MutableCollection<Any?>
				collection.addAll(list)
				return collection
			}
			8 -> {
				// Builds a new factory on each call and invokes it at once on the given View.
				return EntryViewFactory(target as EntryFragment)(value as View)
			}
			9 -> {
				// Labels are buffered only while nobody is subscribed to them.
				val store = target as AndroidStore<*, *, *>
				if (store.labelsCount.get() == 0) {
					(store.labelBuffer as MutableCollection<Any?>).add(value)
				}
				return Unit
			}
			10 -> {
				(target as Observer<Any?>).onNext(value)
				return Unit
			}
			11 -> {
				(target as MutableStateFlow<Any?>).value = value
				return Unit
			}
			12 -> {
				val e = value as Throwable
				val exceptions = (target as CrashAnalyticsInitializer).getExceptions(e)
				for (e in exceptions) {
					// Logs every exception that getExceptions derives from the thrown error, with
					// one Timber.e call each.
					Timber.e(e)
				}
				return Unit
			}
			13 -> {
				val scheduler = value as Scheduler
				return (target as DefaultRxInitStep).ioScheduler
			}
			14 -> {
				// Any Number is accepted and truncated by toInt, so 2.9 removes position 2.
				val intValue = (value as Number).toInt()
				(target as SbisAdapter<Any?>).notifyItemRemoved(intValue)
				return Unit
			}
			15 -> {
				val binding = AuthCommonScreensFlashCallFragmentBinding.bind(value as View)
				target as FlashCallFragment
				return FlashCallViewImpl(binding, target.callBackPhone, target.userPhone)
			}
			16 -> {
				val keeper = value as StateKeeper
				return (target as PermissionsController).storeFactory.create()
			}
			17 -> {
				assertOnMainThread()
				target as DefaultStore<Any, Any, Any>
				// Values arriving after disposal are dropped; otherwise a null value throws
				// NullPointerException at !!.
				if (!target.isDisposed) {
					target.b.executeAction(value!!)
				}
				return Unit
			}
			18 -> {
				// The identity check prints a marker instead of recursing when a collection
				// contains itself; a null element renders as "null".
				return if (value === target) {
					"(this Collection)"
				} else {
					value.toString()
				}
			}
			19 -> {
				val entry = value as Map.Entry<*, *>
				return (target as AbstractMap<*, *>).toString(entry)
			}
			20 -> {
				(target as ViewRenderer<Any?>).render(value)
				return Unit
			}
			21 -> {
				// isInstance is false for null, so a null value never matches.
				return (target as Class<*>).isInstance(value)
			}
			22 -> {
				val indexed = value as IndexedValue<*>
				// Unpacks the pair so the predicate gets the index first: IndexedValue(2, "x")
				// calls it with 2 and "x".
				return (target as Function2<Int, Any?, Boolean>).invoke(indexed.index, indexed.value)
			}
			23 -> {
				return (target as Array<*>).contains(value)
			}
			24 -> {
				return if (value == null) {
					// Non-null values pass through unchanged; a null stops with a message that
					// embeds target's string form.
					throw IllegalArgumentException("null element found in $target.")
				} else {
					value
				}
			}
			25 -> {
				val state = value as State
				val viewModel = target as ListContainerViewModelImpl
				// Branches on the ordinal, not the name: 0 shows the list, 1 the progress and 2
				// the stub. Each branch hides the other two and tells listHidden whether the list
				// is hidden; any other ordinal throws.
				return when (state.ordinal) {
					1 -> {
						viewModel.show(viewModel.progressVisibility)
						viewModel.hide(viewModel.listVisibility)
						viewModel.hide(viewModel.stubVisibility)
						viewModel.listHidden.onNext(true)
					}
					0 -> {
						viewModel.show(viewModel.listVisibility)
						viewModel.hide(viewModel.progressVisibility)
						viewModel.hide(viewModel.stubVisibility)
						viewModel.listHidden.onNext(false)
					}
					2 -> {
						viewModel.show(viewModel.stubVisibility)
						viewModel.hide(viewModel.progressVisibility)
						viewModel.hide(viewModel.listVisibility)
						viewModel.listHidden.onNext(true)
					}
					else -> {
						throw NoWhenBranchMatchedException()
					}
				}
			}
			26 -> {
				val disposable = value as Disposable
				val subject = target as BaseSubject<Any?>
				val value = BaseSubject.Event.OnDispose(disposable)
				subject.b.onNext(value)
				return Unit
			}
			27 -> {
				val owner = value as LifecycleOwner?
				if (owner != null) {
					val lifecycle = owner.lifecycle
					if (lifecycle != null) PresenterFragmentBinderObserver(
						lifecycle, target as PresenterFragmentBinder
					)
				}
				return Unit
			}
			28 -> {
				return (target as TypeReference).asString(value as KTypeProjection)
			}
			else -> {
				val intValue = (value as Number).toInt()
				// get yields null for a group that took no part in the match, and that null is
				// returned as is.
				return (target as MatchGroupCollection).get(intValue)
			}
		}
	}
}
