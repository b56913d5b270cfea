/*
 * Sets the package-visible retrofit field of an existing NetworkManager. injectMembers asks the
 * provider for a Retrofit each time, while the static injectRetrofit lets NetworkManager_Factory
 * assign one directly after construction.
 */
package com.ks.re_common.http;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkManager_MembersInjector implements MembersInjector<NetworkManager> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkManager_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<NetworkManager> create(Provider<Retrofit> retrofitProvider) {

        return new NetworkManager_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(NetworkManager instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(NetworkManager instance, Retrofit retrofit) {
        // Plain field assignment; a null Retrofit is stored as is.
        instance.retrofit = retrofit;
    }

}
