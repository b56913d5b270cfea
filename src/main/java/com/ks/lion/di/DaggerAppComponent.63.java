package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.CanceledBatchRepository;
import com.ks.lion.repo.paging.FinishedBatchRepository;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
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
import com.ks.lion.ui.trunk.TrunkProfileFragment_MembersInjector;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.CanceledFragment;
import com.ks.lion.ui.trunk.order.CanceledFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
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
 * Root component. It holds the app-wide repository providers and the refund fragment builder
 * providers. Each nested class is one narrower scope (activity, then fragment, then child
 * fragment) and reads the wider scope's fields through Outer.this, so an inner scope never copies
 * them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  /**
   * Held at root scope but registered in TrunkFragmentSubcomponentImpl's fragment map. Refund
   * fragments placed under TrunkFragment are injected with these builders.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
      .RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
      .RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private final class TrunkMainActivitySubcomponentImpl
      implements ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent {

    /**
     * Kept as concrete factory types. They are passed as Provider<ViewModel> only through the raw
     * casts in the ViewModel map.
     */
    private MainViewModel_Factory mainViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    /**
     * Read by TrunkFragmentSubcomponentImpl through TrunkMainActivitySubcomponentImpl.this, so
     * TrunkFragment and TrunkProfileFragment can also be injected from inside that scope.
     */
    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder>
        trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder>
        trunkProfileFragmentSubcomponentBuilderProvider;

    /**
     * Scope of one TrunkFragment. It owns the builders for its child fragments and the ViewModel
     * factories that only those children use.
     */
    private final class TrunkFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {

      private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>
          ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease
          .PendingDeliveryFragmentSubcomponent.Builder>
          pendingDeliveryFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease
          .FinishedFragmentSubcomponent.Builder>
          finishedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease
          .CanceledFragmentSubcomponent.Builder>
          canceledFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent
          .Builder>
          enTruckingFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease
          .ScanEnTruckMainFragmentSubcomponent.Builder>
          scanEnTruckMainFragmentSubcomponentBuilderProvider;

      /**
       * Built in initialize() from root-scope repository providers. They exist only in this scope
       * and appear only in this scope's ViewModel map.
       */
      private OrdersViewModel_Factory ordersViewModelProvider;

      private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

      private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

      /**
       * All fields are assigned in initialize(). Nothing in this scope may be used before this
       * constructor returns.
       */
      private TrunkFragmentSubcomponentImpl(TrunkFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // One entry per fragment class that a child of TrunkFragment may ask to be injected. A
        // class missing here cannot be injected through this dispatcher.
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
        // fragment class may be put only once. The size of 11 is only a capacity hint and matches
        // the 11 puts below. The raw Provider casts let the typed subcomponent builders stand in
        // as AndroidInjector.Factory values, which is why unchecked warnings are suppressed.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<?
                extends Fragment>>>builderWithExpectedSize(11)
            .put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
            .put(
                RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
            .put(
                RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
            .put(
                TrunkFragment.class, (Provider) TrunkMainActivitySubcomponentImpl.this.trunkFragmentSubcomponentBuilderProvider)
            .put(
                TrunkProfileFragment.class,
                (Provider) TrunkMainActivitySubcomponentImpl.this.trunkProfileFragmentSubcomponentBuilderProvider)
            .put(
                OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider)
            .put(
                PendingDeliveryFragment.class,
                (Provider) pendingDeliveryFragmentSubcomponentBuilderProvider)
            .put(
                FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider)
            .put(
                CanceledFragment.class, (Provider) canceledFragmentSubcomponentBuilderProvider)
            .put(
                EnTruckingFragment.class, (Provider) enTruckingFragmentSubcomponentBuilderProvider)
            .put(
                ScanEnTruckMainFragment.class,
                (Provider) scanEnTruckMainFragmentSubcomponentBuilderProvider)
            .build();
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Builds a new dispatcher, and a new fragment map, on every call. Each injected fragment
        // gets its own instance that is backed by the same providers.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Maps each ViewModel class to the factory that creates it. A new ViewModel type needs its
        // own put here before AppViewModelFactory can be handed this map with it. A duplicate
        // class key fails at build(), as in the fragment map. Activity-level factories and this
        // subcomponent's three paging and orders factories are mixed in one map, so one factory
        // serves every fragment in this scope.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
                11)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(TrunkViewModel.class, (Provider) trunkViewModelProvider)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider)
            .put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider)
            .put(OrdersViewModel.class, (Provider) ordersViewModelProvider)
            .put(FinishedBatchViewModel.class, (Provider) finishedBatchViewModelProvider)
            .put(CanceledBatchViewModel.class, (Provider) canceledBatchViewModelProvider)
            .build();
      }

      /**
       * A fresh factory and map on each call. Fragments injected separately never share an
       * AppViewModelFactory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each builder provider returns a new builder on every get(). Because of that, two fragments
       * injected in turn never share a builder or its seedInstance. The three ViewModel factories
       * read the root component's repository provider fields at this moment. Those fields must
       * already be assigned before this subcomponent is built, and a later reassignment is not
       * seen by these factories.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TrunkFragmentSubcomponentBuilder builder) {
        this.ordersFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease
                .OrdersFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_ContributeOrdersFragment$app_prodRelease
                      .OrdersFragmentSubcomponent.Builder
                  get() {
                return new OM_COF$_R_OrdersFragmentSubcomponentBuilder();
              }
            };
        this.pendingDeliveryFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease
                .PendingDeliveryFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease
                      .PendingDeliveryFragmentSubcomponent.Builder
                  get() {
                return new PendingDeliveryFragmentSubcomponentBuilder();
              }
            };
        this.finishedFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_ContributeFinishFragment$app_prodRelease
                .FinishedFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_ContributeFinishFragment$app_prodRelease
                      .FinishedFragmentSubcomponent.Builder
                  get() {
                return new OM_CFF$_R_FinishedFragmentSubcomponentBuilder();
              }
            };
        this.canceledFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease
                .CanceledFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_ContributeCanceledFragment$app_prodRelease
                      .CanceledFragmentSubcomponent.Builder
                  get() {
                return new CanceledFragmentSubcomponentBuilder();
              }
            };
        this.enTruckingFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_EnTruckingFragment$app_prodRelease
                .EnTruckingFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_EnTruckingFragment$app_prodRelease
                      .EnTruckingFragmentSubcomponent.Builder
                  get() {
                return new EnTruckingFragmentSubcomponentBuilder();
              }
            };
        this.scanEnTruckMainFragmentSubcomponentBuilderProvider =
            new Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease
                .ScanEnTruckMainFragmentSubcomponent.Builder>() {
              @Override
              public OrdersModule_ScanEnTruckMainFragment$app_prodRelease
                      .ScanEnTruckMainFragmentSubcomponent.Builder
                  get() {
                return new ScanEnTruckMainFragmentSubcomponentBuilder();
              }
            };
        this.ordersViewModelProvider =
            OrdersViewModel_Factory.create(
                DaggerAppComponent.this.repositoryProvider);
        this.finishedBatchViewModelProvider =
            FinishedBatchViewModel_Factory.create(
                DaggerAppComponent.this.finishedBatchRepositoryProvider);
        this.canceledBatchViewModelProvider =
            CanceledBatchViewModel_Factory.create(
                DaggerAppComponent.this.canceledBatchRepositoryProvider);
      }

      @Override
      public void inject(TrunkFragment fragment) {
        injectTrunkFragment(fragment);
      }

      /**
       * TrunkFragment receives only the child fragment injector and no ViewModel factory. Its
       * children (orders, refund, entrucking) are injected through the map above.
       */
      private TrunkFragment injectTrunkFragment(TrunkFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      /**
       * Injects one FinishedFragment. The dispatcher and ViewModel factory it installs come from
       * the enclosing TrunkFragment scope.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl
          implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {

        private OM_CFF$_R_FinishedFragmentSubcomponentImpl(
            OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        /**
         * The child fragment injector is set first, then the ViewModel factory. Both are built
         * fresh for this one fragment instance.
         */
        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }
      }

      private final class CanceledFragmentSubcomponentImpl
          implements OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent {

        private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(CanceledFragment fragment) {
          injectCanceledFragment(fragment);
        }

        private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          CanceledFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Collects the one fragment this subcomponent will inject. A new builder is made for each
       * request by the provider set in initialize().
       */
      private final class CanceledFragmentSubcomponentBuilder
          extends OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder {
        private CanceledFragment seedInstance;

        @Override
        public OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent build() {
          // build() is refused until seedInstance has been called. Injecting a CanceledFragment
          // therefore needs the fragment to be seeded first.
          if (seedInstance == null) {
            throw new IllegalStateException(CanceledFragment.class.getCanonicalName() + " must be set");
          }
          return new CanceledFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CanceledFragment fragment) {
          // A null fragment is rejected here with Dagger's null check, so seedInstance is either
          // unset or non-null.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      private final class EnTruckingFragmentSubcomponentImpl
          implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {

        private EnTruckingFragmentSubcomponentImpl(EnTruckingFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(EnTruckingFragment fragment) {
          injectEnTruckingFragment(fragment);
        }

        private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          EnTruckingFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same role as CanceledFragmentSubcomponentBuilder, for EnTruckingFragment.
       */
      private final class EnTruckingFragmentSubcomponentBuilder
          extends OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder {
        private EnTruckingFragment seedInstance;

        @Override
        public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent build() {
          // Same rule as the other builders: no EnTruckingFragment seeded, no subcomponent.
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

      private final class ScanEnTruckMainFragmentSubcomponentImpl
          implements OrdersModule_ScanEnTruckMainFragment$app_prodRelease
          .ScanEnTruckMainFragmentSubcomponent {

        private ScanEnTruckMainFragmentSubcomponentImpl(
            ScanEnTruckMainFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ScanEnTruckMainFragment fragment) {
          injectScanEnTruckMainFragment(fragment);
        }

        private ScanEnTruckMainFragment injectScanEnTruckMainFragment(
            ScanEnTruckMainFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same role as CanceledFragmentSubcomponentBuilder, for ScanEnTruckMainFragment.
       */
      private final class ScanEnTruckMainFragmentSubcomponentBuilder
          extends OrdersModule_ScanEnTruckMainFragment$app_prodRelease
          .ScanEnTruckMainFragmentSubcomponent.Builder {
        private ScanEnTruckMainFragment seedInstance;

        @Override
        public OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent build() {
          // Same rule as the other builders: no ScanEnTruckMainFragment seeded, no subcomponent.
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
    }

    private final class TrunkProfileFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent {

      /**
       * Uses the activity subcomponent's dispatcher and ViewModel factory, not those of
       * TrunkFragmentSubcomponentImpl. This fragment therefore sees only the bindings visible at
       * activity scope.
       */
      private TrunkProfileFragment injectTrunkProfileFragment(TrunkProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, TrunkMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        TrunkProfileFragment_MembersInjector.injectViewModelFactory(
            instance, TrunkMainActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class TrunkProfileFragmentSubcomponentBuilder
        extends TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder {
      private TrunkProfileFragment seedInstance;

      @Override
      public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent build() {
        // Same rule as the fragment-level builders: build() refuses to run without a seeded
        // TrunkProfileFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TrunkProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new TrunkProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrunkProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
