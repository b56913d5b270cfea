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
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity;
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity_MembersInjector;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the repository and storage providers. Every activity subcomponent below
 * reads them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The refund fragment builders live at this level, so any activity subcomponent whose map
   * includes them reaches the same providers.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Held as the concrete factory type. It is passed straight into ProfileViewModel_Factory
   * alongside the repository provider.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  /**
   * Only GoldViewModel_Factory takes this provider, together with the repository.
   */
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  /**
   * Activity subcomponent for AchievementsListActivity. The four profile-related fragment builders
   * and subcomponents are declared inside it.
   */
  private final class AchievementsListActivitySubcomponentImpl
      implements ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent {
    private AchievementsListActivitySubcomponentImpl(
        AchievementsListActivitySubcomponentBuilder builder) {}

    private AchievementsListActivity injectAchievementsListActivity(
        AchievementsListActivity instance) {
      // The base-class members go first and the activity's own factory goes last.
      // repositoryProvider.get() is called now, so the activity holds the instance that was
      // current at injection time.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The ViewModel factory is handed over ready-built. The activity asks it for ViewModels by
      // class afterward.
      AchievementsListActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Builder for the profile fragment subcomponent. It holds the seed only so that build() can
     * verify one was given.
     */
    private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        // build() is the only gate on the seed. The Impl constructor takes nothing from the
        // builder, so this check is what forces seedInstance() to be called first.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        // Rejects a null fragment at seeding time with a NullPointerException, so build() can only
        // fail with IllegalStateException when seeding was skipped.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The constructor ignores the builder. Everything it injects comes from the enclosing
     * component's providers.
     */
    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {

      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Gives the fragment an injector for its own child fragments. Each injection builds a
        // fresh map of builder providers.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // The fragment gets its own AppViewModelFactory instance, not the activity's.
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class HonorRankFragmentSubcomponentBuilder extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
      private HonorRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
        // Same rule as the other builders: build() refuses to run until a non-null fragment has
        // been seeded.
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

      private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
        // The child-fragment injector goes in first and the fragment's ViewModel factory second,
        // matching the other profile fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        HonorRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(HonorRankFragment fragment) {
        injectHonorRankFragment(fragment);
      }
    }

    private final class DistanceRankFragmentSubcomponentBuilder extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
      private DistanceRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
        // Fails fast if seedInstance() was never called, naming the fragment class in the message.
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

      private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
        // Same two-step injection as the other rank fragment: child injector, then ViewModel
        // factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(DistanceRankFragment fragment) {
        injectDistanceRankFragment(fragment);
      }
    }

    private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
      private EvaluateFragment seedInstance;

      @Override
      public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
        // Unseeded builds throw IllegalStateException rather than producing a subcomponent with no
        // target.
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

      private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
        // Child injector first, then the ViewModel factory built from the shared provider map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        EvaluateFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(EvaluateFragment fragment) {
        injectEvaluateFragment(fragment);
      }
    }
  }

  private final class AchievementsListActivitySubcomponentBuilder extends ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent.Builder {
    private AchievementsListActivity seedInstance;

    @Override
    public ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent build() {
      // An activity subcomponent cannot be built without its activity. Seeding is the required
      // first step.
      if (seedInstance == null) {
        throw new IllegalStateException(AchievementsListActivity.class.getCanonicalName() + " must be set");
      }
      return new AchievementsListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AchievementsListActivity instance) {
      // A null activity is rejected here, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. Each instance owns its own fragment builder providers and ViewModel
   * factories, all wired once in initialize().
   */
  private final class GoldActivitySubcomponentImpl implements ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent {
    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

    /**
     * The ViewModel factories below are built once per subcomponent in initialize() and reused by
     * every map built in getMapOfClassOfAndProviderOfViewModel().
     */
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
     * All field wiring happens in initialize(). Nothing on the builder beyond its seed check
     * affects this instance.
     */
    private GoldActivitySubcomponentImpl(GoldActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The framework-fragment map is always empty, so this injector has no factory for any
      // android.app.Fragment class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the fragment-class-to-builder map behind the support-fragment injector. The keys
      // are exact classes, so a subclass of one of these fragments has no entry of its own. The
      // three refund entries point at providers on the outer component, while the four
      // profile-related entries point at this subcomponent's own fields. The raw Provider casts
      // are needed because Provider<Builder> is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>> under Java's invariant generics. The size of 7 is only a capacity hint, and
      // ImmutableMap.Builder throws at build() if the same class is put twice.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A new map and a new dispatching injector are built on each call. Only the providers inside
      // them are shared across calls.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Maps each ViewModel class to its factory, 13 entries in all. Adding a ViewModel means
      // adding both a field and a put here, or AppViewModelFactory has no provider for that class.
      // A duplicate key makes build() throw, as with the fragment map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
    }

    /**
     * Every call wraps a newly built map in a new AppViewModelFactory, so two injections never
     * share a factory object. They do share the provider fields that the map points at.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Copies references to the outer component's providers into these factories at construction
     * time. Those outer fields must already be assigned before any GoldActivity subcomponent is
     * created. A field that is null at that moment stays null inside the factory, and a later
     * reassignment of the outer field never reaches it. Each fragment builder provider returns a
     * new builder on every get(), so every fragment instance is seeded and checked on its own
     * builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GoldActivitySubcomponentBuilder builder) {this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get(){
          return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();

        }
      };this.honorRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get(){
          return new HonorRankFragmentSubcomponentBuilder();

        }
      };this.distanceRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get(){
          return new DistanceRankFragmentSubcomponentBuilder();

        }
      };this.evaluateFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get(){
          return new EvaluateFragmentSubcomponentBuilder();

        }
      };this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);}

    /**
     * Injection goes through the generated members path for GoldActivity. This subcomponent is
     * bound to that one activity type.
     */
    @Override
    public void inject(GoldActivity activity) {
      injectGoldActivity(activity);
    }
  }
}
