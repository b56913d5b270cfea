package com.ks.lion.di;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.SchedulingMainActivity;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ReturnedFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel_Factory;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.scan.ScanQRCodeViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are shared by every subcomponent through DaggerAppComponent.this.
 * The fields are not final, so they must be assigned before any subcomponent runs initialize. A
 * factory created earlier is handed whatever value the field holds at that moment, which may be
 * null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  /**
   * Subcomponent scoped to SchedulingMainActivity. As an inner class it reaches the root providers
   * directly, so it declares none of its own.
   */
  private final class SchedulingMainActivitySubcomponentImpl
      implements ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent {

    /**
     * One instance per injected SchedulingFragment. It owns the builder providers for the profile,
     * honor rank, distance rank and evaluate child fragments, and the view model factories those
     * fragments draw from.
     */
    private final class SchedulingFragmentSubcomponentImpl
        implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {
      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>
          distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
          evaluateFragmentSubcomponentBuilderProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
          honorRankFragmentSubcomponentBuilderProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;

      private ProfileViewModel_Factory profileViewModelProvider;

      private PushBillViewModel_Factory pushBillViewModelProvider;

      // Sets up the child fragment builders and the view model factories of this subcomponent.
      private void initialize(SchedulingFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so every child fragment gets its own builder and seed.
        // A single shared builder would keep the seed of the previously injected fragment.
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
        // These factories read the root providers when initialize runs. Reordering these lines
        // among themselves is harmless. Running initialize before the root fields are set is not
        // harmless. ProfileViewModel takes both the repository and the shared preference storage,
        // and GoldViewModel also takes the photo manager.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
            DaggerAppComponent.this.sharedPreferenceStorageProvider);
        this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
        this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
        this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
            DaggerAppComponent.this.providePhotoManagerProvider);
        this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
      }

      @Override
      public void inject(SchedulingFragment fragment) {
        injectSchedulingFragment(fragment);
      }

      /**
       * The fragment needs two members set: the child fragment injector, so fragments nested under
       * it can be injected, and the view model factory. Both must be set before the fragment reads
       * them. The fragment is returned only for chaining, and inject() ignores it.
       */
      private SchedulingFragment injectSchedulingFragment(SchedulingFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            getDispatchingAndroidInjectorOfFragment());
        SchedulingFragment_MembersInjector.injectViewModelFactory(fragment, getAppViewModelFactory());
        return fragment;
      }

      /**
       * Subcomponent for EvaluateFragment inside the scheduling fragment. It holds no state of its
       * own. Everything it injects comes from the enclosing SchedulingFragmentSubcomponentImpl.
       */
      private final class EvaluateFragmentSubcomponentImpl
          implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EvaluateFragment fragment) {
          injectEvaluateFragment(fragment);
        }

        /**
         * It uses the enclosing subcomponent's dispatching injector and view model factory. So
         * this fragment resolves the same view model factories, and its own children use the same
         * fragment builders, as SchedulingFragment does.
         */
        private EvaluateFragment injectEvaluateFragment(EvaluateFragment fragment) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
              SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          EvaluateFragment_MembersInjector.injectViewModelFactory(fragment,
              SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return fragment;
        }
      }

      private final class EvaluateFragmentSubcomponentBuilder
          extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
        private EvaluateFragment seedInstance;

        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
          // build() fails with IllegalStateException naming the fragment class if seedInstance()
          // was never called. A null seed cannot get here through seedInstance(), because that
          // method already throws on null.
          if (seedInstance == null) {
            throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
          }
          return new EvaluateFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EvaluateFragment fragment) {
          // Preconditions.checkNotNull throws NullPointerException on null, so a builder holds
          // either no seed or a non-null one.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Same shape as the evaluate subcomponent. It injects DistanceRankFragment with the
       * enclosing scheduling fragment's injector and view model factory.
       */
      private final class DistanceRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DistanceRankFragment fragment) {
          injectDistanceRankFragment(fragment);
        }

        private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment fragment) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
              SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DistanceRankFragment_MembersInjector.injectViewModelFactory(fragment,
              SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return fragment;
        }
      }

      private final class DistanceRankFragmentSubcomponentBuilder
          extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
        private DistanceRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
          // Without a seed, build() throws instead of returning a subcomponent.
          if (seedInstance == null) {
            throw new IllegalStateException(DistanceRankFragment.class.getCanonicalName() + " must be set");
          }
          return new DistanceRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DistanceRankFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Same shape again, for HonorRankFragment. The view model factory comes from the enclosing
       * scheduling fragment subcomponent.
       */
      private final class HonorRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
        private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(HonorRankFragment fragment) {
          injectHonorRankFragment(fragment);
        }

        private HonorRankFragment injectHonorRankFragment(HonorRankFragment fragment) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
              SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          HonorRankFragment_MembersInjector.injectViewModelFactory(fragment,
              SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return fragment;
        }
      }

      private final class HonorRankFragmentSubcomponentBuilder
          extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
        private HonorRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
          // Without a seed, build() throws instead of returning a subcomponent.
          if (seedInstance == null) {
            throw new IllegalStateException(HonorRankFragment.class.getCanonicalName() + " must be set");
          }
          return new HonorRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HonorRankFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Subcomponent for ProfileFragment under the profile module. The collect module declares a
       * separate ProfileFragmentSubcomponent type, held at 385, and the two builder types are not
       * interchangeable.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
          implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
              SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(fragment,
              SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return fragment;
        }
      }

      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
          extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
          // Without a seed, build() throws instead of returning a subcomponent.
          if (seedInstance == null) {
            throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileFragment fragment) {
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }
    }

    /**
     * Builder for the scheduling fragment subcomponent. A fresh one is needed per fragment,
     * because it keeps the single seed passed to it.
     */
    private final class SchedulingFragmentSubcomponentBuilder
        extends SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder {
      private SchedulingFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent build() {
        // Without a seed, build() throws instead of returning a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the SchedulingMainActivity subcomponent. It follows the same seed rule as the
   * fragment builders: non-null via seedInstance(), or build() throws.
   */
  private final class SchedulingMainActivitySubcomponentBuilder
      extends ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent.Builder {
    private SchedulingMainActivity seedInstance;

    @Override
    public ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent build() {
      // Without a seed, build() throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SchedulingMainActivity.class.getCanonicalName() + " must be set");
      }
      return new SchedulingMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SchedulingMainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the main activity. It keeps the view model factories and fragment builders
   * for the map, refund, refund billing, collect, scan, printing, loading, branch and scheduling
   * modules.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    /**
     * Builder providers for the map module's fragments. Each is a Provider so that a fresh builder
     * can be obtained per injected fragment.
     */
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private RefundBillingViewModel_Factory refundBillingViewModelProvider;

    private CollectViewModel_Factory collectViewModelProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder>
        collectFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the collect module's ProfileFragmentSubcomponent. It is a different
     * subcomponent type from the profile module's one inside the scheduling fragment.
     */
    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private ScanQRCodeViewModel_Factory scanQRCodeViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    /**
     * Builder providers for the refund billing module's fragments.
     */
    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>
        refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>
        goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>
        addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>
        bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>
        refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>
        branchFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder>
        returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder>
        scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder>
        scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * This is the same SchedulingFragmentSubcomponent.Builder type that
     * SchedulingMainActivitySubcomponentImpl builds at 316. Each activity subcomponent keeps its
     * own provider for it.
     */
    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder>
        schedulingFragmentSubcomponentBuilderProvider;
  }
}
