package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.OrderDetailActivity;
import com.ks.lion.ui.branch.OrderDetailActivity_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverAddressFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeFinishedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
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
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw Provider casts in the map builders need the unchecked and rawtypes suppression for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  // Injector for OrderDetailActivity. It owns the builder providers for six map, branch and trunk
  // fragments and the factories for nine ViewModels, and it shares the repository, photo and
  // refund providers of the enclosing component.
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    private Provider<
      MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The expected size of 9 matches the nine puts below. Adding or removing a ViewModel binding
      // should keep the two in step. A duplicate class key makes Guava's build() throw
      // IllegalArgumentException instead of overwriting.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
              9)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(TrunkViewModel.class, (Provider) trunkViewModelProvider)
          .put(BranchViewModel.class, (Provider) branchViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
          .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
          .build();
    }

    /**
     * Each call builds a new factory and a new ViewModel map, so the activity and every fragment
     * injected here each receive their own AppViewModelFactory.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order rule: this reads the enclosing component's repositoryProvider and
     * reFundRepositoryProvider once and hands their current values to the ViewModel factories, so
     * those fields must be assigned before initialize runs. Assigning them later would not reach
     * the factories built here.
     */
    private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {
      this.addressDescriptionFragmentSubcomponentBuilderProvider = new Provider<
          MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
          // Each get() returns a new builder, so a fragment seeded into one builder is never
          // carried over into the next injection.
          return new AddressDescriptionFragmentSubcomponentBuilder();
        }
      };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
          return new OrderBatchLineMapFragmentSubcomponentBuilder();
        }
      };
      this.aMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
          return new AMapFragmentSubcomponentBuilder();
        }
      };
      this.branchFragmentSubcomponentBuilderProvider = new Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>() {
        @Override
        public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder get() {
          return new BranchFragmentSubcomponentBuilder();
        }
      };
      this.trunkProfileFragmentSubcomponentBuilderProvider = new Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder>() {
        @Override
        public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder get() {
          return new TrunkProfileFragmentSubcomponentBuilder();
        }
      };
      this.trunkFragmentSubcomponentBuilderProvider = new Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder>() {
        @Override
        public TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder get() {
          return new TrunkFragmentSubcomponentBuilder();
        }
      };
      // All ViewModel factories except RefundViewModel's take the general Repository.
      // RefundViewModel alone takes ReFundRepository.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.trunkViewModelProvider = TrunkViewModel_Factory.create(repositoryProvider);
      this.branchViewModelProvider = BranchViewModel_Factory.create(repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
      this.performanceDetailViewModelProvider =
          PerformanceDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Base-activity members are injected first, then the activity's own photo manager and
     * ViewModel factory. The support fragment injector is built over the nine-entry fragment map.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      // repositoryProvider.get() is called once per injection. Whether the activity shares its
      // repository with the ViewModels depends on how the enclosing component's provider scopes
      // it.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      OrderDetailActivity_MembersInjector.injectPhotoManager(instance, providePhotoManagerProvider.get());
      OrderDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Nine fragment classes map to builder providers here. The three refund entries come from
      // fields of the enclosing component, not from this subcomponent's initialize. A fragment
      // class missing from this map has no factory in the dispatcher built from it.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(
              9)
          .put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
          .put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider)
          .put(
              TrunkProfileFragment.class,
              (Provider)
                  trunkProfileFragmentSubcomponentBuilderProvider)
          .put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider)
          .put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider)
          .put(
              OrderBatchLineMapFragment.class,
              (Provider)
                  orderBatchLineMapFragmentSubcomponentBuilderProvider)
          .put(
              AddressDescriptionFragment.class,
              (Provider)
                  addressDescriptionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Every call builds a fresh dispatcher over a freshly built map. The activity and each of the
     * map fragments below get separate instances that share the same nine entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder> motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder> driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder> driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;
    }

    private final class OrderBatchLineMapFragmentSubcomponentBuilder
        extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent
          build() {
        // build() needs seedInstance called first. Calling build() before seeding fails here with
        // IllegalStateException, naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment seedInstance) {
        // A null fragment is rejected at seeding with NullPointerException, so build() only sees
        // an unset field when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it: the seeded fragment is not stored.
       * inject receives the fragment again as its argument.
       */
      private OrderBatchLineMapFragmentSubcomponentImpl(
          OrderBatchLineMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(
          OrderBatchLineMapFragment instance) {
        // The child fragment injector is the enclosing activity subcomponent's dispatcher, so
        // fragments nested in this fragment are resolved through the same nine-entry map as the
        // activity's own fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(
            instance, OrderDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent
          build() {
        // The same seeding rule as the other builders applies: seedInstance before build(),
        // otherwise IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private AddressDescriptionFragmentSubcomponentImpl(
          AddressDescriptionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(
          AddressDescriptionFragment instance) {
        // The same pattern as the other map fragments applies: the shared child dispatcher plus a
        // new AppViewModelFactory per injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(
            instance, OrderDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class AMapFragmentSubcomponentBuilder
        extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
      private AMapFragment seedInstance;

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent build() {
        // The same seeding rule applies: build() without a prior seedInstance throws
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(AMapFragment.class.getCanonicalName() + " must be set");
        }
        return new AMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AMapFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AMapFragmentSubcomponentImpl
        implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      private AMapFragment injectAMapFragment(AMapFragment instance) {
        // The same pattern applies: the shared child dispatcher plus a new AppViewModelFactory per
        // injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, OrderDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AMapFragment_MembersInjector.injectViewModelFactory(
            instance, OrderDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }
}
