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
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.CanceledFragment;
import com.ks.lion.ui.trunk.order.CanceledFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.order.WaybillDetailActivity;
import com.ks.lion.ui.trunk.order.WaybillDetailActivity_MembersInjector;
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
 * The raw and unchecked warnings come from casting typed providers to a raw Provider when the maps
 * are filled.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Provider fields held by the outer component. Nested subcomponents read them through the
  // enclosing instance, so every activity subcomponent shares them.
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  // Holds the activity instance that the subcomponent is built for.
  private final class ScanEnTruckMainActivitySubcomponentBuilder extends ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent.Builder {
    private ScanEnTruckMainActivity seedInstance;

    @Override
    public ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent build() {
      // Fails fast if seedInstance was never called, so no subcomponent is built without its
      // activity.
      if (seedInstance == null) {
        throw new IllegalStateException(ScanEnTruckMainActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanEnTruckMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanEnTruckMainActivity instance) {
      // Null is rejected here, so build can only see an unset seed when seedInstance was skipped
      // entirely.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ScanEnTruckMainActivity, and it declares only the OrdersFragment builder and
  // subcomponent.
  private final class ScanEnTruckMainActivitySubcomponentImpl implements ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent {

    private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent build() {
        // The fragment must be seeded before build, under the same rule as the activity builder.
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new OM_COF$_R_OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrdersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OM_COF$_R_OrdersFragmentSubcomponentImpl implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. All bindings come from the enclosing
       * subcomponent.
       */
      private OM_COF$_R_OrdersFragmentSubcomponentImpl(OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * OrdersFragment receives only a child fragment injector. Unlike the fragments in
       * WaybillDetailActivitySubcomponentImpl, it gets no view-model factory.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            ScanEnTruckMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }
  }

  // Activity subcomponent for WaybillDetailActivity. The constructor sets up its fragment builder
  // providers and view-model factories once.
  private final class WaybillDetailActivitySubcomponentImpl implements ActivityBindingModule_WaybillDetailActivity$app_prodRelease.WaybillDetailActivitySubcomponent {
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
     * All provider fields are assigned here, before any inject call can build the maps that read
     * them.
     */
    private WaybillDetailActivitySubcomponentImpl(WaybillDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so this dispatcher holds no factory for any android.app.Fragment class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // A fresh map is built on every call and reads the provider fields at that moment, so it
      // must only run after initialize. Guava's ImmutableMap rejects a null value or a repeated
      // key. An unset refund provider, or a second entry for the same fragment class, fails here.
      // The expected size of 9 matches the nine entries.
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

    /**
     * Returns a new dispatcher on each call. The activity and every fragment it injects each
     * receive their own instance, built over an equal map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Seven entries, matching the expected size, and each key must be distinct or build fails. A
      // view model that is missing from this map has no provider in the factory built below.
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

    /**
     * A new factory, backed by a new map, is made on each call. The activity and each fragment
     * therefore hold separate factory objects.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final WaybillDetailActivitySubcomponentBuilder builder) {
      // Each get returns a new builder, so every fragment injection starts from a fresh builder
      // and never shares seed state with another.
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
      // Each factory captures the outer provider reference as it stands at this moment. The outer
      // repository fields must therefore be set before this subcomponent is built, and reassigning
      // them later does not reach these factories.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.ordersViewModelProvider = OrdersViewModel_Factory.create(repositoryProvider);
      this.finishedBatchViewModelProvider = FinishedBatchViewModel_Factory.create(finishedBatchRepositoryProvider);
      this.canceledBatchViewModelProvider = CanceledBatchViewModel_Factory.create(canceledBatchRepositoryProvider);
    }

    @Override
    public void inject(WaybillDetailActivity activity) {
      injectWaybillDetailActivity(activity);
    }

    private WaybillDetailActivity injectWaybillDetailActivity(WaybillDetailActivity instance) {
      // The repository is taken from the outer provider at injection time, not when the
      // subcomponent was built.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      // Framework and support fragment injectors are handed over separately, and the framework one
      // is always empty here.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The view-model factory is injected last, after the fragment injectors.
      WaybillDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
      private FinishedFragment seedInstance;
    }

    private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
      /**
       * Nothing is read from the builder. Injection depends only on the enclosing activity
       * subcomponent.
       */
      private OM_CFF$_R_FinishedFragmentSubcomponentImpl(OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FinishedFragment fragment) {
        injectFinishedFragment(fragment);
      }

      private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
        // Child fragments of this fragment resolve through the same nine-entry map as the
        // activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // Each fragment gets its own factory instance, not the one held by the activity.
        FinishedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class CanceledFragmentSubcomponentBuilder extends OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder {
      private CanceledFragment seedInstance;

      @Override
      public OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent build() {
        // Throws if seedInstance was never called, so a CanceledFragment subcomponent always
        // starts from a seeded fragment.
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

    private final class CanceledFragmentSubcomponentImpl implements OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent {
      /**
       * Nothing is read from the builder. Injection depends only on the enclosing activity
       * subcomponent.
       */
      private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CanceledFragment fragment) {
        injectCanceledFragment(fragment);
      }

      private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
        // Nested fragments resolve through the same nine-entry map as the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        CanceledFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class EnTruckingFragmentSubcomponentBuilder extends OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder {
      private EnTruckingFragment seedInstance;

      @Override
      public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent build() {
        // Throws if seedInstance was never called, so every built subcomponent has an
        // EnTruckingFragment to belong to.
        if (seedInstance == null) {
          throw new IllegalStateException(EnTruckingFragment.class.getCanonicalName() + " must be set");
        }
        return new EnTruckingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EnTruckingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EnTruckingFragmentSubcomponentImpl implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {
      private EnTruckingFragmentSubcomponentImpl(EnTruckingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EnTruckingFragment fragment) {
        injectEnTruckingFragment(fragment);
      }

      private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
        // Nested fragments resolve through the same nine-entry map as the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        EnTruckingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class ScanEnTruckMainFragmentSubcomponentBuilder extends OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder {
      private ScanEnTruckMainFragment seedInstance;

      @Override
      public OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent build() {
        // Throws if seedInstance was never called, so every built subcomponent has a
        // ScanEnTruckMainFragment to belong to.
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

    private final class ScanEnTruckMainFragmentSubcomponentImpl implements OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent {
      private ScanEnTruckMainFragmentSubcomponentImpl(ScanEnTruckMainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ScanEnTruckMainFragment fragment) {
        injectScanEnTruckMainFragment(fragment);
      }

      private ScanEnTruckMainFragment injectScanEnTruckMainFragment(ScanEnTruckMainFragment instance) {
        // Nested fragments resolve through the same nine-entry map as the activity, and the
        // view-model factory below is a new instance.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
