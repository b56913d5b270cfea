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
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity;
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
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
 * Root component. The app-wide providers live in its fields, and the activity subcomponents are
 * inner classes so they can read those fields directly. Every field here must be assigned before
 * any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<PushBillRepository> pushBillRepositoryProvider;

    private Provider<BillRepository> billRepositoryProvider;

    private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

    private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

    private Provider<PhotoManager> providePhotoManagerProvider;

    private Provider<ReFundRepository> reFundRepositoryProvider;

    /**
     * Refund fragment builders are held by the root, so every activity subcomponent that lists
     * refund fragments resolves them to these same providers.
     */
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

    private Provider<Repository> repositoryProvider;

    /**
     * Typed as the concrete factory, not Provider. It is handed to ProfileViewModel_Factory
     * together with the shared repository provider.
     */
    private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

    /**
     * Subcomponent for GoldRecordActivity. Its nested fragment subcomponents take their child
     * injector and view model factory from the enclosing activity subcomponent instance.
     */
    private final class GoldRecordActivitySubcomponentImpl implements ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent {

        /**
         * Holds no state. The builder argument is accepted but unused, and each inject call reads
         * fresh dependencies from the enclosing activity subcomponent.
         */
        private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
            private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                // Each injection gets a newly built child dispatching injector and a newly built
                // view model factory. No instance is shared between two fragments.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoldRecordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, GoldRecordActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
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
                // Same wiring as the profile fragment: a fresh child injector, then a fresh view
                // model factory.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoldRecordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                HonorRankFragment_MembersInjector.injectViewModelFactory(instance, GoldRecordActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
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
                // Same wiring as the profile fragment: a fresh child injector, then a fresh view
                // model factory.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoldRecordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, GoldRecordActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }
        }

        private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
            private ProfileFragment seedInstance;

            @Override
            public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
                // build() is valid only after seedInstance. Without it, this throws
                // IllegalStateException naming the fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
                }
                // The seed is required but not read by the subcomponent, whose constructor ignores
                // the builder.
                return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProfileFragment instance) {
                // A null fragment is rejected here by checkNotNull. A later build() therefore
                // never sees a null seed that was passed in.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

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

        private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
            private EvaluateFragment seedInstance;

            @Override
            public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
                // Evaluate fragments follow the same seed rule as the other fragment builders.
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
    }

    private final class GoldRecordActivitySubcomponentBuilder extends ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent.Builder {
        private GoldRecordActivity seedInstance;

        @Override
        public ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent build() {
            // The same seed rule applies to the activity: build() throws IllegalStateException
            // unless seedInstance ran first.
            if (seedInstance == null) {
                throw new IllegalStateException(GoldRecordActivity.class.getCanonicalName() + " must be set");
            }
            return new GoldRecordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GoldRecordActivity instance) {
            // A null activity fails here, not at build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for FilterDateActivity. It registers no fragments of its own and relies on the
     * root for support fragments.
     */
    private final class FilterDateActivitySubcomponentImpl implements ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent {
        private FilterDateActivitySubcomponentImpl(FilterDateActivitySubcomponentBuilder builder) {

        }

        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Empty binding map: this activity's framework fragments have nothing to inject.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        @Override
        public void inject(FilterDateActivity activity) {
            injectFilterDateActivity(activity);
        }

        private FilterDateActivity injectFilterDateActivity(FilterDateActivity instance) {
            // The tracking repository comes from the app-wide provider. One get() is made per
            // injected activity.
            BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // The explicit DaggerAppComponent.this is required. This class's own
            // getDispatchingAndroidInjectorOfFragment shadows the outer one and returns a
            // framework-fragment injector, while this setter needs the support-fragment injector
            // from the root.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class FilterDateActivitySubcomponentBuilder extends ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent.Builder {
        private FilterDateActivity seedInstance;

        @Override
        public ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent build() {
            // The same seed rule applies: seedInstance must run with a non-null activity before
            // build().
            if (seedInstance == null) {
                throw new IllegalStateException(FilterDateActivity.class.getCanonicalName() + " must be set");
            }
            return new FilterDateActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FilterDateActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for DayOrderNumActivity. It owns the per-activity ViewModel factories and the
     * profile fragment builders, and borrows the refund builders and repositories from the root.
     */
    private final class DayOrderNumActivitySubcomponentImpl implements ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent {
        /**
         * Fields hold the concrete factory types. They are widened to Provider<ViewModel> only
         * when the map is built.
         */
        private AchievementsViewModel_Factory achievementsViewModelProvider;

        private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

        private GoldRecordViewModel_Factory goldRecordViewModelProvider;

        private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

        private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

        private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

        private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

        private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

        private TransPaymentViewModel_Factory transPaymentViewModelProvider;

        private ProfileViewModel_Factory profileViewModelProvider;

        private GoldViewModel_Factory goldViewModelProvider;

        private HonorViewModel_Factory honorViewModelProvider;

        private BillViewModel_Factory billViewModelProvider;

        private HistoryViewModel_Factory historyViewModelProvider;

        private PushBillViewModel_Factory pushBillViewModelProvider;

        private RefundViewModel_Factory refundViewModelProvider;

        private PrintViewModel_Factory printViewModelProvider;

        /**
         * The builder is passed through but its seed is not kept. Only the providers set in
         * initialize survive.
         */
        private DayOrderNumActivitySubcomponentImpl(DayOrderNumActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Maps each of the 13 ViewModel classes to its factory. The expected size matches the
            // 13 puts. ImmutableMap rejects a duplicate class key at build time, so a second
            // registration of the same ViewModel fails here. The raw Provider casts let the typed
            // factories share one Provider<ViewModel> value type.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
        }

        private AppViewModelFactory getAppViewModelFactory() {
            // A new map and a new factory are built on every call. Nothing is cached between
            // injections.
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The map is empty, so no framework fragment class has a factory. Injecting any
            // framework fragment through this injector fails in DispatchingAndroidInjector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Seven fragment classes, matching the expected size. The three refund builders come
            // from the outer component and are shared by every activity. The four profile builders
            // are this subcomponent's own fields.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Reads the outer component's provider fields once, at construction. If an outer field is
         * still unassigned when this subcomponent is built, the factory keeps that empty value,
         * and assigning the field later does not reach it.
         */
        private void initialize(DayOrderNumActivitySubcomponentBuilder builder) {
            // Each get() returns a fresh builder, so every fragment injection seeds its own
            // builder and never reuses another fragment's seed.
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
            // Factories receive providers rather than repository instances, so each repository is
            // fetched when a view model is created, not when this subcomponent is built.
            this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
            this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
            this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
            this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
            this.profileViewModelProvider = ProfileViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
            this.billViewModelProvider = BillViewModel_Factory.create(billRepositoryProvider);
            this.historyViewModelProvider = HistoryViewModel_Factory.create(historyOrderRepositoryProvider);
            this.pushBillViewModelProvider = PushBillViewModel_Factory.create(pushBillRepositoryProvider);
            this.honorViewModelProvider = HonorViewModel_Factory.create(repositoryProvider);
            this.goldViewModelProvider = GoldViewModel_Factory.create(repositoryProvider, providePhotoManagerProvider);
            this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(repositoryProvider);
            this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(repositoryProvider);
            this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(goldRecordRepositoryProvider);
        }

        @Override
        public void inject(DayOrderNumActivity activity) {
            // Delegates to the member injection for this activity.
            injectDayOrderNumActivity(activity);
        }
    }
}
