package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.BaseMainActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.db.CacheDB;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.SchedulingMainActivity;
import com.ks.lion.ui.TrunkMainActivity;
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
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnRepository;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import com.ks.lion.ui.trunk.order.FinishedFragment;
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
 * Root component implementation. Activity subcomponents are nested inside it and read its
 * repository providers directly, so those fields must be set before any activity subcomponent is
 * built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent. Most ViewModel factories, and the activity's own
   * repository fields, are fed from this one provider.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<ReturnRepository> returnRepositoryProvider;

  private Provider<CacheDB> provideCacheDBProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * These refund fragment builder providers live on the root component, not on an activity. The
   * scheduling activity's fragment map still registers them, so refund fragments resolve under
   * that activity.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private final class TrunkMainActivitySubcomponentImpl implements ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent {

    private final class TrunkFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {

      /**
       * Builder for the finished-orders fragment subcomponent. seedInstance must be called before
       * build.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
        private FinishedFragment seedInstance;

        @Override
        public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
          // Fails fast with the fragment's class name when build runs before seedInstance.
          if (seedInstance == null) {
            throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment instance) {
          // A null fragment is rejected here with a NullPointerException, not later in build.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class PendingDeliveryFragmentSubcomponentImpl implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent {
        /**
         * The builder is accepted but nothing from it is kept. This subcomponent holds no state of
         * its own.
         */
        private PendingDeliveryFragmentSubcomponentImpl(PendingDeliveryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PendingDeliveryFragment fragment) {
          injectPendingDeliveryFragment(fragment);
        }

        /**
         * The child injector is set before the ViewModel factory. Both come from the enclosing
         * trunk fragment subcomponent, not from this fragment's builder.
         */
        private PendingDeliveryFragment injectPendingDeliveryFragment(PendingDeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          PendingDeliveryFragment_MembersInjector.injectViewModelFactory(instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(PendingDeliveryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class OM_COF$_R_OrdersFragmentSubcomponentImpl implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
        private OM_COF$_R_OrdersFragmentSubcomponentImpl(OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }

        /**
         * OrdersFragment gets only the child fragment injector, with no ViewModel factory, unlike
         * PendingDeliveryFragment.
         */
        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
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
        public void seedInstance(OrdersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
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
      public void seedInstance(TrunkFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the trunk activity subcomponent. Like the fragment builders, it rejects a null
   * activity and refuses to build until one is seeded.
   */
  private final class TrunkMainActivitySubcomponentBuilder extends ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent.Builder {
    private TrunkMainActivity seedInstance;

    @Override
    public ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TrunkMainActivity.class.getCanonicalName() + " must be set");
      }
      return new TrunkMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrunkMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for SchedulingMainActivity. The fragment builder providers and
   * ViewModel factories are created once in initialize and shared by every injection under this
   * activity.
   */
  private final class SchedulingMainActivitySubcomponentImpl implements ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent {
    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * Kept as concrete factory types. The raw Provider cast is applied only when they are placed
     * in the ViewModel map.
     */
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    /**
     * initialize must run here, before any inject call, because the map-building methods read
     * these fields.
     */
    private SchedulingMainActivitySubcomponentImpl(SchedulingMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no framework (android.app) fragment under this activity has an
     * injector. Asking it to inject one fails at runtime.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Nine entries, matching the expected-size hint: three refund fragments from the root
     * component plus six scheduling fragments. The raw casts are needed because a Provider of a
     * specific Builder is not generically a Provider of the wildcard factory type. A duplicate key
     * would make ImmutableMap's build throw IllegalArgumentException. A new map is built on every
     * call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(9).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) scheduleDeliveryFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A fresh injector is built on each call, but it wraps the same shared builder providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Nine ViewModel classes, each mapped to its factory. As with the fragment map, a class
      // added twice makes build throw.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(9).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(SchedulingViewModel.class, (Provider) schedulingViewModelProvider).put(ReturnedViewModel.class, (Provider) returnedViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // Each call creates a separate factory object over the same providers. The activity and
      // every ScheduleDeliveryFragment get their own instance.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SchedulingMainActivitySubcomponentBuilder builder) {
      // Every get returns a new builder, so each fragment injection is seeded independently. No
      // builder is reused.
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
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      // Only RefundViewModel draws on ReFundRepository.
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      // SchedulingViewModel is the only ViewModel here that also needs CacheDB.
      this.schedulingViewModelProvider = SchedulingViewModel_Factory.create(repositoryProvider, provideCacheDBProvider);
      // ReturnedViewModel is fed from ReturnRepository rather than Repository.
      this.returnedViewModelProvider = ReturnedViewModel_Factory.create(returnRepositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(SchedulingMainActivity schedulingMainActivity) {
      injectSchedulingMainActivity(schedulingMainActivity);
    }

    private SchedulingMainActivity injectSchedulingMainActivity(SchedulingMainActivity instance) {
      // repositoryProvider.get is called separately for each of the two repository fields. Whether
      // both receive the same instance depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      // Framework fragments receive the empty-map injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Support fragments receive the nine-entry injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseMainActivity_MembersInjector.injectRepo(instance, repositoryProvider.get());
      BaseMainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class ScheduleDeliveryFragmentSubcomponentImpl implements SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent {
      private ScheduleDeliveryFragmentSubcomponentImpl(ScheduleDeliveryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ScheduleDeliveryFragment fragment) {
        injectScheduleDeliveryFragment(fragment);
      }

      private ScheduleDeliveryFragment injectScheduleDeliveryFragment(ScheduleDeliveryFragment instance) {
        // Child fragments of this fragment are resolved against the same activity-level nine-entry
        // map. A nested fragment of any other type has no injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SchedulingMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ScheduleDeliveryFragment_MembersInjector.injectViewModelFactory(instance, SchedulingMainActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class ScheduleDeliveryFragmentSubcomponentBuilder extends SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder {
      private ScheduleDeliveryFragment seedInstance;
    }
  }
}
