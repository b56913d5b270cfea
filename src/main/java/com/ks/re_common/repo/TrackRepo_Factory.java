/*
 * Supplies TrackRepo for Dagger through constructor injection. get() pulls a Context, a
 * SharedPreferenceProvider and a NetworkManager from their providers and passes them to a new
 * TrackRepo. Nothing is cached, so every get() builds a separate repository, and the scope of each
 * dependency comes from its own provider.
 */
package com.ks.re_common.repo;

import android.content.Context;

import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.http.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRepo_Factory implements Factory<TrackRepo> {
    private final Provider<Context> mContextProvider;
    private final Provider<SharedPreferenceProvider> mPrefsProvider;
    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Providers are only stored here; none is called until get() or provideInstance runs.
     */
    public TrackRepo_Factory(Provider<Context> mContextProvider,
                             Provider<SharedPreferenceProvider> mPrefsProvider,
                             Provider<NetworkManager> networkManagerProvider) {
        this.mContextProvider = mContextProvider;
        this.mPrefsProvider = mPrefsProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public TrackRepo get() {
        return provideInstance(mContextProvider, mPrefsProvider, networkManagerProvider);
    }

    public static TrackRepo provideInstance(Provider<Context> mContextProvider,
                                            Provider<SharedPreferenceProvider> mPrefsProvider,
                                            Provider<NetworkManager> networkManagerProvider) {
        // Arguments are fetched left to right in the order context, prefs, network manager,
        // matching the TrackRepo constructor.
        return new TrackRepo(mContextProvider.get(), mPrefsProvider.get(), networkManagerProvider.get());
    }

    public static TrackRepo_Factory create(Provider<Context> mContextProvider,
                                           Provider<SharedPreferenceProvider> mPrefsProvider,
                                           Provider<NetworkManager> networkManagerProvider) {
        return new TrackRepo_Factory(mContextProvider, mPrefsProvider, networkManagerProvider);
    }

    /**
     * Skips the providers, for callers that already hold the three dependencies.
     */
    public static TrackRepo newTrackRepo(Context mContext, SharedPreferenceProvider mPrefs, NetworkManager networkManager) {
        return new TrackRepo(mContext, mPrefs, networkManager);
    }
}
