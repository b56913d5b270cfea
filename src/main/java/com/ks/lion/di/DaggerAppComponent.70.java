package com.ks.lion.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.billing.RefundBillingViewModel;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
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
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel;
import com.ks.lion.ui.collect.CollectViewModel_Factory;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.PerformanceDetailViewModel;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.scan.ScanQRCodeViewModel;
import com.ks.lion.ui.scan.ScanQRCodeViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The repository and storage providers below are shared by every nested
 * subcomponent, which reads them through DaggerAppComponent.this when building its view-model
 * factories.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  /**
   * Held as the concrete factory type rather than as Provider because it is passed straight into
   * ProfileViewModel_Factory.create.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  /**
   * Activity-level scope. Its view-model factories are also read by nested fragment scopes, so
   * every fragment injected under it can resolve these activity view models as well as its own.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * This builder type comes from CollectModule and is a different subcomponent type from the
     * ProfileModule ProfileFragment builder held by the scheduling scope, even though both are
     * named ProfileFragmentSubcomponent.
     */
    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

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
     * Carries the SchedulingFragment that the subcomponent will inject.
     */
    private final class SchedulingFragmentSubcomponentBuilder extends SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder {
      private SchedulingFragment seedInstance;
    }

    /**
     * Fragment scope for SchedulingFragment. It adds the profile-area view models and provides
     * builders for the profile, honor-rank, distance-rank and evaluate child fragments.
     */
    private final class SchedulingFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {
      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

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
       * Builder for the ProfileFragment reached from the scheduling screen. build() refuses to run
       * until a fragment has been seeded.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
          // An unseeded builder fails here with IllegalStateException, not later during injection.
          if (seedInstance == null) {
            throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileFragment instance) {
          // A null fragment is rejected immediately with NullPointerException, so build() only
          // sees null when seedInstance was never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The builder is accepted but none of its state is kept. Injection uses only the fragment
       * passed to inject().
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        /**
         * Sets the child-fragment injector and then the view-model factory. Both fields are set
         * before the instance is returned.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same seeding rule as the profile builder: a null argument throws NullPointerException, and
       * building without a seed throws IllegalStateException.
       */
      private final class HonorRankFragmentSubcomponentBuilder extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
        private HonorRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(HonorRankFragment.class.getCanonicalName() + " must be set");
          }
          return new HonorRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HonorRankFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class HonorRankFragmentSubcomponentImpl implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
        private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(HonorRankFragment fragment) {
          injectHonorRankFragment(fragment);
        }

        /**
         * The factory this fragment receives resolves the same 26 view-model classes as its parent
         * SchedulingFragment.
         */
        private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          HonorRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same seeding rule as the other child-fragment builders.
       */
      private final class DistanceRankFragmentSubcomponentBuilder extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
        private DistanceRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DistanceRankFragment.class.getCanonicalName() + " must be set");
          }
          return new DistanceRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DistanceRankFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class DistanceRankFragmentSubcomponentImpl implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DistanceRankFragment fragment) {
          injectDistanceRankFragment(fragment);
        }

        /**
         * Each call gets its own AppViewModelFactory built from a fresh map.
         */
        private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Same seeding rule as the other child-fragment builders.
       */
      private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
        private EvaluateFragment seedInstance;

        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
          }
          return new EvaluateFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EvaluateFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class EvaluateFragmentSubcomponentImpl implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EvaluateFragment fragment) {
          injectEvaluateFragment(fragment);
        }

        private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          EvaluateFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Combines the 17 activity-scope factories with the 9 fragment-scope ones, so 17 + 9 = 26
       * matches the expected-size hint. ImmutableMap.Builder.build() throws
       * IllegalArgumentException if the same ViewModel class is put twice. A class with no entry
       * here cannot be produced by the resulting factory. The raw Provider casts are needed
       * because each factory is typed to its own ViewModel subclass, not to Provider<ViewModel>.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(26).put(PrintViewModel.class, ((Provider) printViewModelProvider)).put(RefundViewModel.class, ((Provider) refundViewModelProvider)).put(TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider)).put(ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider)).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(TakePhotoViewModel.class, ((Provider) takePhotoViewModelProvider)).put(LoadingByScanCodeViewModel.class, ((Provider) loadingByScanCodeViewModelProvider)).put(BranchViewModel.class, ((Provider) branchViewModelProvider)).put(TrunkViewModel.class, ((Provider) trunkViewModelProvider)).put(CollectViewModel.class, ((Provider) collectViewModelProvider)).put(MapViewModel.class, ((Provider) mapViewModelProvider)).put(SearchRouteViewModel.class, ((Provider) searchRouteViewModelProvider)).put(PerformanceDetailViewModel.class, ((Provider) performanceDetailViewModelProvider)).put(RefundBillingViewModel.class, ((Provider) refundBillingViewModelProvider)).put(ScanQRCodeViewModel.class, ((Provider) scanQRCodeViewModelProvider)).put(SchedulingViewModel.class, ((Provider) schedulingViewModelProvider)).put(ReturnedViewModel.class, ((Provider) returnedViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(BillViewModel.class, ((Provider) billViewModelProvider)).put(HistoryViewModel.class, ((Provider) historyViewModelProvider)).put(PushBillViewModel.class, ((Provider) pushBillViewModelProvider)).put(HonorViewModel.class, ((Provider) honorViewModelProvider)).put(GoldViewModel.class, ((Provider) goldViewModelProvider)).put(AchievementsViewModel.class, ((Provider) achievementsViewModelProvider)).put(DayOrderNumViewModel.class, ((Provider) dayOrderNumViewModelProvider)).put(GoldRecordViewModel.class, ((Provider) goldRecordViewModelProvider)).build();
      }

      /**
       * Builds a new map and a new factory on every call. Fragments therefore never share a
       * factory instance, although they share the underlying providers.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each ViewModel_Factory.create call captures the outer provider fields as they are when
       * this method runs. Those fields must already be assigned before it is called. Reassigning
       * them later does not affect factories created here.
       */
      private void initialize(final SchedulingFragmentSubcomponentBuilder builder) {
        // Every get() returns a new builder, so one seeded fragment is never carried over into
        // another subcomponent.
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
        // ProfileViewModel is the only view model in this scope that also takes the
        // shared-preference storage.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
        this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
        this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
        this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // GoldViewModel additionally needs the photo manager. The other factories here take a
        // single repository.
        this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);
        this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
      }

      @Override
      public void inject(SchedulingFragment fragment) {
        injectSchedulingFragment(fragment);
      }

      /**
       * Same injection order as the child fragments: the child-fragment injector first, then a
       * view-model factory that covers both the activity-scope and the scheduling-scope view
       * models.
       */
      private SchedulingFragment injectSchedulingFragment(SchedulingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SchedulingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
