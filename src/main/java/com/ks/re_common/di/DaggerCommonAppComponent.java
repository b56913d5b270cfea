/*
 * Wires the common object graph: the module yields a Context, which feeds the preferences provider
 * and the mock interceptor, which both feed the OkHttpClient, then Retrofit, then NetworkManager.
 * Most bindings are wrapped in DoubleCheck, so each object is built on first request and then
 * reused for the component's lifetime. The SharedPreferenceProvider binding is left unwrapped. The
 * Builder must receive an Application before build. A CommonAppModule is optional, and a default
 * one is created when it is missing.
 */
package com.ks.re_common.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.base.SharedPreferenceProvider_Factory;
import com.ks.re_common.http.NetworkManager;
import com.ks.re_common.http.NetworkManager_Factory;
import com.ks.common.request.MockInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCommonAppComponent implements CommonAppComponent {
  private Provider<ViewModelProvider.Factory> providerFactoryProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Unscoped: each get makes a new SharedPreferenceProvider, though the cached Context is shared
   * between them.
   */
  private SharedPreferenceProvider_Factory sharedPreferenceProvider;

  private Provider<MockInterceptor> provideMockInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> providerRetrofitProvider;

  private Provider<NetworkManager> networkManagerProvider;

  /**
   * Held as the object the Builder received, with no provider around it.
   */
  private Application application;

  private DaggerCommonAppComponent(DaggerCommonAppComponent.Builder builder) {
    initialize(builder);
  }

  public static CommonAppComponent.Builder builder() {
    return new DaggerCommonAppComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerCommonAppComponent.Builder builder) {
    this.providerFactoryProvider = DoubleCheck.provider(CommonAppModule_ProviderFactoryFactory.create(builder.commonAppModule));
    this.provideContextProvider = DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
    this.sharedPreferenceProvider = SharedPreferenceProvider_Factory.create(provideContextProvider);
    this.provideMockInterceptorProvider = DoubleCheck.provider(CommonAppModule_ProvideMockInterceptorFactory.create(builder.commonAppModule, provideContextProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(CommonAppModule_ProvideOkHttpClientFactory.create(builder.commonAppModule, sharedPreferenceProvider, provideMockInterceptorProvider));
    this.providerRetrofitProvider = DoubleCheck.provider(CommonAppModule_ProviderRetrofitFactory.create(builder.commonAppModule, provideOkHttpClientProvider));
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(providerRetrofitProvider));
    this.application = builder.application;
  }

  @Override
  public ViewModelProvider.Factory factory() {
    return providerFactoryProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public SharedPreferenceProvider provideSharePreferenceProvider() {
    // Builds a new instance on every call instead of going through the field.
    return SharedPreferenceProvider_Factory.provideInstance(provideContextProvider);
  }

  @Override
  public void inject(Application application) {
  }

  private static final class Builder implements CommonAppComponent.Builder {
    private CommonAppModule commonAppModule;

    private Application application;

    @Override
    public CommonAppComponent build() {
      // A module that was never set is replaced by a default CommonAppModule instead of causing an
      // error.
      if (commonAppModule == null) {
        this.commonAppModule = new CommonAppModule();
      }
      // The Application has no default, so build fails with IllegalStateException until
      // application(...) has been called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonAppComponent(this);
    }

    @Override
    public DaggerCommonAppComponent.Builder commonAppModule(CommonAppModule commonAppModule) {
      // A null is rejected immediately, so passing null cannot be used to ask for the default
      // module.
      this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    @Override
    public DaggerCommonAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
