package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.pay.PayAmountReviseActivity;
import com.ks.lion.ui.pay.PayAmountReviseActivity_MembersInjector;
import com.ks.lion.ui.pay.PaymentCollectionFragment;
import com.ks.lion.ui.pay.PaymentFreightFragment;
import com.ks.lion.ui.pay.PaymentFreightFragment_MembersInjector;
import com.ks.lion.ui.pay.PaymentModule_ContributePaymentCollectionFragment$app_prodRelease;
import com.ks.lion.ui.pay.PaymentModule_ContributePaymentFreightFragment$app_prodRelease;
import com.ks.lion.ui.pay.PaymentViewModel;
import com.ks.lion.ui.pay.PaymentViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.settings.PasswordModifyActivity;
import com.ks.lion.ui.settings.PasswordModifyActivity_MembersInjector;
import com.ks.lion.ui.settings.PermissionSettingActivity;
import com.ks.lion.ui.settings.PermissionSettingActivity_MembersInjector;
import com.ks.lion.ui.settings.SettingsViewModel;
import com.ks.lion.ui.settings.SettingsViewModel_Factory;
import com.ks.lion.ui.settings.WorkStatusActivity;
import com.ks.lion.ui.settings.WorkStatusActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that wires the {@code @ContributesAndroidInjector} bindings to
 * {@link DispatchingAndroidInjector}s.  Each inner {@code *SubcomponentImpl} knows how
 * to inject one Activity or Fragment registered via {@code @ContributesAndroidInjector}.
 */
public final class DaggerAppComponent implements AppComponent {

    // --- Provider fields referenced by the subcomponent implementations below ---
    private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;
    /**
     * These enclosing providers are read by every activity subcomponent during its initialize, so
     * they must be set before any subcomponent is constructed.
     */
    private Provider<ReFundRepository>      reFundRepositoryProvider;
    private Provider<Repository>            repositoryProvider;
    // Builder providers keyed by Fragment class used by the Pay activity:
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
            refundCollectingFragmentSubcomponentBuilderProvider;
    /**
     * The three refund builder providers are also registered in the PayAmountReviseActivity
     * fragment map.
     */
    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
            refundInDeliveryFragmentSubcomponentBuilderProvider;
    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
            refundCompletedFragmentSubcomponentBuilderProvider;

