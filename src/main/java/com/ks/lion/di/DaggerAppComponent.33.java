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
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity_MembersInjector;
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
 * App-level component. It holds the repository, storage and refund fragment providers that every
 * activity subcomponent below reads through DaggerAppComponent.this, so these fields must be
 * assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    //生成Repository
    private Provider<BillRepository> billRepositoryProvider;
    private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;
    private Provider<PushBillRepository> pushBillRepositoryProvider;
    private Provider<GoldRecordRepository> goldRecordRepositoryProvider;
    /**
     * Shared by most ViewModel factories below, and read directly by injectDayOrderNumActivity for
     * the tracking repository.
     */
    private Provider<Repository> repositoryProvider;
    private Provider<ReFundRepository> reFundRepositoryProvider;

    /**
     * Kept as the concrete factory type. It is passed straight to ProfileViewModel_Factory.create
     * as that ViewModel's storage provider.
     */
    private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

    private Provider<PhotoManager> providePhotoManagerProvider;

    /**
     * The three refund fragment builder providers live on the outer component, not on one
     * activity. This lets every activity's fragment map register the refund fragments next to its
     * own profile fragments.
     */
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
            refundCollectingFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
            refundInDeliveryFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
            refundCompletedFragmentSubcomponentBuilderProvider;

    /**
     * Injector for DayOrderNumActivity. It also nests the builders and injectors for the four
     * profile fragments, which reach back to it for their child fragment injector and ViewModel
     * factory.
     */
    private final class DayOrderNumActivitySubcomponentImpl implements
            ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent {

        /**
         * Base class members are injected before the subclass's own ViewModel factory, so the
         * superclass fields are set first. Each call builds new dispatching injectors and a new
         * AppViewModelFactory; none are cached.
         */
        private DayOrderNumActivity injectDayOrderNumActivity(DayOrderNumActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            DayOrderNumActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }

        /**
         * Builder for the profile fragment injector. A builder is used once: seedInstance, then
         * build.
         */
        private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
                extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
            private ProfileFragment seedInstance;

            @Override
            public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
                // build() only checks that an instance was seeded; the impl ignores the builder,
                // so the seed is just a required-presence guard. Calling build() without
                // seedInstance throws IllegalStateException.
                if (seedInstance == null) {
                    throw new IllegalStateException(ProfileFragment.class.getCanonicalName() +
                            " must be set");
                }
                return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProfileFragment instance) {
                // A null fragment fails here with a NullPointerException, before build() is
                // reached.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    
        /**
         * Holds no state of its own. Everything it injects is taken from the enclosing activity
         * subcomponent at inject time.
         */
        private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
                implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

            private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                // The child injector comes from the enclosing activity, so fragments nested in
                // this one resolve through the same seven-entry fragment map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        DayOrderNumActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                ProfileFragment_MembersInjector
                        .injectViewModelFactory(instance, DayOrderNumActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }

            @Override
            public void inject(ProfileFragment instance) {
                injectProfileFragment(instance);
            }
        }

        /**
         * Same seed-then-build contract as the profile fragment builder: a missing seed throws
         * IllegalStateException in build(), and a null seed throws in seedInstance.
         */
        private final class HonorRankFragmentSubcomponentBuilder
                extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent
                .Builder {
            private HonorRankFragment seedInstance;

            @Override
            public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            HonorRankFragment.class.getCanonicalName() + " must be set");
                }
                return new HonorRankFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HonorRankFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless. Both injected values are rebuilt from the enclosing activity subcomponent on
         * every inject call.
         */
        private final class HonorRankFragmentSubcomponentImpl
                implements
                ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
            private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
            }

            private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        DayOrderNumActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                HonorRankFragment_MembersInjector.injectViewModelFactory
                        (instance, DayOrderNumActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }

            @Override
            public void inject(HonorRankFragment instance) {
                injectHonorRankFragment(instance);
            }
        }

        /**
         * Same seed-then-build contract as the other fragment builders.
         */
        private final class DistanceRankFragmentSubcomponentBuilder
                extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent
                .Builder {
            private DistanceRankFragment seedInstance;

            @Override
            public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            DistanceRankFragment.class.getCanonicalName() + " must be set");
                }
                return new DistanceRankFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DistanceRankFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless. Injects the child fragment injector and ViewModel factory from the enclosing
         * activity.
         */
        private final class DistanceRankFragmentSubcomponentImpl
                implements
                ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
            private DistanceRankFragmentSubcomponentImpl(
                    DistanceRankFragmentSubcomponentBuilder builder) {
            }

            private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        DayOrderNumActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                DistanceRankFragment_MembersInjector
                        .injectViewModelFactory(instance, DayOrderNumActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }

            @Override
            public void inject(DistanceRankFragment instance) {
                injectDistanceRankFragment(instance);
            }
        }
        /**
         * Same seed-then-build contract as the other fragment builders.
         */
        private final class EvaluateFragmentSubcomponentBuilder
                extends
                ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
            private EvaluateFragment seedInstance;

            @Override
            public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            EvaluateFragment.class.getCanonicalName() + " must be set");
                }
                return new EvaluateFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EvaluateFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless. Injects the child fragment injector and ViewModel factory from the enclosing
         * activity.
         */
        private final class EvaluateFragmentSubcomponentImpl
                implements
                ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
            private EvaluateFragmentSubcomponentImpl(
                    EvaluateFragmentSubcomponentBuilder builder) {
            }

            private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        DayOrderNumActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());

                EvaluateFragment_MembersInjector
                        .injectViewModelFactory(instance, DayOrderNumActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }

            @Override
            public void inject(EvaluateFragment instance) {
                injectEvaluateFragment(instance);
            }
        }
    }

    /**
     * Builder for the DayOrderNumActivity injector. A null activity is rejected in seedInstance,
     * and a missing one in build().
     */
    private final class DayOrderNumActivitySubcomponentBuilder
            extends ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent.Builder {
        private DayOrderNumActivity seedInstance;

        @Override
        public ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DayOrderNumActivity.class.getCanonicalName() + " must be set");
            }
            return new DayOrderNumActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DayOrderNumActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * 成就列表 Activity
     */
    private final class AchievementsListActivitySubcomponentImpl implements
            ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent {
        /**
         * These factories hold providers, not instances, so every ViewModel creation asks its
         * repository provider again. They are set once in initialize and reused by every map built
         * afterwards.
         */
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
        private PrintViewModel_Factory printViewModelProvider;
        private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
                profileFragmentSubcomponentBuilderProvider;
        private ProfileViewModel_Factory profileViewModelProvider;
        private PushBillViewModel_Factory pushBillViewModelProvider;
        private RefundViewModel_Factory refundViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;
        private TransPaymentViewModel_Factory transPaymentViewModelProvider;

        /**
         * initialize must run here, before any get* method. The map builders read these fields,
         * and ImmutableMap rejects null values, so an unset field would make map construction
         * throw.
         */
        private AchievementsListActivitySubcomponentImpl(AchievementsListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The map is empty, so no framework android.app.Fragment has a factory here. Passing one
         * to this dispatcher's inject fails, and maybeInject returns false.
         */
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                            of());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 7 matches the seven puts below; if entries are added, update
            // it. build() throws if the same fragment class is put twice.
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7)
                    .put(RefundCollectingFragment.class,
                            (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
                    .put(RefundInDeliveryFragment.class,
                            (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
                    .put(RefundCompletedFragment.class,
                            (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
                    .put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider)
                    .put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider)
                    .put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher and a new map are made on every call, one per injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // The expected size of 13 matches the thirteen entries. A ViewModel class missing from
            // this map has no provider available to AppViewModelFactory.
            return ImmutableMap
                    .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13)
                    .put(PrintViewModel.class, (Provider) printViewModelProvider)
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
         * Returns a new factory wrapping a freshly built map each call. The per-ViewModel
         * factories inside the map are shared.
         */
        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(AchievementsListActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so each fragment injection gets its own builder
            // and subcomponent. Nothing is cached between fragments.
            this.profileFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
                            return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
                        }
                    };
            this.honorRankFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get() {
                            return new HonorRankFragmentSubcomponentBuilder();
                        }
                    };
            this.distanceRankFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get() {
                            return new DistanceRankFragmentSubcomponentBuilder();
                        }
                    };
            this.evaluateFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get() {
                            return new EvaluateFragmentSubcomponentBuilder();
                        }
                    };
            // This passes the outer provider references as they are at this moment. An outer field
            // still unassigned when this subcomponent is created stays null inside the factory.
            this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
            this.transPaymentViewModelProvider =
                    TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.scheduleOrderDetailViewModelProvider =
                    ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            // ProfileViewModel also needs the shared preference storage, so it is the only factory
            // here that takes two providers besides GoldViewModel.
            this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
                    DaggerAppComponent.this.sharedPreferenceStorageProvider);
            this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
            this.historyViewModelProvider =
                    HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
            this.pushBillViewModelProvider =
                    PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
            this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            // GoldViewModel needs the photo manager in addition to the main repository.
            this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
                    DaggerAppComponent.this.providePhotoManagerProvider);
            this.achievementsViewModelProvider =
                    AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.dayOrderNumViewModelProvider =
                    DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            // The paging ViewModels (bill, history, push bill, gold record) each take their own
            // paging repository, not the shared Repository.
            this.goldRecordViewModelProvider =
                    GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
        }

        @Override
        public void inject(AchievementsListActivity instance) {
            injectAchievementsListActivity(instance);
        }
    }
}
