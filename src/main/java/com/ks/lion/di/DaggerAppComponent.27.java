package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.account.ui.activity.DomainSwitchActivity_MembersInjector;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AMapFragment_MembersInjector;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment_MembersInjector;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapActivity;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
import com.ks.lion.ui.map.PerformanceDetailViewModel;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.di.CommonAppComponent;
import com.ks.re_common.repo.TrackRepo;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. It holds the repository providers and the refund fragment builder
 * providers that the activity and fragment subcomponents below read through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Supplies context, the shared preference provider and the network manager. Its methods are
   * called as non-nullable, and each call is wrapped in checkNotNull.
   */
  private CommonAppComponent commonAppComponent;

  /**
   * Builder providers for the three refund fragments. They are read when the DomainSwitchActivity
   * fragment map is built, so they must be assigned before that map is first requested.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Collects the OrderBatchLineMapActivity before build(). Each builder holds one activity and is
   * meant for one subcomponent.
   */
  private final class OrderBatchLineMapActivitySubcomponentBuilder
      extends ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
          .OrderBatchLineMapActivitySubcomponent.Builder {
    private OrderBatchLineMapActivity seedInstance;

    @Override
    public ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
            .OrderBatchLineMapActivitySubcomponent
        build() {
      // build() needs seedInstance() to have been called first. A builder used without it fails
      // here with IllegalStateException naming the activity class, and never returns a half-made
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderBatchLineMapActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderBatchLineMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderBatchLineMapActivity instance) {
      // A null instance is rejected here with a NullPointerException, so build() can only see null
      // when seedInstance() was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderBatchLineMapActivitySubcomponentImpl
      implements ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
              .OrderBatchLineMapActivitySubcomponent {

    /**
     * Builder for one AMapFragment; the same seed rule applies as for the activity builder above.
     */
    private final class AMapFragmentSubcomponentBuilder
        extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
      private AMapFragment seedInstance;

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AMapFragment.class.getCanonicalName() + " must be set");
        }
        return new AMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Gives an AMapFragment its view model factory and child fragment injector. Its seven view
     * model factories are set once in initialize() from the constructor.
     */
    private final class AMapFragmentSubcomponentImpl
        implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each key must be paired with the provider for that same ViewModel class. A provider filed
       * under the wrong key would hand out an object of another type, and the caller's cast would
       * fail. The raw (Provider) casts are needed because a Provider of PrintViewModel is not a
       * Provider of ViewModel in Java generics.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap
            .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
            .build();
      }

      /**
       * A new factory and a new map are made on every call, so each injected fragment receives its
       * own AppViewModelFactory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AMapFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider =
            PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider =
            RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider =
            SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider =
            PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      /**
       * The injected instance is returned by injectAMapFragment() but not needed here; the
       * fragment is filled in place.
       */
      @Override
      public void inject(AMapFragment amapFragment) {
        injectAMapFragment(amapFragment);
      }

      /**
       * The child fragment injector comes from getDispatchingAndroidInjectorOfFragment2(), whose
       * map is empty. Any framework child fragment therefore cannot be injected through it.
       */
      private AMapFragment injectAMapFragment(AMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderBatchLineMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for one OrderBatchLineMapFragment; build() fails unless seedInstance() was called
     * with a non-null fragment.
     */
    private final class OrderBatchLineMapFragmentSubcomponentBuilder
        extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
            .OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
              .OrderBatchLineMapFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same injection as for AMapFragment, for OrderBatchLineMapFragment, with the same seven view
     * model entries.
     */
    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
                .OrderBatchLineMapFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private OrderBatchLineMapFragmentSubcomponentImpl(OrderBatchLineMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap
            .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
            .build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OrderBatchLineMapFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider =
            PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider =
            RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider =
            SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider =
            PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(OrderBatchLineMapFragment orderBatchLineMapFragment) {
        injectOrderBatchLineMapFragment(orderBatchLineMapFragment);
      }

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderBatchLineMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for one AddressDescriptionFragment; build() fails unless seedInstance() was called
     * with a non-null fragment.
     */
    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease
            .AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease
              .AddressDescriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease
                .AddressDescriptionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final AddressDescriptionFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider =
            PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider =
            RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider =
            SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider =
            PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AddressDescriptionFragment addressDescriptionFragment) {
        injectAddressDescriptionFragment(addressDescriptionFragment);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderBatchLineMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Injects DomainSwitchActivity. Its support fragment map covers three refund fragments and three
   * map fragments, six entries in all.
   */
  private final class DomainSwitchActivitySubcomponentImpl
      implements ActivityBindingModule_DomainSwitchActivity$app_prodRelease
              .DomainSwitchActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    private DomainSwitchActivitySubcomponentImpl(DomainSwitchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Lookup in this map is by the fragment's exact runtime class, so a subclass of a listed
     * fragment finds no factory unless it has its own entry. Guava's builder throws at build() if
     * the same class is put twice. The expected size of 6 is only a capacity hint, but keep it in
     * step with the entry count.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(6)
          .put(
              RefundCollectingFragment.class,
              (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
          .put(
              RefundInDeliveryFragment.class,
              (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(
              RefundCompletedFragment.class,
              (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
          .put(
              AMapFragment.class,
              (Provider) aMapFragmentSubcomponentBuilderProvider)
          .put(
              OrderBatchLineMapFragment.class,
              (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider)
          .put(
              AddressDescriptionFragment.class,
              (Provider) addressDescriptionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are made on every call. The activity keeps whichever
     * instance is passed to it at injection time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Framework fragments (android.app.Fragment) get an empty factory map, so this injector has no
     * entry for any class. Asking it to inject such a fragment throws instead of doing nothing. A
     * framework fragment that needs injection must get an entry here first.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap
              .<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                  of());
    }

    /**
     * A new TrackRepo is built on every call. Each of the three component methods must return
     * non-null; a null result throws NullPointerException with the message below instead of
     * reaching the constructor.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(
          Preconditions.checkNotNull(
              commonAppComponent.context(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              commonAppComponent.provideSharePreferenceProvider(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              commonAppComponent.networkManager(),
              "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DomainSwitchActivitySubcomponentBuilder builder) {
      // Provider for AMapFragment builders. It is put into the fragment map under
      // AMapFragment.class, so the class key and the builder type must match.
      this.aMapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
              return new AMapFragmentSubcomponentBuilder();
            }
          };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder
                get() {
              return new OrderBatchLineMapFragmentSubcomponentBuilder();
            }
          };
      this.addressDescriptionFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAddressDescriptionFragment$app_prodRelease
                    .AddressDescriptionFragmentSubcomponent.Builder
                get() {
              return new AddressDescriptionFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injection runs in full on every call. Calling it twice replaces each member with newly built
     * objects.
     */
    @Override
    public void inject(DomainSwitchActivity activity) {
      injectDomainSwitchActivity(activity);
    }

    /**
     * The fragment injectors are set before the track repo and share provider. The share provider
     * is fetched from commonAppComponent again rather than reused from getTrackRepo(). Both
     * fetches throw on null the same way.
     */
    private DomainSwitchActivity injectDomainSwitchActivity(DomainSwitchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      DomainSwitchActivity_MembersInjector.injectShareProvider(
          instance,
          Preconditions.checkNotNull(
              commonAppComponent.provideSharePreferenceProvider(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease
                .AddressDescriptionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private AddressDescriptionFragmentSubcomponentImpl(AddressDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
