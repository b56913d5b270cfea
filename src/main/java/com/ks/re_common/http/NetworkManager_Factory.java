/*
 * Builds NetworkManager instances for Dagger. Each get() creates a fresh NetworkManager with its
 * no-argument constructor, then sets its retrofit field through NetworkManager_MembersInjector,
 * taking a Retrofit from the provider on every call.
 */
package com.ks.re_common.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkManager_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NetworkManager get() {
        return provideInstance(retrofitProvider);
    }

    /**
     * Field injection happens after construction, so the returned instance already has retrofit
     * set; nothing is cached here.
     */
    public static NetworkManager provideInstance(Provider<Retrofit> retrofitProvider) {
        NetworkManager instance = newNetworkManager();
        NetworkManager_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
        return instance;
    }

    public static NetworkManager_Factory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkManager_Factory(retrofitProvider);
    }

    public static NetworkManager newNetworkManager() {
        return new NetworkManager();
    }
}
