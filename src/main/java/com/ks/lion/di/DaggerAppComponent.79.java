package com.ks.lion.di;

import android.content.Context;

import com.ks.lion.LionApp;
import com.ks.re_common.di.CommonAppComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    private CommonAppComponent commonAppComponent;

      /**
       * Each get() asks the parent component again; this provider keeps no value of its own.
       */
      private static class com_ks_re_common_di_CommonAppComponent_okHttpClient implements Provider<OkHttpClient> {
        private final CommonAppComponent commonAppComponent;

        com_ks_re_common_di_CommonAppComponent_okHttpClient(CommonAppComponent commonAppComponent) {
          this.commonAppComponent = commonAppComponent;
        }

        @Override
        public OkHttpClient get() {
          // A null from the parent component's method fails here with NullPointerException, at the
          // point of lookup rather than later when the client is used.
          return Preconditions.checkNotNull(
              commonAppComponent.okHttpClient(),
              "Cannot return null from a non-@Nullable component method");
        }
      }

      private static class com_ks_re_common_di_CommonAppComponent_context implements Provider<Context> {
        private final CommonAppComponent commonAppComponent;

        com_ks_re_common_di_CommonAppComponent_context(CommonAppComponent commonAppComponent) {
          this.commonAppComponent = commonAppComponent;
        }

        @Override
        public Context get() {
          return Preconditions.checkNotNull(
              commonAppComponent.context(),
              "Cannot return null from a non-@Nullable component method");
        }
      }

      private static final class Builder extends AppComponent.Builder {
        private AppModule appModule;
        private LionApp seedInstance;
        private CommonAppComponent commonAppComponent;

        @Override
        public AppComponent build() {
          // The module is optional and gets a default instance, while the other two inputs must be
          // set.
          if (appModule == null) {
            this.appModule = new AppModule();
          }
          // When both inputs are missing, the component is the one reported.
          if (commonAppComponent == null) {
            throw new IllegalStateException(CommonAppComponent.class.getCanonicalName() + " must be set");
          }
          if (seedInstance == null) {
            throw new IllegalStateException(LionApp.class.getCanonicalName() + " must be set");
          }
          return new DaggerAppComponent(this);
        }

        @Override
        public void seedInstance(LionApp instance) {
          // Null is rejected here, so build() only catches a setter that was never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public void commonAppComponent(CommonAppComponent commonAppComponent) {
          this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
        }
      }
}
