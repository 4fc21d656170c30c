/*
 * Wraps one synchronous OkHttp call as a Callable so it can be handed to an executor or reactive
 * source. The call runs through the Firebase Performance wrapper, which records network metrics,
 * and any IOException propagates to the caller.
 */
package ru.gardetra.sbis.webviewer;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Выполняет сетевой запрос.
 *
 */
public final class RequestCallable implements Callable<Response> {

    public final OkHttpClient client;
    public final Request request;

    public RequestCallable(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Response call() throws IOException {
        // A new Call is built on every invocation because an OkHttp Call can be executed only
        // once.
        return FirebasePerfOkHttpClient.execute(client.newCall(request));
    }
}
