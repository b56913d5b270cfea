package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.CanceledBatchRepository;
import com.ks.lion.repo.paging.FinishedBatchRepository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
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
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity_MembersInjector;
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

/*
 * Generated dependency wiring for the app. The scan-and-entruck activity subcomponent and its
 * fragment subcomponents, with their builders, injectors and view model providers, are wired here.
 * These members are declared elsewhere in the class and are used by the code in this file:
 *
 * private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder
 * private final class ScanEnTruckMainActivitySubcomponentBuilder extends ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent.Builder
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is shared by the PrintViewModel, TransPaymentViewModel, ScheduleOrderDetailViewModel and
   * OrdersViewModel factories, and by the activity's trackRepo.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  /**
   * The three refund builder providers live on the outer component but are placed in this
   * subcomponent's fragment map.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * This is the subcomponent for ScanEnTruckMainActivity. It owns the builder providers for six
   * order fragments and the providers for seven view models. The refund fragment builders and the
   * repositories are read from the outer component.
   */
  private final class ScanEnTruckMainActivitySubcomponentImpl implements ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent {
    private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder> pendingDeliveryFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder> canceledFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder> enTruckingFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder> scanEnTruckMainFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private OrdersViewModel_Factory ordersViewModelProvider;

    private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

    private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

    /**
     * All provider fields are assigned here, once, before inject can be called.
     */
    private ScanEnTruckMainActivitySubcomponentImpl(ScanEnTruckMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // No framework fragment class is bound in this subcomponent, so this injector's map is
      // always empty. Injecting any android.app.Fragment through it finds no factory.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 9 matches the nine puts below. ImmutableMap's build() throws on a
      // duplicate key, so each fragment class may appear only once. The three refund providers
      // come from the outer component and the other six from this subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(9)
          .put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
          .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider)
          .put(PendingDeliveryFragment.class, (Provider) pendingDeliveryFragmentSubcomponentBuilderProvider)
          .put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider)
          .put(CanceledFragment.class, (Provider) canceledFragmentSubcomponentBuilderProvider)
          .put(EnTruckingFragment.class, (Provider) enTruckingFragmentSubcomponentBuilderProvider)
          .put(ScanEnTruckMainFragment.class, (Provider) scanEnTruckMainFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The expected size of 7 matches the seven view model classes. A duplicate class key makes
      // build() throw.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(OrdersViewModel.class, (Provider) ordersViewModelProvider)
          .put(FinishedBatchViewModel.class, (Provider) finishedBatchViewModelProvider)
          .put(CanceledBatchViewModel.class, (Provider) canceledBatchViewModelProvider)
          .build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // The map is passed in as the class-to-provider lookup for view model creation.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This must run before any getter above reads these fields. The getters copy the providers
     * into maps, and a field that is still null would go into the map as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanEnTruckMainActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. A builder holds its seeded fragment, so sharing one
      // builder across fragments would mix their seeds.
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
      // The view model factories take Providers, not instances, so no repository is resolved here.
      // The outer repository providers must already be set when this subcomponent is built,
      // because their current value is captured at this point.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.ordersViewModelProvider = OrdersViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.finishedBatchViewModelProvider = FinishedBatchViewModel_Factory.create(DaggerAppComponent.this.finishedBatchRepositoryProvider);
      this.canceledBatchViewModelProvider = CanceledBatchViewModel_Factory.create(DaggerAppComponent.this.canceledBatchRepositoryProvider);
    }

    @Override
    public void inject(ScanEnTruckMainActivity activity) {
      injectScanEnTruckMainActivity(activity);
    }

    private ScanEnTruckMainActivity injectScanEnTruckMainActivity(ScanEnTruckMainActivity instance) {
      // trackRepo is resolved eagerly with get(), unlike the view models, which resolve their
      // repository only when created.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // The framework injector is always empty here; only the support injector on the next line
      // can inject fragments.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector carries the nine fragment bindings, so these fragments can
      // be injected only while hosted under this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ScanEnTruckMainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * seedInstance must be called before build(). A null fragment fails in seedInstance through
     * checkNotNull, and a missing seed fails in build() with IllegalStateException naming the
     * fragment class.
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
       * The builder's seeded fragment is not kept, so the check in build() only guarantees that
       * seedInstance was called.
       */
      private ScanEnTruckMainFragmentSubcomponentImpl(ScanEnTruckMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanEnTruckMainFragment fragment) {
        injectScanEnTruckMainFragment(fragment);
      }

      private ScanEnTruckMainFragment injectScanEnTruckMainFragment(ScanEnTruckMainFragment instance) {
        // The child fragment injector gets the same nine-entry map as the activity, so fragments
        // nested in this fragment can be injected for the same classes.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // A new AppViewModelFactory is made for each injected fragment, over the same view model
        // providers.
        ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This follows the same seed rules as the ScanEnTruckMainFragment builder: a null seed throws
     * NPE, and a missing seed throws IllegalStateException at build().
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

    /**
     * The seed is not kept; injection uses only the activity-level fragment map and view model
     * providers.
     */
    private final class EnTruckingFragmentSubcomponentImpl implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {
      private EnTruckingFragmentSubcomponentImpl(EnTruckingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EnTruckingFragment fragment) {
        injectEnTruckingFragment(fragment);
      }

      private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        EnTruckingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This follows the same seed rules as the other fragment builders in this subcomponent.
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

    /**
     * This injects the same child fragment injector and a fresh AppViewModelFactory as the other
     * order fragments.
     */
    private final class CanceledFragmentSubcomponentImpl implements OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent {
      private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CanceledFragment fragment) {
        injectCanceledFragment(fragment);
      }

      private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        CanceledFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This follows the same seed rules as the other fragment builders in this subcomponent.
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
      public void seedInstance(FinishedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This injects the same child fragment injector and a fresh AppViewModelFactory as the other
     * order fragments.
     */
    private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
      private OM_CFF$_R_FinishedFragmentSubcomponentImpl(OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FinishedFragment fragment) {
        injectFinishedFragment(fragment);
      }

      private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        FinishedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This follows the same seed rules as the other fragment builders in this subcomponent.
     */
    private final class PendingDeliveryFragmentSubcomponentBuilder extends OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This injects the same child fragment injector and a fresh AppViewModelFactory as the other
     * order fragments.
     */
    private final class PendingDeliveryFragmentSubcomponentImpl implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent {
      private PendingDeliveryFragmentSubcomponentImpl(PendingDeliveryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PendingDeliveryFragment fragment) {
        injectPendingDeliveryFragment(fragment);
      }

      private PendingDeliveryFragment injectPendingDeliveryFragment(PendingDeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        PendingDeliveryFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
