/*
 * Packs several unrelated zero-argument actions into one Function0 class, with actionId picking
 * the branch. The meaning of the stored object depends on actionId, and each branch casts it to
 * the type that branch needs. A mismatched pair fails with a ClassCastException. Case 0 returns
 * null, case 1 returns a ContentResolver, and the remaining cases return Unit.
 */
package app.activity;

import androidx.activity.ComponentActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper;
import ru.gardetra.sbis.webviewer.DocumentWebView;
import ru.gardetra.sbis.webviewer.utils.TitleLoadedListener;

public final class DispatchingAction implements Function0 {
    public final int actionId;
    public final Object activity;

    public DispatchingAction(Object obj, int i) {
        this.actionId = i;
        this.activity = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object invoke;
        switch (this.actionId) {
            case 0:
                // Case 0 reads a static value it does not use, then reports the activity as fully
                // drawn.
                ComponentActivity componentActivity = (ComponentActivity) this.activity;
                int i = ComponentActivity.v;
                componentActivity.reportFullyDrawn();
                return null;
            case 1:
                return ((ResolverWrapper) this.activity).context.getContentResolver();
            case 2:
                TitleLoadedListener titleLoadedListener = ((DocumentWebView) this.activity).titleLoadedListener;
                if (titleLoadedListener != null) {
                    titleLoadedListener.onTitleLoaded();
                }
                invoke = Unit.INSTANCE;
                break;
            // Case 3 swaps an already disposed marker into the reference and disposes whatever was
            // there before. Readers then see a disposed value, and a repeated call finds only the
            // marker, so it disposes nothing new.
            case 3:
                AtomicReference atomicReference = (AtomicReference) this.activity;
                Disposable disposed = Disposables.disposed();
                Disposable andSet = (Disposable) atomicReference.getAndSet(disposed);
                if (andSet != null) {
                    andSet.dispose();
                }
                invoke = Unit.INSTANCE;
                break;
            // Any id other than 0 to 3 treats the object as a Runnable.
            default:
                ((Runnable) this.activity).run();
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