    // ======================================================================
    //  Activity subcomponent implementations and their builders
    // ======================================================================
    private final class PasswordModifyActivitySubcomponentImpl
            implements ActivityBindingModule_PasswordModifyActivity$app_prodRelease.PasswordModifyActivitySubcomponent {

        private PrintViewModel_Factory                printViewModelProvider;
        private RefundViewModel_Factory               refundViewModelProvider;
        private TransPaymentViewModel_Factory         transPaymentViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory  scheduleOrderDetailViewModelProvider;
        private SettingsViewModel_Factory             settingsViewModelProvider;

        /**
         * This is reached only through the builder's build(), after the seed check.
         */
        private PasswordModifyActivitySubcomponentImpl(PasswordModifyActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Framework (android.app) fragments get an empty map, so this injector has no factory
            // for any such fragment. Only support fragments are wired for this activity.
            return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        /**
         * This maps each ViewModel class to its factory, five entries matching the expected size.
         * The map is rebuilt on each call, but the factories in it are fields created once in
         * initialize.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(5)
                    .put(PrintViewModel.class,              (Provider) printViewModelProvider)
                    .put(RefundViewModel.class,             (Provider) refundViewModelProvider)
                    .put(TransPaymentViewModel.class,       (Provider) transPaymentViewModelProvider)
                    .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
                    .put(SettingsViewModel.class,           (Provider) settingsViewModelProvider)
                    .build();
        }

        private AppViewModelFactory getAppViewModelFactory() {
            // A new AppViewModelFactory is created per call, all built over the same
            // per-subcomponent factories.
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PasswordModifyActivitySubcomponentBuilder builder) {
            // These factories are created once per subcomponent and reused by every map built
            // below. Every entry except the refund one reads repositoryProvider.
            this.printViewModelProvider              = PrintViewModel_Factory.create(repositoryProvider);
            // Only the refund view model draws from reFundRepositoryProvider.
            this.refundViewModelProvider             = RefundViewModel_Factory.create(reFundRepositoryProvider);
            this.transPaymentViewModelProvider       = TransPaymentViewModel_Factory.create(repositoryProvider);
            this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
            // The settings view model is the only one here that also needs the shared-preference
            // storage.
            this.settingsViewModelProvider           = SettingsViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
        }

        @Override
        public void inject(PasswordModifyActivity instance) {
            injectPasswordModifyActivity(instance);
        }

        /**
         * Returns the same instance it was given, with its fields filled in.
         */
        private PasswordModifyActivity injectPasswordModifyActivity(PasswordModifyActivity instance) {
            // This asks the repository provider for a value on every injection, and runs before
            // the fragment injectors and the ViewModel factory are set.
            BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Support fragments come from the enclosing component's injector, not from this
            // subcomponent, so this activity sees no fragment bindings of its own.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            PasswordModifyActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }
    }

    private final class PasswordModifyActivitySubcomponentBuilder
            extends ActivityBindingModule_PasswordModifyActivity$app_prodRelease.PasswordModifyActivitySubcomponent.Builder {
        private PasswordModifyActivity seedInstance;

        @Override
        public ActivityBindingModule_PasswordModifyActivity$app_prodRelease.PasswordModifyActivitySubcomponent build() {
            // A subcomponent cannot be built without a seed. This throws IllegalStateException
            // naming the activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(PasswordModifyActivity.class.getCanonicalName() + " must be set");
            }
            return new PasswordModifyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PasswordModifyActivity instance) {
            // A null seed is rejected here with a NullPointerException, not later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class PermissionSettingActivitySubcomponentImpl
            implements ActivityBindingModule_PermissionSettingActivity$app_prodRelease.PermissionSettingActivitySubcomponent {

        private PrintViewModel_Factory                printViewModelProvider;
        private RefundViewModel_Factory               refundViewModelProvider;
        private TransPaymentViewModel_Factory         transPaymentViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory  scheduleOrderDetailViewModelProvider;
        private SettingsViewModel_Factory             settingsViewModelProvider;

        private PermissionSettingActivitySubcomponentImpl(PermissionSettingActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Same five view models and factories as PasswordModifyActivity.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(5)
                    .put(PrintViewModel.class,              (Provider) printViewModelProvider)
                    .put(RefundViewModel.class,             (Provider) refundViewModelProvider)
                    .put(TransPaymentViewModel.class,       (Provider) transPaymentViewModelProvider)
                    .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
                    .put(SettingsViewModel.class,           (Provider) settingsViewModelProvider)
                    .build();
        }

        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PermissionSettingActivitySubcomponentBuilder builder) {
            // This captures the enclosing providers at construction time, the same as
            // PasswordModifyActivity.
            this.printViewModelProvider              = PrintViewModel_Factory.create(repositoryProvider);
            this.refundViewModelProvider             = RefundViewModel_Factory.create(reFundRepositoryProvider);
            this.transPaymentViewModelProvider       = TransPaymentViewModel_Factory.create(repositoryProvider);
            this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
            this.settingsViewModelProvider           = SettingsViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
        }

        @Override
        public void inject(PermissionSettingActivity instance) {
            injectPermissionSettingActivity(instance);
        }

        private PermissionSettingActivity injectPermissionSettingActivity(PermissionSettingActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The support-fragment injector comes from the enclosing component, the same as
            // PasswordModifyActivity.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            PermissionSettingActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }
    }

    private final class PermissionSettingActivitySubcomponentBuilder
            extends ActivityBindingModule_PermissionSettingActivity$app_prodRelease.PermissionSettingActivitySubcomponent.Builder {
        private PermissionSettingActivity seedInstance;

        @Override
        public ActivityBindingModule_PermissionSettingActivity$app_prodRelease.PermissionSettingActivitySubcomponent build() {
            // Building without a seed throws IllegalStateException naming
            // PermissionSettingActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(PermissionSettingActivity.class.getCanonicalName() + " must be set");
            }
            return new PermissionSettingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PermissionSettingActivity instance) {
            // A null seed is rejected immediately.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class WorkStatusActivitySubcomponentImpl
            implements ActivityBindingModule_WorkStatusActivity$app_prodRelease.WorkStatusActivitySubcomponent {

        private PrintViewModel_Factory                printViewModelProvider;
        private RefundViewModel_Factory               refundViewModelProvider;
        private TransPaymentViewModel_Factory         transPaymentViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory  scheduleOrderDetailViewModelProvider;
        private SettingsViewModel_Factory             settingsViewModelProvider;

        private WorkStatusActivitySubcomponentImpl(WorkStatusActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Same five view models and factories as the other settings activities.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(5)
                    .put(PrintViewModel.class,              (Provider) printViewModelProvider)
                    .put(RefundViewModel.class,             (Provider) refundViewModelProvider)
                    .put(TransPaymentViewModel.class,       (Provider) transPaymentViewModelProvider)
                    .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
                    .put(SettingsViewModel.class,           (Provider) settingsViewModelProvider)
                    .build();
        }

        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WorkStatusActivitySubcomponentBuilder builder) {
            // This captures the enclosing providers at construction time, so they must be set
            // first.
            this.printViewModelProvider              = PrintViewModel_Factory.create(repositoryProvider);
            this.refundViewModelProvider             = RefundViewModel_Factory.create(reFundRepositoryProvider);
            this.transPaymentViewModelProvider       = TransPaymentViewModel_Factory.create(repositoryProvider);
            this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
            this.settingsViewModelProvider           = SettingsViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
        }

        @Override
        public void inject(WorkStatusActivity instance) {
            injectWorkStatusActivity(instance);
        }

        private WorkStatusActivity injectWorkStatusActivity(WorkStatusActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The support-fragment injector comes from the enclosing component, not from this
            // subcomponent.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            WorkStatusActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }
    }

    private final class WorkStatusActivitySubcomponentBuilder
            extends ActivityBindingModule_WorkStatusActivity$app_prodRelease.WorkStatusActivitySubcomponent.Builder {
        private WorkStatusActivity seedInstance;

        @Override
        public ActivityBindingModule_WorkStatusActivity$app_prodRelease.WorkStatusActivitySubcomponent build() {
            // Building without a seed throws IllegalStateException naming WorkStatusActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(WorkStatusActivity.class.getCanonicalName() + " must be set");
            }
            return new WorkStatusActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WorkStatusActivity instance) {
            // A null seed is rejected immediately.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Only this activity subcomponent holds fragment subcomponents of its own: the two payment
     * fragments, built as inner classes so they reach its factories.
     */
    private final class PayAmountReviseActivitySubcomponentImpl
            implements ActivityBindingModule_PayAmountReviseActivity$app_prodRelease.PayAmountReviseActivitySubcomponent {

        private PrintViewModel_Factory      printViewModelProvider;
        private RefundViewModel_Factory     refundViewModelProvider;
        private TransPaymentViewModel_Factory transPaymentViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;
        private PaymentViewModel_Factory    paymentViewModelProvider;

        /**
         * Assigned in initialize; until then the fragment map would hold null providers.
         */
        private Provider<PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder>
                paymentCollectionFragmentSubcomponentBuilderProvider;
        private Provider<PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder>
                paymentFreightFragmentSubcomponentBuilderProvider;

        private PayAmountReviseActivitySubcomponentImpl(PayAmountReviseActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // This mixes the three refund builders held by the enclosing component with the two
            // payment builders local to this activity. The expected size of 5 matches the five
            // entries. ImmutableMap.build() rejects duplicate keys, so a fragment class may appear
            // only once here.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            builderWithExpectedSize(5)
                    .put(RefundCollectingFragment.class,
                            (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
                    .put(RefundInDeliveryFragment.class,
                            (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
                    .put(RefundCompletedFragment.class,
                            (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
                    .put(PaymentCollectionFragment.class,
                            (Provider) paymentCollectionFragmentSubcomponentBuilderProvider)
                    .put(PaymentFreightFragment.class,
                            (Provider) paymentFreightFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Here PaymentViewModel takes the slot SettingsViewModel holds in the other
            // activities. A SettingsViewModel request from this activity or its fragments finds no
            // entry.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(5)
                    .put(PrintViewModel.class,              (Provider) printViewModelProvider)
                    .put(RefundViewModel.class,             (Provider) refundViewModelProvider)
                    .put(TransPaymentViewModel.class,       (Provider) transPaymentViewModelProvider)
                    .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
                    .put(PaymentViewModel.class,            (Provider) paymentViewModelProvider)
                    .build();
        }

        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PayAmountReviseActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every payment fragment instance seeds and
            // builds its own subcomponent. Builders are never shared between fragments.
            this.paymentCollectionFragmentSubcomponentBuilderProvider =
                    new Provider<PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder>() {
                        @Override public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder get() {
                            return new PaymentCollectionFragmentSubcomponentBuilder();
                        }
                    };
            this.paymentFreightFragmentSubcomponentBuilderProvider =
                    new Provider<PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder>() {
                        @Override public PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder get() {
                            return new PaymentFreightFragmentSubcomponentBuilder();
                        }
                    };
            // The factories capture the enclosing provider fields as they are at this moment, so
            // those fields must already be assigned before this subcomponent is built.
            this.printViewModelProvider              = PrintViewModel_Factory.create(repositoryProvider);
            this.refundViewModelProvider             = RefundViewModel_Factory.create(reFundRepositoryProvider);
            this.transPaymentViewModelProvider       = TransPaymentViewModel_Factory.create(repositoryProvider);
            this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
            this.paymentViewModelProvider            = PaymentViewModel_Factory.create(repositoryProvider);
        }

        @Override
        public void inject(PayAmountReviseActivity instance) {
            injectPayAmountReviseActivity(instance);
        }

        private PayAmountReviseActivity injectPayAmountReviseActivity(PayAmountReviseActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Unlike the other activities, this one supplies its own support-fragment injector,
            // which covers the refund and payment fragments.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            PayAmountReviseActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }

        // --- Fragment subcomponent builder ---

        private final class PaymentFreightFragmentSubcomponentBuilder
                extends PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder {
            private PaymentFreightFragment seedInstance;

            @Override
            public PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent build() {
                // A fragment subcomponent needs its seed. Building without one throws
                // IllegalStateException naming PaymentFreightFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(PaymentFreightFragment.class.getCanonicalName() + " must be set");
                }
                return new PaymentFreightFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PaymentFreightFragment instance) {
                // A null fragment is rejected immediately.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        // --- Fragment subcomponent implementation ---

        private final class PaymentFreightFragmentSubcomponentImpl
                implements PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent {

            /**
             * Holds no state; everything it injects comes from the enclosing activity
             * subcomponent.
             */
            private PaymentFreightFragmentSubcomponentImpl(PaymentFreightFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PaymentFreightFragment instance) {
                injectPaymentFreightFragment(instance);
            }

            private PaymentFreightFragment injectPaymentFreightFragment(PaymentFreightFragment instance) {
                // Nested fragments resolve against the same five-entry map as the activity, so a
                // child fragment is injectable only if its class is one of those five. A new
                // dispatcher is built on every call.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, PayAmountReviseActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
                // The fragment shares the activity-level factories, so it resolves
                // PaymentViewModel but not SettingsViewModel.
                PaymentFreightFragment_MembersInjector.injectViewModelFactory(
                        instance, PayAmountReviseActivitySubcomponentImpl.this.getAppViewModelFactory());
                return instance;
            }
        }
    }
}
