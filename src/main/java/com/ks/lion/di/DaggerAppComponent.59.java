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
import com.ks.lion.ui.branch.profile.bill.BillActivity;
import com.ks.lion.ui.branch.profile.bill.BillActivity_MembersInjector;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity;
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
 * Root component. Its provider fields are read by the inner subcomponents through
 * DaggerAppComponent.this, so they must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the history-order activity subcomponent. It must be seeded with the activity
   * before build() is called.
   */
  private final class HistoryOrderActivitySubcomponentBuilder extends ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent.Builder {
    private HistoryOrderActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent build() {
      // Building without a seed fails here with IllegalStateException rather than later during
      // injection.
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryOrderActivity instance) {
      // checkNotNull rejects a null activity at seeding time, so build() only has to detect the
      // "never seeded" case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the bill activity subcomponent. It follows the same seed-then-build rule as the
   * history-order builder.
   */
  private final class BillActivitySubcomponentBuilder extends ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent.Builder {
    private BillActivity seedInstance;

    @Override
    public ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent build() {
      // Same guard: calling build() before seedInstance throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(BillActivity.class.getCanonicalName() + " must be set");
      }
      return new BillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent scoped to one BillActivity. It owns the ViewModel factories and the profile
   * fragment builders, and shares the refund fragment builders and repositories with the root
   * component.
   */
  private final class BillActivitySubcomponentImpl implements ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent {
    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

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

    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    /**
     * All providers are set in initialize() before the constructor returns, so inject() never sees
     * an unassigned provider.
     */
    private BillActivitySubcomponentImpl(BillActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Injector for platform android.app.Fragment types. The map is empty, so no platform fragment
     * can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Maps each support Fragment class to the provider of its subcomponent builder. The three
     * refund entries come from the root component; the other four belong to this subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The size hint of 7 matches the seven entries. A repeated key would make build() throw
      // IllegalArgumentException. The raw Provider casts let a provider of a concrete builder sit
      // under the shared AndroidInjector.Factory value type.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider)
          .put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider)
          .put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and injector are made on every call, so each injected activity or fragment gets
     * its own instance backed by the same providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every ViewModel type the screens under this activity request must have an entry here and a
     * factory assigned in initialize(). The size hint of 13 matches the current entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(BillViewModel.class, (Provider) billViewModelProvider)
          .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
          .put(PushBillViewModel.class, (Provider) pushBillViewModelProvider)
          .put(HonorViewModel.class, (Provider) honorViewModelProvider)
          .put(GoldViewModel.class, (Provider) goldViewModelProvider)
          .put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider)
          .put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider)
          .put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider)
          .build();
    }

    /**
     * A new AppViewModelFactory is made per injection target, but every one wraps the same
     * ViewModel factory fields.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment builder providers are anonymous classes, so each get() returns a fresh builder.
     * The ViewModel factories take the root component's providers as they stand at this moment;
     * reassigning a root field afterwards would not reach them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BillActivitySubcomponentBuilder builder) {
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
      // Several ViewModels below share the single repositoryProvider. Only the ones given their
      // own repository provider use a different source.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      // ProfileViewModel is the only one here that also takes the shared-preference storage.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
      this.billViewModelProvider = BillViewModel_Factory.create(billRepositoryProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyOrderRepositoryProvider);
      this.pushBillViewModelProvider = PushBillViewModel_Factory.create(pushBillRepositoryProvider);
      this.honorViewModelProvider = HonorViewModel_Factory.create(repositoryProvider);
      // GoldViewModel also needs the photo manager provider in addition to the repository.
      this.goldViewModelProvider = GoldViewModel_Factory.create(repositoryProvider, providePhotoManagerProvider);
      this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(repositoryProvider);
      this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(repositoryProvider);
      this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(goldRecordRepositoryProvider);
    }

    @Override
    public void inject(BillActivity activity) {
      injectBillActivity(activity);
    }

    /**
     * Fills the activity's fields in the order shown. Every field is set before inject() returns,
     * and the same instance is returned.
     */
    private BillActivity injectBillActivity(BillActivity instance) {
      // The repository is fetched from its provider now, when the activity is injected, not on
      // first use.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      // The framework fragment injector is always empty here; only the support injector on the
      // next line can inject anything.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BillActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Builder for the profile fragment subcomponent. A seed must be set before build(), as in the
     * other builders.
     */
    private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. Injection draws on the enclosing bill activity subcomponent's
     * maps and ViewModel factories.
     */
    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The child injector is built from the same support-fragment map as the activity's, so
        // fragments nested in a ProfileFragment resolve to the same seven builders.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the honor-rank fragment subcomponent. build() fails with IllegalStateException
     * if no fragment was seeded.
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

    /**
     * Like the profile subcomponent, this keeps no state and relies on the enclosing activity
     * subcomponent for everything it injects.
     */
    private final class HonorRankFragmentSubcomponentImpl implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
      private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HonorRankFragment fragment) {
        injectHonorRankFragment(fragment);
      }

      /**
       * Sets the child fragment injector first and then the ViewModel factory, each newly made for
       * this fragment.
       */
      private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        HonorRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the distance-rank fragment subcomponent, following the same seed-before-build
     * rule.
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

    /**
     * Stateless subcomponent; its injector and factory come from the enclosing activity
     * subcomponent.
     */
    private final class DistanceRankFragmentSubcomponentImpl implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
      private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DistanceRankFragment fragment) {
        injectDistanceRankFragment(fragment);
      }

      private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the evaluate fragment subcomponent. A null seed is rejected by checkNotNull, and
     * a missing seed is rejected by build().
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

    /**
     * Stateless subcomponent sharing the enclosing activity subcomponent's providers. Adding a
     * dependency here means adding it to that subcomponent first.
     */
    private final class EvaluateFragmentSubcomponentImpl implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
      private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EvaluateFragment fragment) {
        injectEvaluateFragment(fragment);
      }

      private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        EvaluateFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
