/*
 * Each run writes one debug line through Timber. The line is built from the transformer's tag and
 * a fixed event label chosen by id, and it takes no format arguments.
 */
package app.logging.rx;

import io.reactivex.functions.Action;

import app.stringutil.Strings;

import ru.gardetra.sbis.common.rx.LoggerTransformer;

import timber.log.Timber;

/**
 * Logs an Rx lifecycle event of the transformer; the id selects which event.
 */
public final class LoggingAction implements Action 
{
    public final int id;
    public final LoggerTransformer instance;

    @Override
    public final void run()
{
// Ids 0, 5 and any id outside 0 to 7 log doOnDispose; ids 1, 2 and 4 log doOnComplete; ids 3 and 6
// log doOnTerminate; only id 7 logs doOnCancel.
switch(this.id)
{
case 0:
Timber.d(Strings.concatStrings(this.instance.tag," doOnDispose "),new Object[0]);
break;
case 1:
Timber.d(Strings.concatStrings(this.instance.tag," doOnComplete "),new Object[0]);
break;
case 2:
Timber.d(Strings.concatStrings(this.instance.tag," doOnComplete "),new Object[0]);
break;
case 3:
Timber.d(Strings.concatStrings(this.instance.tag," doOnTerminate "),new Object[0]);
break;
case 4:
Timber.d(Strings.concatStrings(this.instance.tag," doOnComplete "),new Object[0]);
break;
case 5:
Timber.d(Strings.concatStrings(this.instance.tag," doOnDispose "),new Object[0]);
break;
case 6:
Timber.d(Strings.concatStrings(this.instance.tag," doOnTerminate "),new Object[0]);
break;
case 7:
Timber.d(Strings.concatStrings(this.instance.tag," doOnCancel "),new Object[0]);
break;
default:
Timber.d(Strings.concatStrings(this.instance.tag," doOnDispose "),new Object[0]);
break;
}
}

    /**
     * The id is set once here, so a given instance logs the same event label on every run.
     */
    public LoggingAction(final LoggerTransformer instance, final int id) {
        super();
        this.id = id;
        this.instance = instance;
    }
};
