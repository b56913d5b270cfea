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
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment_MembersInjector;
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
 * Root component. The refund fragment builder providers and the three repository providers sit
 * here so every nested subcomponent can reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by nested subcomponents when they build their view model factories, so it must be
   * assigned before any of them is constructed.
   */
  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  /**
   * Kept at the root so the fragment map built deeper down can still route refund fragments; see
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Activity-level scope. Its view model factories and its three fragment builder providers are
   * read directly by TrunkFragmentSubcomponentImpl, which as an inner class sees these fields
   * without copying them.
   */
  private final class LineDetailActivitySubcomponentImpl implements ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent {
    private BranchViewModel_Factory branchViewModelProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    /**
     * Child scope of the activity for TrunkFragment. It adds six fragment builder providers and
     * three view model factories on top of those inherited from the activity and the root.
     */
    private final class TrunkFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {
      private OrdersViewModel_Factory ordersViewModelProvider;

      private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

      private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

      private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder> pendingDeliveryFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder> canceledFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder> enTruckingFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder> scanEnTruckMainFragmentSubcomponentBuilderProvider;

      /**
       * initialize runs inside the constructor, so every provider field is set before inject or
       * any map getter can read it.
       */
      private TrunkFragmentSubcomponentImpl(TrunkFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Fragment class to builder provider for 12 classes: 3 from the root, 3 from the activity, 6
       * from this scope. The dispatcher can only inject fragment classes keyed here.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The raw casts are needed because Java generics are invariant: a Provider of a specific
        // Builder type is not a Provider of AndroidInjector.Factory. The casts are unchecked, so a
        // wrong value type would only fail when the entry is used. ImmutableMap rejects a
        // duplicate key when build() runs, and the expected size 12 should track the number of put
        // calls.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(12).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(PendingDeliveryFragment.class, (Provider) pendingDeliveryFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(CanceledFragment.class, (Provider) canceledFragmentSubcomponentBuilderProvider).put(EnTruckingFragment.class, (Provider) enTruckingFragmentSubcomponentBuilderProvider).put(ScanEnTruckMainFragment.class, (Provider) scanEnTruckMainFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * A new map and a new dispatcher are built on every call, but they wrap the same shared
       * provider fields.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * View model map with 9 entries: 6 factories from the activity scope and 3 (orders,
       * finished, canceled batches) from this scope. The expected size 9 should follow the number
       * of entries.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(9).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TrunkViewModel.class, (Provider) trunkViewModelProvider).put(BranchViewModel.class, (Provider) branchViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(FinishedBatchViewModel.class, (Provider) finishedBatchViewModelProvider).put(CanceledBatchViewModel.class, (Provider) canceledBatchViewModelProvider).build();
      }

      /**
       * A fresh factory is built for every injected fragment. Only the map instance differs
       * between calls, since the providers in it are shared.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Only this scope's own fields are set here. The activity-level and root fields are read at
       * use time through the enclosing instances.
       */
      private void initialize(final TrunkFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so a seed set by one fragment's injection is never
        // visible to another.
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
        // The outer repository providers are read once, at this point, so the root must have set
        // them before this subcomponent is built.
        this.ordersViewModelProvider = OrdersViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.finishedBatchViewModelProvider = FinishedBatchViewModel_Factory.create(DaggerAppComponent.this.finishedBatchRepositoryProvider);
        this.canceledBatchViewModelProvider = CanceledBatchViewModel_Factory.create(DaggerAppComponent.this.canceledBatchRepositoryProvider);
      }

      /**
       * Entry point for TrunkFragment itself. Its child fragments are injected later through the
       * dispatcher handed over here.
       */
      @Override
      public void inject(TrunkFragment fragment) {
        injectTrunkFragment(fragment);
      }

      /**
       * TrunkFragment receives only the child fragment injector. Unlike the fragments below it, it
       * gets no view model factory in this scope.
       */
      private TrunkFragment injectTrunkFragment(TrunkFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      /**
       * Builder for the EnTruckingFragment subcomponent. Its seed is required, but it is used only
       * for the null check in build().
       */
      private final class EnTruckingFragmentSubcomponentBuilder extends OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder {
        private EnTruckingFragment seedInstance;

        @Override
        public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent build() {
          // Calling build() without seedInstance fails here with IllegalStateException and the
          // fragment's canonical class name.
          if (seedInstance == null) {
            throw new IllegalStateException(EnTruckingFragment.class.getCanonicalName() + " must be set");
          }
          return new EnTruckingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnTruckingFragment instance) {
          // A null fragment is rejected at seeding time rather than deferred to build().
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Keeps nothing from the builder. Everything it injects comes from the enclosing
       * TrunkFragmentSubcomponentImpl.
       */
      private final class EnTruckingFragmentSubcomponentImpl implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {
        private EnTruckingFragmentSubcomponentImpl(EnTruckingFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EnTruckingFragment fragment) {
          injectEnTruckingFragment(fragment);
        }

        /**
         * The child fragment injector is set first, then the view model factory. Both are freshly
         * built for this call from the shared providers.
         */
        private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          EnTruckingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same contract as the EnTrucking builder: the seed must be non-null and set before build().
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
        public void seedInstance(ScanEnTruckMainFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Injects ScanEnTruckMainFragment with the same two members as EnTruckingFragment, built
       * from this scope's maps.
       */
      private final class ScanEnTruckMainFragmentSubcomponentImpl implements OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent {
        private ScanEnTruckMainFragmentSubcomponentImpl(ScanEnTruckMainFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ScanEnTruckMainFragment fragment) {
          injectScanEnTruckMainFragment(fragment);
        }

        private ScanEnTruckMainFragment injectScanEnTruckMainFragment(ScanEnTruckMainFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for CanceledFragment. Seeding null throws at once, and building without a seed
       * throws IllegalStateException.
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
        public void seedInstance(CanceledFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Keeps nothing from its builder. It injects the child fragment injector and a view model
       * factory that can supply CanceledBatchViewModel.
       */
      private final class CanceledFragmentSubcomponentImpl implements OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent {
        private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CanceledFragment fragment) {
          injectCanceledFragment(fragment);
        }

        private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          CanceledFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same seed rule as the other fragment builders in this scope.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
        private FinishedFragment seedInstance;

        @Override
        public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Keeps nothing from its builder. The view model factory it injects can supply
       * FinishedBatchViewModel through the finished batch repository provider.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
        private OM_CFF$_R_FinishedFragmentSubcomponentImpl(OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Keeps nothing from its builder. It injects the same two members as the other order
       * fragments, built fresh for each call.
       */
      private final class PendingDeliveryFragmentSubcomponentImpl implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent {
        private PendingDeliveryFragmentSubcomponentImpl(PendingDeliveryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PendingDeliveryFragment fragment) {
          injectPendingDeliveryFragment(fragment);
        }

        private PendingDeliveryFragment injectPendingDeliveryFragment(PendingDeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          PendingDeliveryFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }
    }
  }
}
