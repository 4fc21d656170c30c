/*
 * One Consumer type serves many callbacks. The constructor stores an untyped target and an id, and
 * accept casts the target to the type that this id expects before handing over the value. The id
 * and the target's real type must agree: a mismatch only fails, with ClassCastException, when
 * accept first runs, not at construction. Ids 27 and 28 and the default branch drive Android
 * widgets directly, while most lower ids delegate to callback objects.
 */
package app.ui.callbacks;

import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

import app.callbacks.TaggedLambda;
import app.callbacks.reference.DelegatingFunction1;
import app.clientcode.sync.SyncAuthorizedStateAction;
import app.evvania.DispatchLambda;
import app.drawee.retry.RetryFailedViews;
import app.lists.ListCallback;
import app.update.ui.UpdatePanelStateListener;
import pincode.ErrorLogAction;
import pincode.PinCodeCallback;
import switchaccount.ui.SwitchAccountLoadCallback;

import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager;
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator;
import ru.gardetra.sbis.pin_code.PinCodeErrorHandler;
import ru.gardetra.sbis.pin_code.PinCodeViewModel;
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment;

/**
 * Consumer that hands each value to the wrapped callback; the id selects the callback kind.
 */
public final class CallbackConsumer implements Consumer 
{
    /**
     * Selects the branch in accept and never changes after construction.
     */
    public final int id;
    /**
     * Its runtime type must match the cast that id uses; for example, id 27 needs an AdapterView
     * and id 28 a CheckedTextView.
     */
    public final Object instance;

    @Override
    public final void accept(Object obj)
{
// Ids 17 to 20 and 22 to 26 all route the value to a PinCodeCallback, and ids 4, 5 and 12 all go
// to a DelegatingFunction1.
switch(this.id)
{
case 0:
((RequestCancelAction)this.instance).invoke(obj);
break;
case 1:
((ErrorLogger)this.instance).invoke(obj);
break;
case 2:
((TaggedLambda)this.instance).invoke(obj);
break;
case 3:
((SwitchAccountLoadCallback)this.instance).invoke(obj);
break;
case 4:
((DelegatingFunction1)this.instance).invoke(obj);
break;
case 5:
((DelegatingFunction1)this.instance).invoke(obj);
break;
case 6:
((TaggedLambda)this.instance).invoke(obj);
break;
case 7:
((SyncAuthorizedStateAction)this.instance).invoke(obj);
break;
case 8:
{
RecommendedUpdateFragment.Companion companion = RecommendedUpdateFragment.Companion;
((UpdatePanelStateListener)this.instance).invoke(obj);
break;
}
case 9:
((PermissionServiceDecorator)this.instance).permissionSubject.onNext((PermissionInfo)obj);
break;
case 10:
((ListCallback)this.instance).invoke(obj);
break;
case 11:
((TaggedLambda)this.instance).invoke(obj);
break;
case 12:
((DelegatingFunction1)this.instance).invoke(obj);
break;
case 13:
{
DraweeViewRetryManager manager = DraweeViewRetryManager.INSTANCE;
((RetryFailedViews)this.instance).invoke(obj);
break;
}
case 14:
((DispatchLambda)this.instance).invoke(obj);
break;
case 15:
((PinCodeErrorHandler)this.instance).invoke(obj);
break;
case 16:
((ErrorLogAction)this.instance).invoke(obj);
break;
case 17:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 18:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 19:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 20:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 21:
{
// The error is ignored here.
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
break;
}
case 22:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 23:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 24:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 25:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 26:
{
KProperty[] properties = PinCodeViewModel.$$delegatedProperties;
((PinCodeCallback)this.instance).invoke(obj);
break;
}
case 27:
((AdapterView)this.instance).setSelection(((Integer)obj).intValue());
break;
case 28:
((CheckedTextView)this.instance).setChecked(((Boolean)obj).booleanValue());
break;
// Any id not matched above, including negative ids, treats the target as a RadioGroup and the
// value as an Integer. For example, a value of 5 calls check(5).
default:
// -1 means no selection
if(((Integer)obj).intValue() == -1)
{
((RadioGroup)this.instance).clearCheck();
}
else
{
((RadioGroup)this.instance).check(((Integer)obj).intValue());
}
}
}

    public CallbackConsumer(final Object instance, final int id) {
        super();
        this.id = id;
        this.instance = instance;
    }
}
