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
import com.ks.lion.ui.branch.OrderDetailActivity;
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
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
import com.ks.lion.ui.map.OrderMapActivity;
import com.ks.lion.ui.map.OrderMapActivity_MembersInjector;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every nested activity and fragment subcomponent reads
 * through the enclosing instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * One instance serves one OrderMapActivity injection. Being a non-static inner class, it reads
   * the outer component's repository and refund-fragment providers directly.
   */
  private final class OrderMapActivitySubcomponentImpl
      implements ActivityBindingModule_OrderMapActivity$app_prodRelease.OrderMapActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    /**
     * initialize must run in the constructor, because every getter and inject method below reads
     * the fields it assigns.
     */
    private OrderMapActivitySubcomponentImpl(OrderMapActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The expected size of 7 only presizes the builder and must not be read as a limit. Keys
      // must stay unique, because ImmutableMap.Builder.build() throws IllegalArgumentException on
      // a duplicate key. Adding a ViewModel here means adding one put and ideally bumping the size
      // hint.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
        .put(RefundViewModel.class, (Provider) refundViewModelProvider)
        .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
        .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
        .put(MapViewModel.class, (Provider) mapViewModelProvider)
        .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
        .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
        .build();
    }

    @SuppressWarnings("unchecked")
    private AppViewModelFactory getAppViewModelFactory() {
      // A new map is built on every call, so two factories returned here never share the same map
      // instance.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // These six classes are the only support fragments that this activity's dispatcher and its
      // fragments' child dispatchers can inject. DispatchingAndroidInjector.inject throws
      // IllegalArgumentException for any fragment class missing from this map.
      return ImmutableMap
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6)
        .put(
            RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
        .put(
            RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
        .put(
            RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
        .put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider)
        .put(
            OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider)
        .put(
            AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider)
        .build();
    }

    // Framework fragments have no injectors bound in this subcomponent.
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The raw (Map) cast lets the untyped empty map satisfy the parameterized parameter type.
      // Any android.app.Fragment injected through this dispatcher fails, because no key can match.
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
        (Map) ImmutableMap.of()
    );
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A new DispatchingAndroidInjector is created on every call, but it always wraps the same
      // six-entry map. The activity and its map fragments therefore resolve the same set of
      // fragment classes.
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(
        (Map)getMapOfClassOfAndProviderOfFactoryOf()
    );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderMapActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder. Each injected fragment therefore builds its own
      // subcomponent, and no seed instance is shared between fragments.
      this.aMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
          return new AMapFragmentSubcomponentBuilder();
        }
      };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
          return new OrderBatchLineMapFragmentSubcomponentBuilder();
        }
      };
      this.addressDescriptionFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
          return new AddressDescriptionFragmentSubcomponentBuilder();
        }
      };
      // Each create call reads the outer repositoryProvider and reFundRepositoryProvider fields at
      // this moment. The outer component must therefore have assigned them before any
      // OrderMapActivitySubcomponentImpl is constructed.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
      this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(OrderMapActivity activity) {
      injectOrderMapActivity(activity);
    }

    private OrderMapActivity injectOrderMapActivity(OrderMapActivity instance) {
      // Base-class members are injected first, then the OrderMapActivity members. The repository
      // is fetched from the outer provider on each injection.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get())
        ;
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
            instance, (DispatchingAndroidInjector) getDispatchingAndroidInjectorOfFragment())
        ;
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
            instance, (DispatchingAndroidInjector) getDispatchingAndroidInjectorOfFragment2())
        ;
      // Each injection gets a fresh AppViewModelFactory over a fresh map. The seven ViewModel
      // factories inside it are the shared fields set in initialize.
      OrderMapActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory())
        ;
      return instance;
    }

    private final class AMapFragmentSubcomponentBuilder
        extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
      private AMapFragment seedInstance;

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent build() {
        // build() rejects a builder whose seedInstance was never called, throwing
        // IllegalStateException with the fragment's canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(AMapFragment.class.getCanonicalName() + " must be set");
        }
        return new AMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AMapFragment fragment) {
        // A null fragment is rejected here by Preconditions.checkNotNull, before build() is ever
        // reached.
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AMapFragmentSubcomponentImpl
        implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      private AMapFragment injectAMapFragment(AMapFragment instance) {
        // Child fragments of AMapFragment use the activity's support-fragment dispatcher, so they
        // are limited to the same six classes.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, (DispatchingAndroidInjector) getDispatchingAndroidInjectorOfFragment2())
        ;
        AMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory())
        ;
        return instance;
      }

      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {

      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentBuilder
        extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(OrderBatchLineMapFragment instance) {
        // Same child dispatcher as the activity, so nested fragments resolve through the six-entry
        // map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, (DispatchingAndroidInjector) getDispatchingAndroidInjectorOfFragment2())
        ;
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory())
        ;
        return instance;
      }

      private OrderBatchLineMapFragmentSubcomponentImpl(OrderBatchLineMapFragmentSubcomponentBuilder builder) {

      }
    }

    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(AddressDescriptionFragment instance) {
        // Same child dispatcher as the activity, so nested fragments resolve through the six-entry
        // map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, (DispatchingAndroidInjector) getDispatchingAndroidInjectorOfFragment2())
        ;
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory())
        ;
        return instance;
      }

      private AddressDescriptionFragmentSubcomponentImpl(AddressDescriptionFragmentSubcomponentBuilder builder) {

      }
    }
  }

  private final class OrderDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    /**
     * Builds the TrunkFragment subcomponent under an OrderDetailActivity subcomponent. It follows
     * the same rules: non-null seed, and seedInstance must be called before build().
     */
    private final class TrunkFragmentSubcomponentBuilder
        extends TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder {
      private TrunkFragment seedInstance;

      @Override
      public TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrunkFragment.class.getCanonicalName() + " must be set");
        }
        return new TrunkFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrunkFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Nested fragment subcomponents here reach this instance through
     * TrunkFragmentSubcomponentImpl.this for their child injector and ViewModel factory.
     */
    private final class TrunkFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {
      /**
       * Builder for FinishedFragment inside a TrunkFragment. build() throws IllegalStateException
       * if no fragment was seeded.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder
          extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
        private FinishedFragment seedInstance;

        @Override
        public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment fragment) {
          seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl
          implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          // The qualified this makes the child injector come from the enclosing TrunkFragment
          // subcomponent, not from the OrderMapActivity one.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, (DispatchingAndroidInjector) TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment())
          ;
          // The ViewModel factory also comes from the enclosing TrunkFragment subcomponent.
          FinishedFragment_MembersInjector.injectViewModelFactory(instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        private OM_CFF$_R_FinishedFragmentSubcomponentImpl(OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {

        }
      }

      /**
       * Builder for PendingDeliveryFragment inside a TrunkFragment. build() throws
       * IllegalStateException if no fragment was seeded.
       */
      private final class PendingDeliveryFragmentSubcomponentBuilder
          extends OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder {
        private PendingDeliveryFragment seedInstance;

        @Override
        public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(PendingDeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new PendingDeliveryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PendingDeliveryFragment fragment) {
          seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class PendingDeliveryFragmentSubcomponentImpl
          implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent {
        @Override
        public void inject(PendingDeliveryFragment fragment) {
          injectPendingDeliveryFragment(fragment);
        }

        private PendingDeliveryFragment injectPendingDeliveryFragment(PendingDeliveryFragment instance) {
          // The child injector and ViewModel factory come from the enclosing TrunkFragment
          // subcomponent, as for FinishedFragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, (DispatchingAndroidInjector) TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment())
          ;
          PendingDeliveryFragment_MembersInjector.injectViewModelFactory(instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory())
          ;
          return instance;
        }

        private PendingDeliveryFragmentSubcomponentImpl(PendingDeliveryFragmentSubcomponentBuilder builder) {

        }
      }

      /**
       * The implementation is declared before its builder. Inner classes can reference each other
       * regardless of order.
       */
      private final class OM_COF$_R_OrdersFragmentSubcomponentImpl
          implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
        @Override
        public void inject(OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }

        /**
         * OrdersFragment receives only the child fragment injector. No ViewModel factory is
         * injected here.
         */
        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, (DispatchingAndroidInjector) TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment())
          ;
          return instance;
        }

        private OM_COF$_R_OrdersFragmentSubcomponentImpl(OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {

        }
      }

      /**
       * Builder for OrdersFragment inside a TrunkFragment. build() throws IllegalStateException if
       * no fragment was seeded.
       */
      private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder
          extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
        private OrdersFragment seedInstance;

        @Override
        public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_COF$_R_OrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrdersFragment fragment) {
          seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private TrunkFragmentSubcomponentImpl(TrunkFragmentSubcomponentBuilder builder) {

      }
    }

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {

    }
  }

  /**
   * Top-level builder for the OrderDetailActivity subcomponent. seedInstance rejects null, and
   * build() rejects an unseeded builder.
   */
  private final class OrderDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Read by OrderMapActivitySubcomponentImpl.initialize for RefundViewModel, so it must be
   * assigned before that subcomponent is built.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Shared by six ViewModel factories and by BaseActivity track-repo injection in
   * OrderMapActivity.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Used as a value in OrderMapActivity's fragment-injector map, keyed by
   * RefundCollectingFragment.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  /**
   * Used as a value in OrderMapActivity's fragment-injector map, keyed by
   * RefundInDeliveryFragment.
   */
  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  /**
   * Used as a value in OrderMapActivity's fragment-injector map, keyed by RefundCompletedFragment.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

}
