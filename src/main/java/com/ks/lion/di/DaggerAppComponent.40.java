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
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorActivity;
import com.ks.lion.ui.branch.profile.honor.HonorActivity_MembersInjector;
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
 * Root component. Inner subcomponents read its provider fields through DaggerAppComponent.this
 * rather than receiving them as arguments, so these fields must be assigned before any inner
 * subcomponent is built.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent{
    /**
     * Repository providers shared by every ViewModel factory in HonorActivitySubcomponentImpl.
     * Each factory captures the provider object held here at the moment initialize runs.
     */
    private Provider<BillRepository> billRepositoryProvider;

    private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

    private Provider<PushBillRepository> pushBillRepositoryProvider;

    private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

    private Provider<Repository> repositoryProvider;

    /**
     * Held as the concrete factory type rather than Provider. It is passed straight to
     * ProfileViewModel_Factory.create.
     */
    private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

    private Provider<ReFundRepository> reFundRepositoryProvider;

    private Provider<PhotoManager> providePhotoManagerProvider;

    /**
     * These three refund builder providers live on the root component, but they are also keys in
     * HonorActivity's support-fragment map. Refund fragments hosted there resolve through them.
     */
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
            refundCollectingFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
            .RefundInDeliveryFragmentSubcomponent.Builder>
            refundInDeliveryFragmentSubcomponentBuilderProvider;

    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
            .RefundCompletedFragmentSubcomponent.Builder>
            refundCompletedFragmentSubcomponentBuilderProvider;

    private final class BatchDistanceListActivitySubcomponentImpl
            implements ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent {

        private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
                extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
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

        private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
                implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
                return instance;
            }
        }


    }

    /**
     * Requires seedInstance before build. Calling build without it throws IllegalStateException,
     * and seeding null fails in checkNotNull.
     */
    private final class BatchDistanceListActivitySubcomponentBuilder
            extends ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent.Builder {
        private BatchDistanceListActivity seedInstance;

        @Override
        public ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BatchDistanceListActivity.class.getCanonicalName() + " must be set");
            }
            return new BatchDistanceListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BatchDistanceListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }


    /**
     * Subcomponent for one HonorActivity injection. It owns the four profile-area fragment builder
     * providers and the thirteen ViewModel factories those fragments and the activity share.
     */
    private final class HonorActivitySubcomponentImpl
            implements ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent {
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

        /**
         * initialize runs in the constructor, so every field is set before inject can be called.
         */
        private HonorActivitySubcomponentImpl(HonorActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Built from an empty map, so this injector holds no entry for any framework
         * android.app.Fragment class.
         */
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap
                    .<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>
                            >of());
        }

        /**
         * Returns a new injector on each call. All of them are backed by the same seven provider
         * objects from getMapOfClassOfAndProviderOfFactoryOf.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    (Map)
                            getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Seven keys: three refund fragments from the root component and four profile fragments
         * from this subcomponent. The expected size of 7 matches the put count. A duplicate key
         * would make Guava's build throw IllegalArgumentException. The raw Provider casts bridge
         * the builder types to Provider<AndroidInjector.Factory<? extends Fragment>>.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends
                    Fragment >, Provider<AndroidInjector.Factory<? extends Fragment >>>
                    builderWithExpectedSize(7)
                    .put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
                    .put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
                    .put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
                    .put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider)
                    .put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider)
                    .put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Only these thirteen ViewModel classes are keys. Adding a ViewModel needs both a put here
         * and a factory assigned in initialize, or its entry would be null. Expected size 13
         * matches the put count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends
                    ViewModel >, Provider<ViewModel>>builderWithExpectedSize(13)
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
         * Each call builds a fresh map and factory. Every injected activity or fragment gets its
         * own AppViewModelFactory, but all of them share the same per-ViewModel factory objects.
         */
        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Order matters only relative to the root fields: the ViewModel factories below capture
         * the root component's providers as they stand now. The fragment builder providers refer
         * only to inner classes and can be assigned in any order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final HonorActivitySubcomponentBuilder builder) {
            // get returns a new builder every time. Each fragment injection therefore seeds its
            // own builder, and a builder is never reused across fragments.
            this.profileFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder
                        get() {
                            return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
                        }
                    };
            this.honorRankFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder
                        get() {
                            return new HonorRankFragmentSubcomponentBuilder();
                        }
                    };
            this.distanceRankFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent
                                .Builder get() {
                            return new DistanceRankFragmentSubcomponentBuilder();
                        }
                    };
            this.evaluateFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder
                        get() {
                            return new EvaluateFragmentSubcomponentBuilder();
                        }
                    };
            // repositoryProvider feeds eight of the thirteen ViewModel factories here, plus the
            // track repository injected into the activity.
            this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);

            this.transPaymentViewModelProvider =
                    TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);

            this.scheduleOrderDetailViewModelProvider =
                    ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);

            // The only factory here that also takes SharedPreferenceStorage.
            this.profileViewModelProvider =
                    ProfileViewModel_Factory.create(
                            DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);

            this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);

            this.historyViewModelProvider =
                    HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);

            this.pushBillViewModelProvider =
                    PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);

            this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);

            // The only factory here that also takes the PhotoManager provider.
            this.goldViewModelProvider =
                    GoldViewModel_Factory.create(
                            DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);

            this.achievementsViewModelProvider =
                    AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);

            this.dayOrderNumViewModelProvider =
                    DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);

            // GoldRecordViewModel uses the paging GoldRecordRepository, not the shared Repository
            // that GoldViewModel uses.
            this.goldRecordViewModelProvider =
                    GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
        }

        @Override
        public void inject(HonorActivity arg0) {
            injectHonorActivity(arg0);
        }

        /**
         * The track repository is fetched with get() at injection time, not deferred. The
         * framework injector is the empty one, and the support injector holds the seven-entry
         * fragment map.
         */
        private HonorActivity injectHonorActivity(HonorActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            HonorActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }

        private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
                implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
            /**
             * The builder's seed is not kept. inject receives the fragment directly.
             */
            private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ProfileFragment arg0) {
                injectProfileFragment(arg0);
            }

        }

        /**
         * Same contract as the other builders: build throws IllegalStateException until a non-null
         * HonorRankFragment is seeded.
         */
        private final class HonorRankFragmentSubcomponentBuilder
                extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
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
         * Holds no state of its own. Injection calls back into the enclosing HonorActivity
         * subcomponent, so the fragment sees the same fragment map and ViewModel factories as the
         * activity.
         */
        private final class HonorRankFragmentSubcomponentImpl
                implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
            private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HonorRankFragment arg0) {
                injectHonorRankFragment(arg0);
            }

            private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
                // The child injector is the same seven-entry map, so fragments of those seven
                // types nested inside this fragment can be injected too.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
                HonorRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
                return instance;
            }
        }

        /**
         * Same contract as the other builders: build throws IllegalStateException until a non-null
         * DistanceRankFragment is seeded.
         */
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
            public void seedInstance(DistanceRankFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless, like the other fragment subcomponents here. All bindings come from the
         * enclosing HonorActivity subcomponent.
         */
        private final class DistanceRankFragmentSubcomponentImpl
                implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
            private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DistanceRankFragment arg0) {
                injectDistanceRankFragment(arg0);
            }

            private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
                DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
                return instance;
            }
        }

        /**
         * Same contract as the other builders: build throws IllegalStateException until a non-null
         * EvaluateFragment is seeded.
         */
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
            public void seedInstance(EvaluateFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless. The child injector and the ViewModel factory come from the enclosing
         * HonorActivity subcomponent, and each inject call builds a new AppViewModelFactory.
         */
        private final class EvaluateFragmentSubcomponentImpl
                implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
            private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(EvaluateFragment arg0) {
                injectEvaluateFragment(arg0);
            }

            private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
                EvaluateFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
                return instance;
            }
        }
    }
}
