/*
 * Supplies HTTP client objects from an ApiServiceContract when invoked. Ids 0 and 1 create a
 * client from clientConfig, with TRUE or FALSE as the second argument. Any other id returns a new
 * OkHttpClient.Builder that builderInjector has configured.
 */
package network;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiServiceContract;

public final class ClientProvider implements Function0 {
    public final int $r8$classId;
    public final ApiServiceContract f$0;

    public ClientProvider(ApiServiceContract contract, int i) {
        this.$r8$classId = i;
        this.f$0 = contract;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        ApiServiceContract contract = this.f$0;
        switch (i) {
            case 0:
                return contract.createClient(contract.clientConfig, Boolean.TRUE);
            case 1:
                return contract.createClient(contract.clientConfig, Boolean.FALSE);
            default:
                contract.getClass();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                contract.builderInjector.inject(builder);
                // Returns the builder, not a built client, so the caller must still call build.
                return builder;
        }
    }
}
