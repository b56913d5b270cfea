package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.BaseMainActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.CollectMainActivity;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.TrunkMainActivity;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment_MembersInjector;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;
import com.ks.lion.ui.collect.order.GrabOrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.OrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.ReceivedFragment;
import com.ks.lion.ui.collect.order.ReceivedFragment_MembersInjector;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the providers that every activity and fragment subcomponent shares. The
 * subcomponents are inner classes so they can read these fields through DaggerAppComponent.this,
 * which means the fields must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ReFundRepository> reFundRepositoryProvider;
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
            refundCollectingFragmentSubcomponentBuilderProvider;
    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
            refundCompletedFragmentSubcomponentBuilderProvider;
    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
            refundInDeliveryFragmentSubcomponentBuilderProvider;
    private Provider<Repository> repositoryProvider;

    /**
     * Collect activity subcomponent. The collect-fragment subcomponent nests inside it, and the
     * order-list fragment subcomponents nest inside that, so each level can reach its enclosing
     * injectors.
     */
    private final class CollectMainActivitySubcomponentImpl
            implements ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent {

        /**
         * Parent of the order-list fragments. Every fragment below takes its child-fragment
         * injector and ViewModel factory from this level through
         * CollectFragmentSubcomponentImpl.this.
         */
        private final class CollectFragmentSubcomponentImpl
                implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {

            private final class OM_COF$_R2_OrdersFragmentSubcomponentBuilder
                    extends com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
                private com.ks.lion.ui.collect.order.OrdersFragment seedInstance;

                @Override
                public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent
                        build() {
                    // build() is valid only after seedInstance(). Calling it without a seed throws
                    // IllegalStateException naming the fragment class.
                    if (seedInstance == null) {
                        throw new IllegalStateException(com.ks.lion.ui.collect.order.OrdersFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new OM_COF$_R2_OrdersFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(com.ks.lion.ui.collect.order.OrdersFragment instance) {
                    // Null is refused here with a NullPointerException, so build() can only fail
                    // for a missing call, never for a null argument.
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            private final class OM_COF$_R2_OrdersFragmentSubcomponentImpl
                    implements com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease
                    .OrdersFragmentSubcomponent {
                /**
                 * The builder and its seed are not kept. The fragment to inject arrives again as
                 * the inject() argument.
                 */
                private OM_COF$_R2_OrdersFragmentSubcomponentImpl(
                        OM_COF$_R2_OrdersFragmentSubcomponentBuilder builder) {}

                @Override
                public void inject(com.ks.lion.ui.collect.order.OrdersFragment fragment) {
                    injectOrdersFragment(fragment);
                }

                /**
                 * The child-fragment injector is set before the ViewModel factory. The fragment is
                 * returned so the call can be chained.
                 */
                private com.ks.lion.ui.collect.order.OrdersFragment injectOrdersFragment(
                        com.ks.lion.ui.collect.order.OrdersFragment instance) {
                    DaggerFragment_MembersInjector
                            .injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    OrdersFragment_MembersInjector.injectViewModelFactory(
                            instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
                    return instance;
                }
            }

            /**
             * Binds ReceiveFragment. This is a different class from ReceivedFragment, which is
             * bound further down through the Waybill module method.
             */
            private final class OM_CRF$_R_ReceiveFragmentSubcomponentBuilder
                    extends OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
                    .Builder {
                private com.ks.lion.ui.collect.order.ReceiveFragment seedInstance;

                @Override
                public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
                        build() {
                    if (seedInstance == null) {
                        throw new IllegalStateException(com.ks.lion.ui.collect.order.ReceiveFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    return new OM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(com.ks.lion.ui.collect.order.ReceiveFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Same shape as the OrdersFragment subcomponent. Only the fragment type and its
             * MembersInjector differ.
             */
            private final class OM_CRF$_R_ReceiveFragmentSubcomponentImpl
                    implements OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
                private OM_CRF$_R_ReceiveFragmentSubcomponentImpl(
                        OM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {}

                @Override
                public void inject(com.ks.lion.ui.collect.order.ReceiveFragment fragment) {
                    injectReceiveFragment(fragment);
                }

                private com.ks.lion.ui.collect.order.ReceiveFragment injectReceiveFragment(
                        com.ks.lion.ui.collect.order.ReceiveFragment instance) {
                    DaggerFragment_MembersInjector
                            .injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    com.ks.lion.ui.collect.order.ReceiveFragment_MembersInjector.injectViewModelFactory(
                            instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
                    return instance;
                }
            }

            /**
             * Binds ReceivedFragment under OrdersModule_ContributeWaybillFragment, so the module
             * method name and the fragment name do not match.
             */
            private final class ReceivedFragmentSubcomponentBuilder
                    extends OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent
                    .Builder {
                private ReceivedFragment seedInstance;

                @Override
                public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent
                        build() {
                    // Same rule as the other builders: seedInstance() must come first, or build()
                    // throws IllegalStateException.
                    if (seedInstance == null) {
                        throw new IllegalStateException(ReceivedFragment.class.getCanonicalName() + " must be set");
                    }
                    return new ReceivedFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(ReceivedFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            private final class ReceivedFragmentSubcomponentImpl
                    implements OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent {
                private ReceivedFragmentSubcomponentImpl(ReceivedFragmentSubcomponentBuilder builder) {}

                @Override
                public void inject(ReceivedFragment fragment) {
                    injectReceivedFragment(fragment);
                }

                private ReceivedFragment injectReceivedFragment(ReceivedFragment instance) {
                    DaggerFragment_MembersInjector
                            .injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    ReceivedFragment_MembersInjector.injectViewModelFactory(
                            instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
                    return instance;
                }
            }

            /**
             * Builder for the grab-orders fragment subcomponent. It follows the same
             * seed-then-build order as the others.
             */
            private final class GrabOrdersFragmentSubcomponentBuilder
                    extends OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent
                    .Builder {
                private GrabOrdersFragment seedInstance;

                @Override
                public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent
                        build() {
                    if (seedInstance == null) {
                        throw new IllegalStateException(GrabOrdersFragment.class.getCanonicalName() + " must be set");
                    }
                    return new GrabOrdersFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(GrabOrdersFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            private final class GrabOrdersFragmentSubcomponentImpl
                    implements OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent {
                private GrabOrdersFragmentSubcomponentImpl(GrabOrdersFragmentSubcomponentBuilder builder) {}

                @Override
                public void inject(GrabOrdersFragment fragment) {
                    injectGrabOrdersFragment(fragment);
                }

                private GrabOrdersFragment injectGrabOrdersFragment(GrabOrdersFragment instance) {
                    DaggerFragment_MembersInjector
                            .injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    GrabOrdersFragment_MembersInjector.injectViewModelFactory(
                            instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
                    return instance;
                }
            }

            /**
             * Builder for the completed collect-to-door fragment. A null seed is rejected at
             * seedInstance(), and a missing seed is rejected at build().
             */
            private final class CollectToDoorCompletedFragmentSubcomponentBuilder
                    extends OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
                    .CollectToDoorCompletedFragmentSubcomponent.Builder {
                private CollectToDoorCompletedFragment seedInstance;

                @Override
                public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
                        .CollectToDoorCompletedFragmentSubcomponent
                        build() {
                    if (seedInstance == null) {
                        throw new IllegalStateException(
                                CollectToDoorCompletedFragment.class.getCanonicalName() + " must be set");
                    }
                    return new CollectToDoorCompletedFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(CollectToDoorCompletedFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            private final class CollectToDoorCompletedFragmentSubcomponentImpl
                    implements OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
                    .CollectToDoorCompletedFragmentSubcomponent {

                /**
                 * Injects the child-fragment injector first, then the ViewModel factory from the
                 * enclosing collect-fragment level.
                 */
                private CollectToDoorCompletedFragment injectCollectToDoorCompletedFragment(
                        CollectToDoorCompletedFragment instance) {
                    DaggerFragment_MembersInjector
                            .injectChildFragmentInjector(instance, CollectFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    CollectToDoorCompletedFragment_MembersInjector.injectViewModelFactory(
                            instance, CollectFragmentSubcomponentImpl.this.getAppViewModelFactory());
                    return instance;
                }
            }
        }

        /**
         * Builder for the collect-fragment subcomponent. The seed must be set before build(), and
         * it is not carried into the subcomponent.
         */
        private final class CollectFragmentSubcomponentBuilder
                extends CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder {
            private CollectFragment seedInstance;

            @Override
            public CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent
                    build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CollectFragment.class.getCanonicalName() + " must be set");
                }
                return new CollectFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CollectFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for the collect activity subcomponent. It has the same contract: a non-null
     * seedInstance(), then build().
     */
    private final class CollectMainActivitySubcomponentBuilder
            extends
                ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent
                    .Builder {
        private CollectMainActivity seedInstance;

        @Override
        public ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent
                build() {
            // Thrown when build() runs before seedInstance(). The message carries the activity's
            // canonical class name.
            if (seedInstance == null) {
                throw new IllegalStateException(CollectMainActivity.class.getCanonicalName() + " must be set");
            }
            return new CollectMainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CollectMainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Bound through ActivityBindingModule_TruckMainActivity while the activity and interface are
     * named Trunk. Search for both spellings when tracing this binding.
     */
    private final class TrunkMainActivitySubcomponentImpl
            implements ActivityBindingModule_TruckMainActivity$app_prodRelease.TrunkMainActivitySubcomponent {
        private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;
        private MainViewModel_Factory mainViewModelProvider;
        private PrintViewModel_Factory printViewModelProvider;
        private RefundViewModel_Factory refundViewModelProvider;
        private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;
        private TakePhotoViewModel_Factory takePhotoViewModelProvider;
        private TransPaymentViewModel_Factory transPaymentViewModelProvider;
        private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder>
                trunkFragmentSubcomponentBuilderProvider;
        private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder>
                trunkProfileFragmentSubcomponentBuilderProvider;
        private TrunkViewModel_Factory trunkViewModelProvider;

        /**
         * The builder is passed in for initialize. No seed is kept as a field of this class.
         */
        private TrunkMainActivitySubcomponentImpl(TrunkMainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // No framework fragments are bound, so this injector dispatches to nothing.
        private DispatchingAndroidInjector<android.app.Fragment>
                getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        /**
         * Keys are androidx Fragment classes. The three refund entries come from the root
         * component's providers and are shared by every activity that uses them. The two trunk
         * entries are fields of this subcomponent. Each Builder is an AndroidInjector factory, but
         * Provider's type parameter is invariant, so each value goes through a raw Provider cast.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size is only a sizing hint for the five puts. A duplicate key would
            // make build() throw IllegalArgumentException, so each fragment class may appear only
            // once.
            return ImmutableMap
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            builderWithExpectedSize(5)
                    .put(
                            RefundCollectingFragment.class,
                            (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
                    .put(
                            RefundInDeliveryFragment.class,
                            (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
                    .put(
                            RefundCompletedFragment.class,
                            (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
                    .put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider)
                    .put(
                            TrunkProfileFragment.class,
                            (Provider) trunkProfileFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Named with a trailing 2 only to differ from the framework-fragment getter above. This
         * one dispatches androidx fragments using the five-entry map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A new map is built on every call. Eight entries are put: only RefundViewModel draws on
         * reFundRepositoryProvider, and the other seven use repositoryProvider. A duplicate class
         * key would make build() throw.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap
                    .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8)
                    .put(
                            PrintViewModel.class,
                            (Provider) printViewModelProvider)
                    .put(
                            RefundViewModel.class,
                            (Provider) refundViewModelProvider)
                    .put(
                            TransPaymentViewModel.class,
                            (Provider) transPaymentViewModelProvider)
                    .put(
                            ScheduleOrderDetailViewModel.class,
                            (Provider) scheduleOrderDetailViewModelProvider)
                    .put(TrunkViewModel.class, (Provider) trunkViewModelProvider)
                    .put(MainViewModel.class, (Provider) mainViewModelProvider)
                    .put(
                            TakePhotoViewModel.class,
                            (Provider) takePhotoViewModelProvider)
                    .put(
                            LoadingByScanCodeViewModel.class,
                            (Provider) loadingByScanCodeViewModelProvider)
                    .build();
        }

        /**
         * Each call wraps a freshly built ViewModel map, so the activity and each fragment get
         * their own AppViewModelFactory instance over the same providers.
         */
        private AppViewModelFactory getAppViewModelFactory() {
            return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Must run before any map getter. Every ViewModel and fragment map entry reads a field
         * assigned here, and ImmutableMap rejects null values with a NullPointerException. The
         * constructor calls this first for that reason.
         */
        private void initialize(final TrunkMainActivitySubcomponentBuilder builder) {
            // Returns a new Builder on every get(), so each fragment injection starts with its own
            // empty seed slot instead of sharing one.
            this.trunkFragmentSubcomponentBuilderProvider =
                    new Provider<
                            TrunkModule_ContributeTrunkFragment$app_prodRelease
                                    .TrunkFragmentSubcomponent.Builder>() {
                        @Override
                        public TrunkModule_ContributeTrunkFragment$app_prodRelease
                                .TrunkFragmentSubcomponent.Builder
                                get() {
                            return new TrunkFragmentSubcomponentBuilder();
                        }
                    };
            this.trunkProfileFragmentSubcomponentBuilderProvider =
                    new Provider<
                            TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                                    .TrunkProfileFragmentSubcomponent.Builder>() {
                        @Override
                        public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                                .TrunkProfileFragmentSubcomponent.Builder
                                get() {
                            return new TrunkProfileFragmentSubcomponentBuilder();
                        }
                    };
            // These ViewModel factories are created once per activity subcomponent. All but the
            // refund one are bound to the same root repositoryProvider.
            this.printViewModelProvider =
                    PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            // RefundViewModel is the only ViewModel here built from reFundRepositoryProvider
            // rather than repositoryProvider.
            this.refundViewModelProvider =
                    RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
            this.transPaymentViewModelProvider =
                    TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.scheduleOrderDetailViewModelProvider =
                    ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.trunkViewModelProvider =
                    TrunkViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.mainViewModelProvider =
                    MainViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.takePhotoViewModelProvider =
                    TakePhotoViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
            this.loadingByScanCodeViewModelProvider =
                    LoadingByScanCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        }

        @Override
        public void inject(TrunkMainActivity activity) {
            injectTrunkMainActivity(activity);
        }

        /**
         * The repository fields are set before the fragment injectors and the ViewModel factory.
         * Each field takes its Repository from the root component's repositoryProvider through a
         * separate get() call.
         */
        private TrunkMainActivity injectTrunkMainActivity(TrunkMainActivity instance) {
            BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
            // Framework fragments (android.app.Fragment) go to the injector with the empty map.
            // Support fragments (androidx) go to the second injector, which carries the refund and
            // trunk fragment factories.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            BaseMainActivity_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
            BaseMainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
            return instance;
        }

        /**
         * Trunk profile fragment subcomponent. Like the others, it ignores its builder and injects
         * the fragment it is handed.
         */
        private final class TrunkProfileFragmentSubcomponentImpl
                implements TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                        .TrunkProfileFragmentSubcomponent {
            private TrunkProfileFragmentSubcomponentImpl(TrunkProfileFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(TrunkProfileFragment fragment) {
                injectTrunkProfileFragment(fragment);
            }
        }
    }
}
