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
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity;
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity_MembersInjector;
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
import com.ks.lion.ui.photo.CropPhotoActivity;
import com.ks.lion.ui.photo.CropPhotoActivity_MembersInjector;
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
 * Root component implementation. It holds the app-wide providers that every activity and fragment
 * subcomponent below reads through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<Repository> repositoryProvider;

  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private final class CropPhotoActivitySubcomponentImpl
      implements ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent {
    private CropPhotoActivitySubcomponentImpl(CropPhotoActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // An empty map means this injector has no bindings, so no android.app.Fragment hosted here
      // can be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    @Override
    public void inject(CropPhotoActivity activity) {
      injectCropPhotoActivity(activity);
    }

    private CropPhotoActivity injectCropPhotoActivity(CropPhotoActivity instance) {
      // Calls repositoryProvider.get() once per injection, so the scope of that binding decides
      // whether activities share one Repository.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this because the inner method of the same name would
      // otherwise shadow it. Support fragments in this activity are therefore dispatched through
      // the outer component's bindings, not a map of its own.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CropPhotoActivity_MembersInjector.injectPhotoManager(instance, providePhotoManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity before build(); only one seed is kept, and a second call replaces the
   * first.
   */
  private final class CropPhotoActivitySubcomponentBuilder
      extends ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent.Builder {
    private CropPhotoActivity seedInstance;

    @Override
    public ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent build() {
      // Building without a seeded activity throws IllegalStateException. A null activity already
      // fails earlier, in seedInstance, through checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(CropPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new CropPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CropPhotoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for BatchDistanceListActivity. It injects the activity itself, seven support
   * fragment types hosted by it, and one ViewModel factory shared by the activity and those
   * fragments.
   */
  private final class BatchDistanceListActivitySubcomponentImpl
      implements ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent {
    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
        honorRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>
        distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
        evaluateFragmentSubcomponentBuilderProvider;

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

    private BatchDistanceListActivitySubcomponentImpl(
        BatchDistanceListActivitySubcomponentBuilder builder) {
      // Must run before any injection, because the map and factory getters read the provider
      // fields that it assigns.
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each support fragment class to a provider of its subcomponent builder. The three
      // refund entries use providers held by the outer component; the other four come from this
      // subcomponent. The raw Provider casts are needed because Java generics are invariant: a
      // Provider of a specific Builder type is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>. The expected size of 7 matches the number of entries. ImmutableMap rejects a
      // duplicate key when build() runs, so registering the same fragment class twice fails there.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Builds a new dispatching injector over a freshly built map on every call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Registry of the 13 ViewModel classes this activity and its fragments can request, each
      // backed by its factory. The expected size of 13 matches the entries. A new map is built on
      // every call, so each injected AppViewModelFactory gets its own map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BatchDistanceListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment instance is seeded into its own
      // subcomponent, never a shared one.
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
      // Each factory is handed the outer provider fields as they stand right now. Those fields
      // must already be assigned before this subcomponent is constructed, or a null is passed in.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      // ProfileViewModel is the only entry here that also needs sharedPreferenceStorageProvider.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
      this.billViewModelProvider = BillViewModel_Factory.create(billRepositoryProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyOrderRepositoryProvider);
      this.pushBillViewModelProvider = PushBillViewModel_Factory.create(pushBillRepositoryProvider);
      this.honorViewModelProvider = HonorViewModel_Factory.create(repositoryProvider);
      // GoldViewModel is the only entry here that also needs providePhotoManagerProvider.
      this.goldViewModelProvider = GoldViewModel_Factory.create(repositoryProvider, providePhotoManagerProvider);
      this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(repositoryProvider);
      this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(repositoryProvider);
      this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(goldRecordRepositoryProvider);
    }

    @Override
    public void inject(BatchDistanceListActivity activity) {
      injectBatchDistanceListActivity(activity);
    }

    private BatchDistanceListActivity injectBatchDistanceListActivity(
        BatchDistanceListActivity instance) {
      // Every call creates a fresh fragment injector, view model map and AppViewModelFactory for
      // this instance. Nothing is cached between activities.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The activity and each of its fragments receive separate AppViewModelFactory instances that
      // are backed by the same providers.
      BatchDistanceListActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Subcomponent for ProfileFragment. Its builder is
     * PM_CPF$_R_ProfileFragmentSubcomponentBuilder.
     */
    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
        implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private PM_CPF$_R_ProfileFragmentSubcomponentImpl(
          PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class HonorRankFragmentSubcomponentBuilder
        extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
      private HonorRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
        // Same rule as the other builders: build() throws if seedInstance was never called, and
        // seedInstance rejects null.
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
     * Each HonorRankFragment gets its own instance, created through the builder above.
     */
    private final class HonorRankFragmentSubcomponentImpl
        implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
      private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HonorRankFragment fragment) {
        injectHonorRankFragment(fragment);
      }

      private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
        // Child fragments of this fragment use the same seven-entry activity map. A nested
        // fragment of any of those classes can be injected, but any other class cannot.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        HonorRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class DistanceRankFragmentSubcomponentBuilder
        extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
      private DistanceRankFragment seedInstance;

      @Override
      public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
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
     * Each DistanceRankFragment gets its own instance, created through the builder above.
     */
    private final class DistanceRankFragmentSubcomponentImpl
        implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
      private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {}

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

    private final class EvaluateFragmentSubcomponentBuilder
        extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
      private EvaluateFragment seedInstance;

      @Override
      public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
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

    /**
     * Each EvaluateFragment gets its own instance, created through the builder above.
     */
    private final class EvaluateFragmentSubcomponentImpl
        implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
      private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {}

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
