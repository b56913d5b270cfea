package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.CanceledBatchRepository;
import com.ks.lion.repo.paging.FinishedBatchRepository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeCanceledFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_EnTruckingFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ScanEnTruckMainFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersViewModel;
import com.ks.lion.ui.trunk.OrdersViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.CanceledFragment;
import com.ks.lion.ui.trunk.order.CanceledFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel_Factory;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Owns the repository providers shared by every nested subcomponent. View-model factories in the
 * nested scopes capture these fields when their own initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  /**
   * The refund fragment builders live at application scope, so every fragment dispatcher built in
   * the nested scopes includes them.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Holds the activity-scope view-model factories and fragment builder providers. The nested trunk
   * subcomponent reads these through inner-class access, so they must be set before any trunk
   * fragment is injected.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private final class TrunkFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {
      private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder> canceledFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder> pendingDeliveryFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder> enTruckingFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder> scanEnTruckMainFragmentSubcomponentBuilderProvider;

      private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

      private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

      private OrdersViewModel_Factory ordersViewModelProvider;

      /**
       * Receives the builder only to pass it on. initialize reads nothing from it.
       */
      private TrunkFragmentSubcomponentImpl(TrunkFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Maps each ViewModel class to its provider so AppViewModelFactory can build one by class.
        // The 12 entries are 9 providers from the enclosing activity scope plus the 3 (Orders,
        // FinishedBatch, CanceledBatch) built in initialize. ImmutableMap rejects a duplicate key
        // at build(), so a class may be listed once only. The raw Provider casts are needed
        // because generics are invariant: a Provider of one concrete view model is not a
        // Provider<ViewModel>.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(12).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TrunkViewModel.class, (Provider) trunkViewModelProvider).put(BranchViewModel.class, (Provider) branchViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(FinishedBatchViewModel.class, (Provider) finishedBatchViewModelProvider).put(CanceledBatchViewModel.class, (Provider) canceledBatchViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // Builds a new factory and a new map on every call. Each injected fragment gets its own
        // factory instance, while the underlying providers are shared fields.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Lists the 15 fragment classes this scope can inject children for: 3 refund builders from
        // the application scope, 6 from the activity scope and 6 from this trunk scope. A fragment
        // class missing here has no factory in the dispatcher returned below.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(15).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(PendingDeliveryFragment.class, (Provider) pendingDeliveryFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(CanceledFragment.class, (Provider) canceledFragmentSubcomponentBuilderProvider).put(EnTruckingFragment.class, (Provider) enTruckingFragmentSubcomponentBuilderProvider).put(ScanEnTruckMainFragment.class, (Provider) scanEnTruckMainFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // A new dispatcher over a freshly built 15-entry map on each call. Nothing caches it
        // between injections.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Must finish before the first inject call, because the map methods read these fields. Each
       * anonymous provider returns a new builder on every get(), so each fragment instance gets
       * its own subcomponent. A builder is made only when a fragment of that class is actually
       * injected.
       */
      private void initialize(TrunkFragmentSubcomponentBuilder builder) {
        this.enTruckingFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder get() {
            return new EnTruckingFragmentSubcomponentBuilder();
          }
        };
        this.scanEnTruckMainFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder get() {
            return new ScanEnTruckMainFragmentSubcomponentBuilder();
          }
        };
        this.ordersFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder get() {
            return new OM_COF$_R_OrdersFragmentSubcomponentBuilder();
          }
        };
        this.pendingDeliveryFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder get() {
            return new PendingDeliveryFragmentSubcomponentBuilder();
          }
        };
        this.finishedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
            return new OM_CFF$_R_FinishedFragmentSubcomponentBuilder();
          }
        };
        this.canceledFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder get() {
            return new CanceledFragmentSubcomponentBuilder();
          }
        };
        // The outer repository providers are read at this moment, not on each request. They must
        // already be assigned on DaggerAppComponent, or these factories keep whatever value the
        // fields held now.
        this.finishedBatchViewModelProvider = FinishedBatchViewModel_Factory.create(DaggerAppComponent.this.finishedBatchRepositoryProvider);
        this.canceledBatchViewModelProvider = CanceledBatchViewModel_Factory.create(DaggerAppComponent.this.canceledBatchRepositoryProvider);
        this.ordersViewModelProvider = OrdersViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(TrunkFragment fragment) {
        injectTrunkFragment(fragment);
      }

      /**
       * TrunkFragment receives only the child-fragment injector. No view-model factory is set on
       * it here.
       */
      private TrunkFragment injectTrunkFragment(TrunkFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      /**
       * Must receive a fragment through seedInstance before build(). A null fragment is rejected
       * at seedInstance by checkNotNull. Calling build() with no fragment set throws
       * IllegalStateException naming the fragment class.
       */
      private final class ScanEnTruckMainFragmentSubcomponentBuilder extends OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder {
        private ScanEnTruckMainFragment seedInstance;

        @Override
        public OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ScanEnTruckMainFragment.class.getCanonicalName() + " must be set");
          }
          return new ScanEnTruckMainFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanEnTruckMainFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class ScanEnTruckMainFragmentSubcomponentImpl implements OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent {
        /**
         * Ignores the builder, so the seeded fragment is used only for the null check and is not
         * kept.
         */
        private ScanEnTruckMainFragmentSubcomponentImpl(ScanEnTruckMainFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(ScanEnTruckMainFragment fragment) {
          injectScanEnTruckMainFragment(fragment);
        }

        private ScanEnTruckMainFragment injectScanEnTruckMainFragment(
            ScanEnTruckMainFragment instance) {
          // Children of this fragment are dispatched through the trunk scope's injector, so they
          // resolve against the same 15-entry map as the trunk fragment's own children.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The view-model factory comes from the trunk scope, so this fragment can obtain Orders,
          // FinishedBatch and CanceledBatch view models as well as the activity-scope ones.
          ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same rule as the other builders: the fragment must be seeded and non-null before build().
       */
      private final class EnTruckingFragmentSubcomponentBuilder extends OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder {
        private EnTruckingFragment seedInstance;

        @Override
        public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(EnTruckingFragment.class.getCanonicalName() + " must be set");
          }
          return new EnTruckingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnTruckingFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class EnTruckingFragmentSubcomponentImpl implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {
        /**
         * Keeps nothing from the builder. All state it injects is read from the enclosing trunk
         * scope at injection time.
         */
        private EnTruckingFragmentSubcomponentImpl(EnTruckingFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(EnTruckingFragment fragment) {
          injectEnTruckingFragment(fragment);
        }

        private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
          // Injects the child-fragment injector and then the view-model factory. Both are fetched
          // fresh for this call, not stored on the subcomponent.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          EnTruckingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
        private OM_CFF$_R_FinishedFragmentSubcomponentImpl(OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {

        }
      }

      /**
       * Only a non-null seeded fragment lets build() succeed. A second seedInstance call replaces
       * the first.
       */
      private final class CanceledFragmentSubcomponentBuilder extends OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder {
        private CanceledFragment seedInstance;

        @Override
        public OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(CanceledFragment.class.getCanonicalName() + " must be set");
          }
          return new CanceledFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CanceledFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class CanceledFragmentSubcomponentImpl implements OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent {
        private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(CanceledFragment fragment) {
          injectCanceledFragment(fragment);
        }

        /**
         * Gets the trunk scope's dispatcher and view-model factory, the same pair
         * EnTruckingFragment and ScanEnTruckMainFragment receive.
         */
        private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          CanceledFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }
    }
  }
}
