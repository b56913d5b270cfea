package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.activity.RefundResultActivity;
import com.ks.lion.ui.billing.activity.SeleCityActivity;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.scan.ScanQRCodeActivity;
import com.ks.lion.ui.scan.ScanQRCodeActivity_MembersInjector;
import com.ks.lion.ui.scan.ScanQRCodeViewModel;
import com.ks.lion.ui.scan.ScanQRCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector for the app. The activity subcomponents are inner, non-static classes so that they
 * can read the app-level providers held in these fields, such as repositoryProvider and the three
 * refund fragment builder providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for SeleCityActivity. Its nested fragment subcomponents call
   * getDispatchingAndroidInjectorOfFragment2 and getAppViewModelFactory on the enclosing instance,
   * so they share that instance's bindings.
   */
  private final class SeleCityActivitySubcomponentImpl
      implements ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent {
    private final class RefundBillingFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      private RefundBillingFragmentSubcomponentImpl(RefundBillingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RefundBillingFragment fragment) {
        injectRefundBillingFragment(fragment);
      }

      private RefundBillingFragment injectRefundBillingFragment(RefundBillingFragment instance) {
        // The child injector comes from the enclosing subcomponent's fragment map. Fragments
        // nested inside this fragment therefore resolve against the same set of fragment classes
        // as the activity's own fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class RefundBillingFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build() {
        // seedInstance rejects null through checkNotNull, so this branch is reached only when
        // seedInstance was never called. The seed is only checked here; the subcomponent's
        // constructor ignores the builder and keeps nothing from it.
        if (seedInstance == null) {
          throw new IllegalStateException(RefundBillingFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundBillingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundBillingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BindingModeAddressFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      private BindingModeAddressFragmentSubcomponentImpl(BindingModeAddressFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BindingModeAddressFragment fragment) {
        injectBindingModeAddressFragment(fragment);
      }

      private BindingModeAddressFragment injectBindingModeAddressFragment(BindingModeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class BindingModeAddressFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BindingModeAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new BindingModeAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindingModeAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressSelectFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddressSelectFragment fragment) {
        injectAddressSelectFragment(fragment);
      }

      private AddressSelectFragment injectAddressSelectFragment(AddressSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class AddressSelectFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RefundInfoFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RefundInfoFragment fragment) {
        injectRefundInfoFragment(fragment);
      }

      /**
       * RefundInfoFragment receives only the child fragment injector. No view model factory is
       * injected, unlike the billing, address and binding-mode fragments.
       */
      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class RefundInfoFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder {
      private RefundInfoFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RefundInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SeleCityActivitySubcomponentBuilder
      extends ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent.Builder {
    private SeleCityActivity seedInstance;

    @Override
    public ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SeleCityActivity.class.getCanonicalName() + " must be set");
      }
      return new SeleCityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeleCityActivity instance) {
      // A null activity fails here with a NullPointerException from checkNotNull, rather than
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ScanQRCodeActivity. It holds one view model factory per view model type and
   * builds the view model map from them.
   */
  private final class ScanQRCodeActivitySubcomponentImpl
      implements ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease.ScanQRCodeActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ScanQRCodeViewModel_Factory scanQRCodeViewModelProvider;

    private ScanQRCodeActivitySubcomponentImpl(ScanQRCodeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built over an empty map, so this injector has no factory for any framework (android.app)
      // fragment. Framework fragments in this activity cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider casts are needed because each factory is a Provider of its own view model
      // type, and Java generics will not widen that to Provider<ViewModel>. ImmutableMap.of throws
      // IllegalArgumentException on a duplicate key, so each view model class may appear only
      // once.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider), ScanQRCodeViewModel.class, ((Provider) scanQRCodeViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // Each call builds a new map and a new factory, but they wrap the same five factory fields.
      // All factories handed out by this subcomponent create view models the same way.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Must run before any inject call, because getMapOfClassOfAndProviderOfViewModel reads these
     * fields and they are null until this point. Each create call captures the repository
     * provider's current reference. If the outer repositoryProvider were still null when this
     * subcomponent is built, the factories would keep that null.
     */
    private void initialize(final ScanQRCodeActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      // Only RefundViewModel takes the refund repository; the other four view models take the
      // general repository.
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.scanQRCodeViewModelProvider = ScanQRCodeViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(ScanQRCodeActivity activity) {
      injectScanQRCodeActivity(activity);
    }

    private ScanQRCodeActivity injectScanQRCodeActivity(ScanQRCodeActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this because this class declares its own
      // getDispatchingAndroidInjectorOfFragment for framework fragments. The unqualified name
      // would resolve to that method instead. Support fragments in this activity are therefore
      // resolved by the app-level injector, not by a per-activity map.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ScanQRCodeActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class ScanQRCodeActivitySubcomponentBuilder
      extends ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease.ScanQRCodeActivitySubcomponent.Builder {
    private ScanQRCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease.ScanQRCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScanQRCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanQRCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanQRCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RefundResultActivity. It owns the builder providers for the five billing
   * fragments and merges them with the app-level refund fragment providers into one fragment map.
   */
  private final class RefundResultActivitySubcomponentImpl
      implements ActivityBindingModule_RefundResultActivity$app_prodRelease.RefundResultActivitySubcomponent {
    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>
        refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>
        addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>
        bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>
        refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>
        goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private RefundResultActivitySubcomponentImpl(RefundResultActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Eight entries: the three refund fragments from the outer component plus the five billing
      // fragments from this subcomponent. The expected size is only a sizing hint. build() throws
      // IllegalArgumentException if a fragment class is added twice. The raw casts widen each
      // builder provider to the factory type the map needs.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(8).put(RefundCollectingFragment.class, ((Provider) refundCollectingFragmentSubcomponentBuilderProvider)).put(RefundInDeliveryFragment.class, ((Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)).put(RefundCompletedFragment.class, ((Provider) refundCompletedFragmentSubcomponentBuilderProvider)).put(RefundInfoFragment.class, ((Provider) refundInfoFragmentSubcomponentBuilderProvider)).put(AddressSelectFragment.class, ((Provider) addressSelectFragmentSubcomponentBuilderProvider)).put(BindingModeAddressFragment.class, ((Provider) bindingModeAddressFragmentSubcomponentBuilderProvider)).put(RefundBillingFragment.class, ((Provider) refundBillingFragmentSubcomponentBuilderProvider)).put(GoodsSizeStandardFragment.class, ((Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A new dispatching injector is built per call over a fresh map. The map keys are the only
      // fragment classes it can inject within this activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final RefundResultActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection has its own seedInstance. A
      // shared builder would let one fragment's seed leak into another's build.
      this.refundInfoFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder get() {
          return new RefundInfoFragmentSubcomponentBuilder();
        }
      };
      this.addressSelectFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder get() {
          return new AddressSelectFragmentSubcomponentBuilder();
        }
      };
      this.bindingModeAddressFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder get() {
          return new BindingModeAddressFragmentSubcomponentBuilder();
        }
      };
      this.refundBillingFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder get() {
          return new RefundBillingFragmentSubcomponentBuilder();
        }
      };
      this.goodsSizeStandardFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder get() {
          return new GoodsSizeStandardFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RefundResultActivity activity) {
      injectRefundResultActivity(activity);
    }

    private RefundResultActivity injectRefundResultActivity(RefundResultActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike ScanQRCodeActivity, support fragments here use this subcomponent's own eight-entry
      // map. That is what lets the refund and billing fragments be injected inside this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class GoodsSizeStandardFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      private GoodsSizeStandardFragmentSubcomponentImpl(GoodsSizeStandardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      /**
       * GoodsSizeStandardFragment gets only the child fragment injector and no view model factory.
       * Its children resolve against the same eight-entry map as the activity.
       */
      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(GoodsSizeStandardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class GoodsSizeStandardFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoodsSizeStandardFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodsSizeStandardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodsSizeStandardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
