package com.ks.lion.di;

import com.google.common.collect.ImmutableMap;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.CollectedRepository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectFragment_MembersInjector;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment_MembersInjector;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;
import com.ks.lion.ui.collect.order.GrabOrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.OrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.ReceivedFragment;
import com.ks.lion.ui.collect.order.ReceivedFragment_MembersInjector;
import com.ks.lion.ui.collect.paging.PagingViewModel_Factory;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its repository providers are read by nested subcomponents when they initialize,
 * so both fields must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<CollectedRepository> collectedRepositoryProvider;

  /**
   * Subcomponent for one CollectToDoorOrderDetailActivity. Its inner classes reach this instance
   * and the root through enclosing-instance references, so they cannot be created without one.
   */
  private final class CollectToDoorOrderDetailActivitySubcomponentImpl implements ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent {

    /**
     * Per-CollectFragment subcomponent. The five child fragment subcomponents nested here inject
     * through this instance's injector and view-model factory, so children of one CollectFragment
     * share its graph.
     */
    private final class CollectFragmentSubcomponentImpl implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {
      private Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder> receivedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder> grabOrdersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder> collectToDoorCompletedFragmentSubcomponentBuilderProvider;

      private PagingViewModel_Factory pagingViewModelProvider;

      private com.ks.lion.ui.collect.order.OrdersViewModel_Factory ordersViewModelProvider;

      /**
       * Call this before inject. Until it runs, every provider field is null.
       */
      private void initialize(final CollectFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder. A builder holds the seeded fragment in a mutable
        // field, so one builder must never serve two injections.
        ordersFragmentSubcomponentBuilderProvider = new Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>() {
          @Override
          public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder get() {
            return new OM_COF$_R2_OrdersFragmentSubcomponentBuilder();
          }
        };
        this.receivedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder get() {
            return new ReceivedFragmentSubcomponentBuilder();
          }
        };
        this.receiveFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
            return new OM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
          }
        };
        this.grabOrdersFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder get() {
            return new GrabOrdersFragmentSubcomponentBuilder();
          }
        };
        this.collectToDoorCompletedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder get() {
            return new CollectToDoorCompletedFragmentSubcomponentBuilder();
          }
        };
        // These factories take the root's providers as they are now. If the root assigns them
        // after this call, the factories here keep the earlier values.
        this.pagingViewModelProvider = PagingViewModel_Factory.create(collectedRepositoryProvider);
        this.ordersViewModelProvider = com.ks.lion.ui.collect.order.OrdersViewModel_Factory.create(repositoryProvider);
      }

      @Override
      public void inject(CollectFragment fragment) {
        injectCollectFragment(fragment);
      }

      /**
       * The DaggerFragment supertype member is set before the CollectFragment field, following
       * Dagger's order of supertype members first. Returning the instance lets callers chain the
       * call.
       */
      private CollectFragment injectCollectFragment(CollectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CollectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Builder for the OrdersFragment subcomponent. seedInstance must be called before build, or
       * build throws.
       */
      private final class OM_COF$_R2_OrdersFragmentSubcomponentBuilder extends com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
        private com.ks.lion.ui.collect.order.OrdersFragment seedInstance;

        @Override
        public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent build() {
          // An unseeded builder fails here with, for example,
          // "com.ks.lion.ui.collect.order.OrdersFragment must be set", not later during injection.
          if (seedInstance == null) {
            throw new IllegalStateException(com.ks.lion.ui.collect.order.OrdersFragment.class.getCanonicalName() + " must be set");
          }

          return new OM_COF$_R2_OrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.ks.lion.ui.collect.order.OrdersFragment fragment) {
          // A null fragment is rejected at once by checkNotNull, so a set seed is never null.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Holds no state of its own. Both injected values come from the enclosing CollectFragment
       * subcomponent.
       */
      private final class OM_COF$_R2_OrdersFragmentSubcomponentImpl implements com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
        private OM_COF$_R2_OrdersFragmentSubcomponentImpl(OM_COF$_R2_OrdersFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(com.ks.lion.ui.collect.order.OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }

        private com.ks.lion.ui.collect.order.OrdersFragment injectOrdersFragment(com.ks.lion.ui.collect.order.OrdersFragment instance) {
          // Qualified this is needed: the child uses the parent CollectFragment's child-fragment
          // injector and view-model factory, not new ones.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          OrdersFragment_MembersInjector.injectViewModelFactory(instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same seed-then-build contract as the other builders here. build throws
       * IllegalStateException when no fragment was seeded.
       */
      private final class ReceivedFragmentSubcomponentBuilder extends OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder {
        private ReceivedFragment seedInstance;

        @Override
        public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ReceivedFragment.class.getCanonicalName() + " must be set");
          }

          return new ReceivedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivedFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Built only by ReceivedFragmentSubcomponentBuilder.build, after the seed check has passed.
       */
      private final class ReceivedFragmentSubcomponentImpl implements OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent {
        private ReceivedFragmentSubcomponentImpl(ReceivedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ReceivedFragment fragment) {
          injectReceivedFragment(fragment);
        }

        private ReceivedFragment injectReceivedFragment(ReceivedFragment instance) {
          // Same parent-supplied injector and factory as the sibling fragments, so
          // ReceivedFragment sees the same view-model factory as CollectFragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ReceivedFragment_MembersInjector.injectViewModelFactory(instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for ReceiveFragment. It is a separate type from
       * ReceivedFragmentSubcomponentBuilder above, and the two names differ by one letter.
       */
      private final class OM_CRF$_R_ReceiveFragmentSubcomponentBuilder extends OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder {
        private com.ks.lion.ui.collect.order.ReceiveFragment seedInstance;

        @Override
        public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(com.ks.lion.ui.collect.order.ReceiveFragment.class.getCanonicalName() + " must be set");
          }

          return new OM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.ks.lion.ui.collect.order.ReceiveFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Stateless. Injection delegates to the enclosing CollectFragment subcomponent.
       */
      private final class OM_CRF$_R_ReceiveFragmentSubcomponentImpl implements OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
        private OM_CRF$_R_ReceiveFragmentSubcomponentImpl(OM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(com.ks.lion.ui.collect.order.ReceiveFragment fragment) {
          injectReceiveFragment(fragment);
        }

        private com.ks.lion.ui.collect.order.ReceiveFragment injectReceiveFragment(com.ks.lion.ui.collect.order.ReceiveFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          com.ks.lion.ui.collect.order.ReceiveFragment_MembersInjector.injectViewModelFactory(instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for GrabOrdersFragment. build requires a prior non-null seedInstance call.
       */
      private final class GrabOrdersFragmentSubcomponentBuilder extends OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder {
        private GrabOrdersFragment seedInstance;

        @Override
        public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(GrabOrdersFragment.class.getCanonicalName() + " must be set");
          }

          return new GrabOrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GrabOrdersFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Stateless. Injection delegates to the enclosing CollectFragment subcomponent.
       */
      private final class GrabOrdersFragmentSubcomponentImpl implements OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent {
        private GrabOrdersFragmentSubcomponentImpl(GrabOrdersFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(GrabOrdersFragment fragment) {
          injectGrabOrdersFragment(fragment);
        }

        private GrabOrdersFragment injectGrabOrdersFragment(GrabOrdersFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          GrabOrdersFragment_MembersInjector.injectViewModelFactory(instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for CollectToDoorCompletedFragment. build requires a prior non-null seedInstance
       * call.
       */
      private final class CollectToDoorCompletedFragmentSubcomponentBuilder extends OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder {
        private CollectToDoorCompletedFragment seedInstance;

        @Override
        public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(CollectToDoorCompletedFragment.class.getCanonicalName() + " must be set");
          }

          return new CollectToDoorCompletedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CollectToDoorCompletedFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Stateless. Injection delegates to the enclosing CollectFragment subcomponent.
       */
      private final class CollectToDoorCompletedFragmentSubcomponentImpl implements OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent {
        private CollectToDoorCompletedFragmentSubcomponentImpl(CollectToDoorCompletedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CollectToDoorCompletedFragment fragment) {
          injectCollectToDoorCompletedFragment(fragment);
        }

        private CollectToDoorCompletedFragment injectCollectToDoorCompletedFragment(CollectToDoorCompletedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          CollectToDoorCompletedFragment_MembersInjector.injectViewModelFactory(instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
    }

    /**
     * Builder for the CollectFragment subcomponent. It is an inner class of the activity
     * subcomponent, so the result is tied to that activity's instance.
     */
    private final class CollectFragmentSubcomponentBuilder extends CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder {
      private CollectFragment seedInstance;

      @Override
      public CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent build() {
        // The seed is checked at build time, so a forgotten seedInstance call fails here with the
        // fragment's canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(CollectFragment.class.getCanonicalName() + " must be set");
        }

        return new CollectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Root-level builder for the activity subcomponent. The seed must be a non-null
   * CollectToDoorOrderDetailActivity set before build.
   */
  private final class CollectToDoorOrderDetailActivitySubcomponentBuilder extends ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent.Builder {
    private CollectToDoorOrderDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent build() {
      // build throws IllegalStateException when seedInstance was never called. A null argument has
      // already failed at seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(CollectToDoorOrderDetailActivity.class.getCanonicalName() + " must be set");
      }

      return new CollectToDoorOrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectToDoorOrderDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OrderDetailActivity. It holds builder providers for the branch, trunk and map
   * fragments and factories for the view models those screens use.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    /**
     * All provider and factory fields are filled here, before the instance is returned, so inject
     * never sees them null.
     */
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new injector is built on every call from an empty map, so no framework
     * android.app.Fragment type has a factory registered with it.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.of());
    }
  }
}
