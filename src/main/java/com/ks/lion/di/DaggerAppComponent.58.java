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
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity;
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity_MembersInjector;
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
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity;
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
 * Root component. Its provider fields are read by the inner subcomponents at construction or
 * injection time, so they must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private final class PushBillActivitySubcomponentBuilder extends ActivityBindingModule_PushBillActivity$app_prodRelease.PushBillActivitySubcomponent.Builder {
    private PushBillActivity seedInstance;

    @Override
    public ActivityBindingModule_PushBillActivity$app_prodRelease.PushBillActivitySubcomponent build() {
      // build() fails with IllegalStateException naming the activity class unless seedInstance was
      // called first.
      if (seedInstance == null) {
        throw new IllegalStateException(PushBillActivity.class.getCanonicalName() + " must be set");
      }
      return new PushBillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushBillActivity activity) {
      // A null activity is rejected here with NullPointerException, so build() can only see null
      // if seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-scoped graph for HistoryOrderActivity. It owns the fragment subcomponent providers
   * and the ViewModel factories that its fragments reach through
   * HistoryOrderActivitySubcomponentImpl.this.
   */
  private final class HistoryOrderActivitySubcomponentImpl implements ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent {
    /**
     * The map is empty, so this injector has no binding for any android.app.Fragment. Framework
     * fragments hosted by this activity cannot be injected through it.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * A new injector and a new map are built on every call. The activity and each of the four
     * fragments below therefore hold separate injector instances that share the same seven
     * bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
      // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>. The cast is unchecked, so a provider put under the wrong fragment class
      // compiles and only fails when that fragment is injected. Guava's build() throws
      // IllegalArgumentException on a duplicate key, so each fragment class may appear only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // This maps all 13 ViewModel classes. The expected size is only a sizing hint and must be
      // changed together with the number of put calls to stay exact. A ViewModel class left out of
      // this map has no provider here, even though its factory field is still initialized.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
    }

    /**
     * A new AppViewModelFactory is created per call. The activity and each fragment get their own
     * instance, but all of them draw on the same per-subcomponent ViewModel factories.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private HonorViewModel_Factory honorViewModelProvider;

    private GoldViewModel_Factory goldViewModelProvider;

    private AchievementsViewModel_Factory achievementsViewModelProvider;

    private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

    private GoldRecordViewModel_Factory goldRecordViewModelProvider;

    private ProfileViewModel_Factory profileViewModelProvider;

    private BillViewModel_Factory billViewModelProvider;

    private HistoryViewModel_Factory historyViewModelProvider;

    private PushBillViewModel_Factory pushBillViewModelProvider;

    private HistoryOrderActivitySubcomponentImpl(HistoryOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each ViewModel factory below is created with the outer component's provider fields as they
     * stand at this moment. Those fields must already be set before any
     * HistoryOrderActivitySubcomponentImpl is constructed, or the factory receives null.
     */
    private void initialize(final HistoryOrderActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. A builder keeps its seedInstance, so a shared one would
      // carry one fragment's seed into the next injection.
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
      this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // GoldViewModel is the only ViewModel here that also takes the photo manager provider.
      this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);
      this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // GoldRecord, Bill, History and PushBill each take their own paging repository instead of
      // the shared Repository.
      this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
      // ProfileViewModel also receives the shared-preference storage factory, which is held as the
      // concrete factory type rather than as a Provider.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
      this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
      this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
    }

    @Override
    public void inject(HistoryOrderActivity activity) {
      injectHistoryOrderActivity(activity);
    }

    /**
     * BaseActivity members are injected first, then the activity's own factory. The repository is
     * fetched from the outer provider at injection time, not when the subcomponent is built.
     */
    private HistoryOrderActivity injectHistoryOrderActivity(HistoryOrderActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      HistoryOrderActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        // A ProfileFragment must be seeded before build(), or this throws IllegalStateException
        // naming the class.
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

    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      /**
       * The builder is not read. Its seedInstance is only checked for non-null in build(), and
       * inject works on the fragment passed in.
       */
      private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The child injector is the same seven-entry support-fragment map the activity uses.
        // Nested Profile, HonorRank, DistanceRank, Evaluate and Refund fragments can therefore be
        // injected from inside this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HistoryOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, HistoryOrderActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class HonorRankFragmentSubcomponentBuilder extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
      private HonorRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
        // A HonorRankFragment must be seeded before build(), or this throws IllegalStateException
        // naming the class.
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

    private final class HonorRankFragmentSubcomponentImpl implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
      private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HonorRankFragment fragment) {
        injectHonorRankFragment(fragment);
      }

      private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
        // HonorRankFragment receives the same child injector and a fresh ViewModel factory from
        // the enclosing activity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HistoryOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        HonorRankFragment_MembersInjector.injectViewModelFactory(instance, HistoryOrderActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class DistanceRankFragmentSubcomponentBuilder extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
      private DistanceRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
        // A DistanceRankFragment must be seeded before build(), or this throws
        // IllegalStateException naming the class.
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

    private final class DistanceRankFragmentSubcomponentImpl implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
      private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DistanceRankFragment fragment) {
        injectDistanceRankFragment(fragment);
      }

      private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
        // DistanceRankFragment receives the same child injector and a fresh ViewModel factory from
        // the enclosing activity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HistoryOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, HistoryOrderActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
      private EvaluateFragment seedInstance;

      @Override
      public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
        // An EvaluateFragment must be seeded before build(), or this throws IllegalStateException
        // naming the class.
        if (seedInstance == null) {
          throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
        }
        return new EvaluateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EvaluateFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
        // EvaluateFragment receives the same child injector and a fresh ViewModel factory from the
        // enclosing activity subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HistoryOrderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        EvaluateFragment_MembersInjector.injectViewModelFactory(instance, HistoryOrderActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }

  private final class HistoryOrderActivitySubcomponentBuilder extends ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent.Builder {
    private HistoryOrderActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent build() {
      // Building without a seeded HistoryOrderActivity throws IllegalStateException. Each build
      // creates a fresh subcomponent, so its fragment providers and ViewModel factories are not
      // shared between activity instances.
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryOrderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
