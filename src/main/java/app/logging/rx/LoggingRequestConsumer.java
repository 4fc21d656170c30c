/*
 * For each accepted request amount n, passes n, the transformer's tag and a fixed doOnRequest
 * label to a helper. Timber then logs the helper's result at debug level with no format arguments.
 */
package app.logging.rx;

import io.reactivex.functions.LongConsumer;

import ru.gardetra.sbis.common.rx.LoggerTransformer;

import timber.log.Timber;

public final class LoggingRequestConsumer implements LongConsumer 
{
    public final LoggerTransformer instance;

    @Override
    public final void accept(long n)
{
Timber.d(com.google.android.gms.internal.measurement.a_2.i(n, this.instance.tag, " doOnRequest "), new Object[]{});
}

    public LoggingRequestConsumer(final LoggerTransformer instance) {
        super();
        this.instance = instance;
    }
}
