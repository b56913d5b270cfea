package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.test.TestActivity;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity;
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity_MembersInjector;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AMapFragment_MembersInjector;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide repository, storage and photo providers plus the refund
 * fragment builder providers. Nested activity and fragment subcomponents reach these through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as the concrete factory type; ProfileViewModel_Factory receives it directly as a
   * provider.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Activity-level subcomponent. Its fragment subcomponents below are inner classes, so they can
   * reach both this instance and the root component.
   */
  private final class TestActivitySubcomponentImpl implements ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent {

    /**
     * Injects AMapFragment with a child-fragment injector and a ViewModel factory limited to the
     * seven ViewModels in its own table.
     */
    private final class AMapFragmentSubcomponentImpl implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>  getMapOfClassOfAndProviderOfViewModel() {
        // Each ViewModel class maps to the provider that builds it; AppViewModelFactory looks it
        // up by the requested class. The raw Provider cast is needed because
        // Provider<PrintViewModel> is not a Provider<ViewModel> in Java generics. The expected
        // size of 7 matches the seven put calls. ImmutableMap's build() throws
        // IllegalArgumentException on a duplicate key, so the same ViewModel class cannot be
        // registered twice.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // A new factory is built on every call, together with a new map. The ViewModel providers
        // inside it are the fields set once in initialize, so all calls use the same providers.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final AMapFragmentSubcomponentBuilder builder) {
        // Every ViewModel factory wraps the outer component's repository providers rather than an
        // instance. A repository is obtained only when a ViewModel is created. initialize must run
        // before getMapOfClassOfAndProviderOfViewModel, otherwise the map would be built from null
        // fields and ImmutableMap would reject them.
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      private AMapFragment injectAMapFragment(AMapFragment instance) {
        // Child fragments of this fragment are dispatched through the enclosing activity
        // subcomponent's support-fragment map, not through a map of their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TestActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Holds the fragment until build(). A builder that is never seeded cannot produce a
     * subcomponent.
     */
    private final class AMapFragmentSubcomponentBuilder extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
      private AMapFragment seedInstance;

      @Override
      public void seedInstance(AMapFragment fragment) {
        // Null is rejected when the fragment is supplied, so build() only has to detect a builder
        // that was never seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent build() {
        // build() without a prior seedInstance call fails here and does not return a subcomponent
        // without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(AMapFragment.class.getCanonicalName() + " must be set");
        }
        return new AMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Has no fields or initialize step. Its injector and ViewModel factory are obtained by calls
     * at injection time.
     */
    private final class OrderBatchLineMapFragmentSubcomponentImpl implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TestActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentBuilder extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public void seedInstance(OrderBatchLineMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Same seeding rule as the fragment builders: a non-null TestActivity must be supplied before
   * build().
   */
  private final class TestActivitySubcomponentBuilder extends ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent.Builder {
    private TestActivity seedInstance;

    @Override
    public void seedInstance(TestActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TestActivity.class.getCanonicalName() + " must be set");
      }
      return new TestActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for GoldRecordActivity. It owns the profile fragment builder providers and the
   * thirteen ViewModel providers that its fragments reuse.
   */
  private final class GoldRecordActivitySubcomponentImpl implements ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent {
    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ProfileViewModel_Factory profileViewModelProvider;

    private BillViewModel_Factory billViewModelProvider;

    private HistoryViewModel_Factory historyViewModelProvider;

    private PushBillViewModel_Factory pushBillViewModelProvider;

    private HonorViewModel_Factory honorViewModelProvider;

    private GoldViewModel_Factory goldViewModelProvider;

    private AchievementsViewModel_Factory achievementsViewModelProvider;

    private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

    private GoldRecordViewModel_Factory goldRecordViewModelProvider;

    /**
     * All providers are set up once, here, before any inject call can run.
     */
    private GoldRecordActivitySubcomponentImpl(GoldRecordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so this injector holds no platform (android.app) fragment bindings.
      // Injecting any such fragment through it fails.
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven fragment bindings. The three refund builders come from the outer component's fields;
      // the four profile builders come from this activity subcomponent. A support fragment whose
      // class is not a key here cannot be injected through this injector. Dispatching an unbound
      // class throws.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>  getMapOfClassOfAndProviderOfViewModel() {
      // Thirteen ViewModel bindings, matching the expected size. The activity and its
      // EvaluateFragment share this one table, so both can obtain any of these ViewModels. A
      // repeated key makes build() throw.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final GoldRecordActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection builds its own
      // subcomponent instead of reusing one.
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
          return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
        }
      };
      this.honorRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get() {
          return new HonorRankFragmentSubcomponentBuilder();
        }
      };
      this.distanceRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get() {
          return new DistanceRankFragmentSubcomponentBuilder();
        }
      };
      this.evaluateFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get() {
          return new EvaluateFragmentSubcomponentBuilder();
        }
      };
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // ProfileViewModel is the only one here that also takes the shared-preference storage
      // factory in addition to the repository.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
      this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
      this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
      this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // GoldViewModel additionally needs the photo manager provider held by the outer component.
      this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);
      this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
    }

    @Override
    public void inject(GoldRecordActivity activity) {
      injectGoldRecordActivity(activity);
    }

    private GoldRecordActivity injectGoldRecordActivity(GoldRecordActivity instance) {
      // The repository is fetched here, at injection time, with get() rather than lazily. Whatever
      // scoping repositoryProvider has decides whether this is a shared instance.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // Platform fragments and support fragments go through separate injectors. The platform one
      // is always empty (see getDispatchingAndroidInjectorOfFragment).
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Set last; the ViewModel factory gets its own freshly built map of the thirteen bindings.
      GoldRecordActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class EvaluateFragmentSubcomponentImpl implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
      /**
       * The builder is accepted but not read. This subcomponent keeps no per-fragment state and
       * relies on the activity subcomponent for everything it injects.
       */
      private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EvaluateFragment fragment) {
        injectEvaluateFragment(fragment);
      }

      private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
        // Both the injector and the ViewModel factory come from the enclosing activity
        // subcomponent. This fragment therefore resolves the same fragment and ViewModel bindings
        // as GoldRecordActivity, each through a newly built object.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoldRecordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        EvaluateFragment_MembersInjector.injectViewModelFactory(instance, GoldRecordActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
      private EvaluateFragment seedInstance;
    }
  }
}
