package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.db.CacheDB;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.LineDetailActivity;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeTestFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ReturnedFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.TestFragment;
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity;
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.returned.ReturnRepository;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component. It holds the application-wide providers that nested activity and
 * fragment subcomponents read through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CacheDB> provideCacheDBProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * The refund fragment builders live on the root component, so any subcomponent's fragment map
   * can register the refund fragments without owning them.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReturnRepository> returnRepositoryProvider;

  /**
   * This subcomponent serves LineDetailActivity and nests the TrunkFragment subcomponent, which in
   * turn nests the orders fragment builders.
   */
  private final class LineDetailActivitySubcomponentImpl implements ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent {

    private final class TrunkFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {

      private final class PendingDeliveryFragmentSubcomponentBuilder extends OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder {
        /**
         * This must be set through seedInstance before build(), or build() throws
         * IllegalStateException.
         */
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
          // A null fragment is rejected here with NullPointerException, so build() only ever sees
          // a missing seed, never a null one.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * This only injects the child-fragment injector. No view-model factory is supplied to
       * OrdersFragment here.
       */
      private final class OM_COF$_R_OrdersFragmentSubcomponentImpl implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
        private OM_COF$_R_OrdersFragmentSubcomponentImpl(OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }

        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
          // Child fragments of an OrdersFragment are resolved through the injector of the
          // enclosing TrunkFragment subcomponent, not through one of their own.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          return instance;
        }
      }

      private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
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
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }
    }

    private final class TrunkFragmentSubcomponentBuilder extends TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * The same seed rule applies to every builder here: seedInstance must run with a non-null
   * instance before build(), or build() throws.
   */
  private final class LineDetailActivitySubcomponentBuilder extends ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent.Builder {
    private LineDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LineDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LineDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LineDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This subcomponent serves BatchDetailActivity. It owns the scheduling fragment builders and the
   * view-model factories that the activity and its fragments share.
   */
  private final class BatchDetailActivitySubcomponentImpl implements ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    /**
     * All providers are assigned in initialize before any inject call can read them.
     */
    private BatchDetailActivitySubcomponentImpl(BatchDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // This map has no entries, so no android.app.Fragment can be dispatched from a
      // BatchDetailActivity. Only support fragments, through the second injector, receive members
      // here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Every call builds a new map. The three refund entries point at providers owned by the outer
     * component, and the six scheduling entries point at providers of this subcomponent. The
     * expected size of 9 matches the entry count. Guava's builder rejects a duplicate class key
     * when build() runs, so each fragment class may appear only once. The raw Provider casts are
     * needed because each builder provider's generic type differs from the map's value type.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(9)
          .put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
          .put(SchedulingFragment.class, (Provider) schedulingFragmentSubcomponentBuilderProvider)
          .put(SchedulingTaskFragment.class, (Provider) schedulingTaskFragmentSubcomponentBuilderProvider)
          .put(TestFragment.class, (Provider) testFragmentSubcomponentBuilderProvider)
          .put(ReturnedFragment.class, (Provider) returnedFragmentSubcomponentBuilderProvider)
          .put(ScheduleReceiveFragment.class, (Provider) scheduleReceiveFragmentSubcomponentBuilderProvider)
          .put(ScheduleDeliveryFragment.class, (Provider) scheduleDeliveryFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * This injector is handed both to the activity and, as the child injector, to each scheduling
     * fragment. A fragment nested inside any of them can therefore be any of the nine mapped
     * types.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * There is one entry per view model that this activity or its fragments may request. A class
     * missing from this map cannot be produced by the AppViewModelFactory built from it. The
     * expected size of 6 matches the entry count.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(SchedulingViewModel.class, (Provider) schedulingViewModelProvider)
          .put(ReturnedViewModel.class, (Provider) returnedViewModelProvider)
          .build();
    }

    /**
     * A new factory and a new map are created on every call, so the activity and each fragment
     * receive separate factory instances over the same providers.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The view-model factories take whatever the outer component's repository and cache providers
     * hold at this moment, so those providers must be assigned before any BatchDetailActivity
     * subcomponent is built. The fragment builder providers, by contrast, return a new builder on
     * every get() call, so no builder state is shared between two fragments.
     */
    private void initialize(final BatchDetailActivitySubcomponentBuilder builder) {
      this.schedulingFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder get() {
          return new SchedulingFragmentSubcomponentBuilder();
        }
      };
      this.schedulingTaskFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder get() {
          return new SchedulingTaskFragmentSubcomponentBuilder();
        }
      };
      this.testFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder get() {
          return new TestFragmentSubcomponentBuilder();
        }
      };
      this.returnedFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder get() {
          return new ReturnedFragmentSubcomponentBuilder();
        }
      };
      this.scheduleReceiveFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder get() {
          return new ScheduleReceiveFragmentSubcomponentBuilder();
        }
      };
      this.scheduleDeliveryFragmentSubcomponentBuilderProvider = new Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder>() {
        @Override
        public SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder get() {
          return new ScheduleDeliveryFragmentSubcomponentBuilder();
        }
      };
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.schedulingViewModelProvider = SchedulingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.provideCacheDBProvider);
      this.returnedViewModelProvider = ReturnedViewModel_Factory.create(DaggerAppComponent.this.returnRepositoryProvider);
    }

    @Override
    public void inject(BatchDetailActivity activity) {
      injectBatchDetailActivity(activity);
    }

    private BatchDetailActivity injectBatchDetailActivity(BatchDetailActivity instance) {
      // The tracking repository is fetched from the outer provider at injection time, not when the
      // subcomponent is built.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // The framework-fragment injector and the support-fragment injector are separate. The first
      // one is always empty here.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BatchDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * ScheduleDeliveryFragment, ScheduleReceiveFragment and ReturnedFragment are injected the same
     * way. Each receives the activity-level child injector and a fresh AppViewModelFactory.
     */
    private final class ScheduleDeliveryFragmentSubcomponentImpl implements SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent {
      private ScheduleDeliveryFragmentSubcomponentImpl(ScheduleDeliveryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ScheduleDeliveryFragment fragment) {
        injectScheduleDeliveryFragment(fragment);
      }

      private ScheduleDeliveryFragment injectScheduleDeliveryFragment(ScheduleDeliveryFragment instance) {
        // Injection order: the child-fragment injector is set first, then the view-model factory.
        // Both are taken from the enclosing BatchDetailActivity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BatchDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ScheduleDeliveryFragment_MembersInjector.injectViewModelFactory(instance, BatchDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponentBuilder extends SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder {
      private ScheduleDeliveryFragment seedInstance;

      @Override
      public SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScheduleDeliveryFragment.class.getCanonicalName() + " must be set");
        }
        return new ScheduleDeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleDeliveryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ScheduleReceiveFragmentSubcomponentImpl implements SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent {
      private ScheduleReceiveFragmentSubcomponentImpl(ScheduleReceiveFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ScheduleReceiveFragment fragment) {
        injectScheduleReceiveFragment(fragment);
      }

      private ScheduleReceiveFragment injectScheduleReceiveFragment(ScheduleReceiveFragment instance) {
        // Injection order: the child-fragment injector is set first, then the view-model factory.
        // Both are taken from the enclosing BatchDetailActivity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BatchDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ScheduleReceiveFragment_MembersInjector.injectViewModelFactory(instance, BatchDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class ScheduleReceiveFragmentSubcomponentBuilder extends SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder {
      private ScheduleReceiveFragment seedInstance;

      @Override
      public SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScheduleReceiveFragment.class.getCanonicalName() + " must be set");
        }
        return new ScheduleReceiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleReceiveFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ReturnedFragmentSubcomponentImpl implements SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent {
      private ReturnedFragmentSubcomponentImpl(ReturnedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReturnedFragment fragment) {
        injectReturnedFragment(fragment);
      }

      private ReturnedFragment injectReturnedFragment(ReturnedFragment instance) {
        // Injection order: the child-fragment injector is set first, then the view-model factory.
        // Both are taken from the enclosing BatchDetailActivity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BatchDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ReturnedFragment_MembersInjector.injectViewModelFactory(instance, BatchDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }
}
