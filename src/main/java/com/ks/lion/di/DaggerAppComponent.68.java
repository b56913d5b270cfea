package com.ks.lion.di;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.db.CacheDB;
import com.ks.lion.ui.MainActivity;
import com.ks.lion.ui.MainActivity_MembersInjector;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeTestFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ReturnedFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnRepository;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel_Factory;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.scan.ScanQRCodeViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * This file is one piece of a larger generated dependency graph class. It covers the
 * main activity's subcomponent wiring: the builder providers, the view model factories,
 * and the injection of the main activity and its scheduling fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by most view model factories and by the activity's repo fields. It must be assigned
   * before MainActivitySubcomponentImpl.initialize runs, because initialize reads the field's
   * current value.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Read only by the scheduling view model factory in initialize. The same assign-first rule
   * applies.
   */
  private Provider<CacheDB> provideCacheDBProvider;

  /**
   * Read only by the returned view model factory in initialize.
   */
  private Provider<ReturnRepository> returnRepositoryProvider;

  /**
   * Read only by the refund view model factory. Refund is the one view model here that does not
   * take repositoryProvider.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Inner (non-static) class, so its factories and injectors read the outer component's providers
   * through DaggerAppComponent.this. One instance serves one main activity graph, and every
   * fragment subcomponent below is an inner class of it.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * Each builder provider stays null until initialize runs. Any lookup before that point fails.
     */
    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>
        branchFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder>
        collectFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>
        refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>
        addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>
        bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>
        refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>
        goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder>
        schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder>
        schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder>
        testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder>
        returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder>
        scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder>
        scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * Each factory holds the outer providers it was created with, not copies of their later
     * values. Reassigning an outer provider field afterwards does not reach these factories.
     */
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private CollectViewModel_Factory collectViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private RefundBillingViewModel_Factory refundBillingViewModelProvider;

    private ScanQRCodeViewModel_Factory scanQRCodeViewModelProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    /**
     * Every builder provider returns a fresh builder on each get(), with no caching. Two
     * injections of the same fragment type therefore get two separate subcomponents. The view
     * model factories come last, but nothing among them depends on the builder providers. Their
     * correctness depends only on the outer provider fields already being set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.branchFragmentSubcomponentBuilderProvider =
          new Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>() {
            @Override
            public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder get() {
              // A new builder per call. A builder keeps its seed instance, so sharing one across
              // fragments would mix them up.
              return new BranchFragmentSubcomponentBuilder();
            }
          };
      this.trunkFragmentSubcomponentBuilderProvider =
          new Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent
              .Builder>() {
            @Override
            public TrunkModule_ContributeTrunkFragment$app_prodRelease
                .TrunkFragmentSubcomponent.Builder
                get() {
              return new TrunkFragmentSubcomponentBuilder();
            }
          };
      this.trunkProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                  .TrunkProfileFragmentSubcomponent.Builder>() {
            @Override
            public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                    .TrunkProfileFragmentSubcomponent.Builder
                get() {
              return new TrunkProfileFragmentSubcomponentBuilder();
            }
          };
      this.collectFragmentSubcomponentBuilderProvider =
          new Provider<
              CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent
                  .Builder>() {
            @Override
            public CollectModule_ContributeCollectFragment$app_prodRelease
                    .CollectFragmentSubcomponent.Builder
                get() {
              return new CollectFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<
              CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
                  .Builder>() {
            @Override
            public CollectModule_ContributeProfileFragment$app_prodRelease
                    .ProfileFragmentSubcomponent.Builder
                get() {
              // The class name is used as written. It must still produce a
              // ProfileFragmentSubcomponent.Builder, matching the provider's declared type.
              return new CM_CPF$_R_ProfileFragmentSubcomponentBuilder();
            }
          };
      this.aMapFragmentSubcomponentBuilderProvider =
          new Provider<
              MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder
                get() {
              return new AMapFragmentSubcomponentBuilder();
            }
          };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider =
          new Provider<
              MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
                  .OrderBatchLineMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
                    .OrderBatchLineMapFragmentSubcomponent.Builder
                get() {
              return new OrderBatchLineMapFragmentSubcomponentBuilder();
            }
          };
      this.addressDescriptionFragmentSubcomponentBuilderProvider =
          new Provider<
              MapModule_ContributeAddressDescriptionFragment$app_prodRelease
                  .AddressDescriptionFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAddressDescriptionFragment$app_prodRelease
                    .AddressDescriptionFragmentSubcomponent.Builder
                get() {
              return new AddressDescriptionFragmentSubcomponentBuilder();
            }
          };
      this.refundInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease
                  .RefundInfoFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease
                    .RefundInfoFragmentSubcomponent.Builder
                get() {
              return new RefundInfoFragmentSubcomponentBuilder();
            }
          };
      this.addressSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease
                  .AddressSelectFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease
                    .AddressSelectFragmentSubcomponent.Builder
                get() {
              return new AddressSelectFragmentSubcomponentBuilder();
            }
          };
      this.bindingModeAddressFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease
                  .BindingModeAddressFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease
                    .BindingModeAddressFragmentSubcomponent.Builder
                get() {
              return new BindingModeAddressFragmentSubcomponentBuilder();
            }
          };
      this.refundBillingFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                  .RefundBillingFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                    .RefundBillingFragmentSubcomponent.Builder
                get() {
              return new RefundBillingFragmentSubcomponentBuilder();
            }
          };
      this.goodsSizeStandardFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
                  .GoodsSizeStandardFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
                    .GoodsSizeStandardFragmentSubcomponent.Builder
                get() {
              return new GoodsSizeStandardFragmentSubcomponentBuilder();
            }
          };
      this.schedulingFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ContributeSchedulingFragment$app_prodRelease
                  .SchedulingFragmentSubcomponent.Builder>() {
            @Override
            public SchedulingModule_ContributeSchedulingFragment$app_prodRelease
                    .SchedulingFragmentSubcomponent.Builder
                get() {
              return new SchedulingFragmentSubcomponentBuilder();
            }
          };
      this.schedulingTaskFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease
                  .SchedulingTaskFragmentSubcomponent.Builder>() {
            @Override
            public SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease
                    .SchedulingTaskFragmentSubcomponent.Builder
                get() {
              return new SchedulingTaskFragmentSubcomponentBuilder();
            }
          };
      this.testFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent
                  .Builder>() {
            @Override
            public SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent
                    .Builder
                get() {
              return new TestFragmentSubcomponentBuilder();
            }
          };
      this.returnedFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent
                  .Builder>() {
            @Override
            public SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent
                    .Builder
                get() {
              return new ReturnedFragmentSubcomponentBuilder();
            }
          };
      this.scheduleReceiveFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease
                  .ScheduleReceiveFragmentSubcomponent.Builder>() {
            @Override
            public SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease
                    .ScheduleReceiveFragmentSubcomponent.Builder
                get() {
              return new ScheduleReceiveFragmentSubcomponentBuilder();
            }
          };
      this.scheduleDeliveryFragmentSubcomponentBuilderProvider =
          new Provider<
              SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease
                  .ScheduleDeliveryFragmentSubcomponent.Builder>() {
            @Override
            public SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease
                    .ScheduleDeliveryFragmentSubcomponent.Builder
                get() {
              return new ScheduleDeliveryFragmentSubcomponentBuilder();
            }
          };
      // These factories only capture providers here. No view model is constructed until a
      // factory's get() is called.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // This is the only factory wired to reFundRepositoryProvider. Swapping in repositoryProvider
      // would change which repository the refund screen uses.
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.branchViewModelProvider = BranchViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.trunkViewModelProvider = TrunkViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.collectViewModelProvider = CollectViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scanQRCodeViewModelProvider = ScanQRCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // The argument order must match SchedulingViewModel_Factory.create: repository first, cache
      // database second. Both are Provider instances, so swapped arguments with compatible types
      // would not be caught by type checking.
      this.schedulingViewModelProvider = SchedulingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.provideCacheDBProvider);
      // Takes the return repository rather than the shared one, unlike its scheduling neighbours.
      this.returnedViewModelProvider = ReturnedViewModel_Factory.create(DaggerAppComponent.this.returnRepositoryProvider);
    }

    /**
     * Entry point called with the activity instance. The returned instance from injectMainActivity
     * is dropped because the caller already holds it.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base class members are injected first, then MainActivity's own. Both trackRepo and repo call
     * repositoryProvider.get() separately. Whether they receive one shared object depends on how
     * that provider is scoped, not on this method.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      // The framework fragment injector comes from the first dispatching getter and the support
      // one from the "2" getter. Crossing them would route fragments to the wrong injector map.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MainActivity_MembersInjector.injectRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      // The take-photo view model is injected directly here, besides being reachable through the
      // view model factory injected next.
      MainActivity_MembersInjector.injectTakePhotoViewModel(instance, getTakePhotoViewModel());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Holds no state of its own. The builder passed to the constructor is ignored, so the seeded
     * fragment is not kept. inject works on whatever fragment it is handed.
     */
    private final class ScheduleDeliveryFragmentSubcomponentImpl
        implements SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent {
      private ScheduleDeliveryFragmentSubcomponentImpl(
          ScheduleDeliveryFragmentSubcomponentBuilder builder) {}

      /**
       * Returns nothing. The fragment is injected in place.
       */
      @Override
      public void inject(ScheduleDeliveryFragment fragment) {
        injectScheduleDeliveryFragment(fragment);
      }

      /**
       * The child fragment injector comes from the parent activity subcomponent's "2" getter, the
       * same one the activity received as its support fragment injector. This keeps nested support
       * fragments on the same dispatch map. The view model factory is also the activity
       * subcomponent's own, so screens in one activity share that factory source.
       */
      private ScheduleDeliveryFragment injectScheduleDeliveryFragment(
          ScheduleDeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ScheduleDeliveryFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Each use needs seedInstance called with a non-null fragment before build. Otherwise build
     * fails.
     */
    private final class ScheduleDeliveryFragmentSubcomponentBuilder
        extends SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder {
      private ScheduleDeliveryFragment seedInstance;

      @Override
      public SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent build() {
        // Guards against build without a seed. The message names the fragment class, which makes a
        // missed seedInstance call easy to trace.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScheduleDeliveryFragment.class.getCanonicalName() + " must be set");
        }
        // Each build call creates a new subcomponent. The builder is not reset, so a second build
        // reuses the same seed.
        return new ScheduleDeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleDeliveryFragment instance) {
        // Passing null fails here with a NullPointerException from checkNotNull. The null never
        // reaches build, so the IllegalStateException above fires only when seedInstance was never
        // called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the delivery subcomponent, it ignores its builder and keeps no fragment reference.
     */
    private final class ScheduleReceiveFragmentSubcomponentImpl
        implements SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent {
      private ScheduleReceiveFragmentSubcomponentImpl(
          ScheduleReceiveFragmentSubcomponentBuilder builder) {}

      /**
       * Delegates to the per-fragment member injection for the receive fragment. The injected
       * instance is the argument itself.
       */
      @Override
      public void inject(ScheduleReceiveFragment fragment) {
        injectScheduleReceiveFragment(fragment);
      }

    }
  }

}
