package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.BaseMainActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.CollectedRepository;
import com.ks.lion.ui.CollectMainActivity;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.SplashActivity;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectFragment_MembersInjector;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel;
import com.ks.lion.ui.collect.CollectViewModel_Factory;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;
import com.ks.lion.ui.collect.order.ReceivedFragment;
import com.ks.lion.ui.collect.paging.PagingViewModel;
import com.ks.lion.ui.collect.paging.PagingViewModel_Factory;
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
 * Root component. The three repository providers and the three refund fragment builder providers
 * are shared by every nested subcomponent below, which reads them directly from these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CollectedRepository> collectedRepositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the splash activity subcomponent. It holds the activity to inject until build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      // build() without seedInstance fails with the fragment's or activity's canonical name in the
      // message. seedInstance itself throws on null, so seed must be called with a real instance
      // first.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CollectMainActivity. It owns the collect and profile fragment bindings and
   * the activity-level view model factories.
   */
  private final class CollectMainActivitySubcomponentImpl
      implements ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private CollectViewModel_Factory collectViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder>
        collectFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private CollectMainActivitySubcomponentImpl(CollectMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so this injector has no factory for any android.app.Fragment. Only support
     * fragments can be injected from this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory< ? extends android.app.Fragment>>>of());
    }

    /**
     * Support fragment bindings visible at activity level, five entries. The raw Provider casts
     * are needed because Provider is invariant in its type argument, while each builder is only a
     * subtype of AndroidInjector.Factory. ImmutableMap.of rejects a duplicate key, so adding a
     * fragment class twice fails when the map is built.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider, RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider, RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider, CollectFragment.class, (Provider) collectFragmentSubcomponentBuilderProvider, com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new injector and map are built on every call, not cached. Each activity and
     * ProfileFragment injection gets its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Eight view models, matching the expected size of 8. build() throws on a duplicate class key.
     * Only classes listed here can be looked up through AppViewModelFactory at this level.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(CollectViewModel.class, (Provider) collectViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Run once from the constructor. The view model factories capture the current value of the
     * outer repository provider fields. Those fields must therefore be assigned before this
     * subcomponent is built, or the factories hold null. Reassigning the fields later does not
     * reach factories already created.
     */
    private void initialize(final CollectMainActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own builder and
      // seed. No fragment instance is carried over between injections.
      this.collectFragmentSubcomponentBuilderProvider = new Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder>() {
        @Override
        public CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder get() {
          return new CollectFragmentSubcomponentBuilder();
        }
      };
      this.profileFragmentSubcomponentBuilderProvider = new Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
          return new CM_CPF$_R_ProfileFragmentSubcomponentBuilder();
        }
      };
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.collectViewModelProvider = CollectViewModel_Factory.create(repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(CollectMainActivity activity) {
      injectCollectMainActivity(activity);
    }

    /**
     * Members are set base class first, then BaseMainActivity. The two repositoryProvider.get()
     * calls are separate requests and yield the same object only if that provider returns one
     * shared instance.
     */
    private CollectMainActivity injectCollectMainActivity(CollectMainActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseMainActivity_MembersInjector.injectRepo(instance, repositoryProvider.get());
      BaseMainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class CM_CPF$_R_ProfileFragmentSubcomponentBuilder
        extends CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private com.ks.lion.ui.collect.profile.ProfileFragment seedInstance;

      @Override
      public CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.ks.lion.ui.collect.profile.ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new CM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.ks.lion.ui.collect.profile.ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is taken but not read. Its only role is the seed check in build().
     */
    private final class CM_CPF$_R_ProfileFragmentSubcomponentImpl
        implements CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private CM_CPF$_R_ProfileFragmentSubcomponentImpl(CM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(com.ks.lion.ui.collect.profile.ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * ProfileFragment receives the activity-level child injector and view model factory.
       * PagingViewModel and OrdersViewModel are not in those maps, so it cannot obtain them.
       */
      private com.ks.lion.ui.collect.profile.ProfileFragment injectProfileFragment(com.ks.lion.ui.collect.profile.ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        com.ks.lion.ui.collect.profile.ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Nested under the activity subcomponent. It adds its own fragment and view model bindings on
     * top of the activity ones, and reads those through CollectMainActivitySubcomponentImpl.this.
     */
    private final class CollectFragmentSubcomponentImpl
        implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {
      private PagingViewModel_Factory pagingViewModelProvider;

      private com.ks.lion.ui.collect.order.OrdersViewModel_Factory ordersViewModelProvider;

      private Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder>
          grabOrdersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
          receiveFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder>
          receivedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder>
          collectToDoorCompletedFragmentSubcomponentBuilderProvider;

      private Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>
          ordersFragmentSubcomponentBuilderProvider;

      private CollectFragmentSubcomponentImpl(CollectFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Ten entries: the five activity-level ones plus five order fragments. ReceivedFragment
        // maps to the provider built from OrdersModule_ContributeWaybillFragment$app_prodRelease,
        // and ReceiveFragment to the one from
        // OrdersModule_ContributeReceiveFragment$app_prodRelease. The names differ by one letter,
        // so swapping them cross-wires the two fragments.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(10).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(CollectFragment.class, (Provider) CollectMainActivitySubcomponentImpl.this.collectFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) CollectMainActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.order.OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(ReceivedFragment.class, (Provider) receivedFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.order.ReceiveFragment.class, (Provider) receiveFragmentSubcomponentBuilderProvider).put(GrabOrdersFragment.class, (Provider) grabOrdersFragmentSubcomponentBuilderProvider).put(CollectToDoorCompletedFragment.class, (Provider) collectToDoorCompletedFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * This method has the same name as the outer framework-fragment method and hides it. Here it
       * returns a support Fragment injector backed by the ten-entry map.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Ten view models: the eight from the activity plus PagingViewModel and OrdersViewModel. The
       * expected size of 10 must track the number of put calls only for sizing; a duplicate key
       * still throws in build().
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(10).put(PrintViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.printViewModelProvider).put(RefundViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider).put(CollectViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.collectViewModelProvider).put(MainViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) CollectMainActivitySubcomponentImpl.this.loadingByScanCodeViewModelProvider).put(PagingViewModel.class, (Provider) pagingViewModelProvider).put(com.ks.lion.ui.collect.order.OrdersViewModel.class, (Provider) ordersViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Builder providers are set before the view model factories. The factories capture the outer
       * repository provider fields at this point, with the same ordering rule as the activity's
       * initialize.
       */
      private void initialize(final CollectFragmentSubcomponentBuilder builder) {
        this.ordersFragmentSubcomponentBuilderProvider = new Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>() {
          @Override
          public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder get() {
            return new OM_COF$_R2_OrdersFragmentSubcomponentBuilder();
          }
        };
        this.receivedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder get() {
            return new ReceivedFragmentSubcomponentBuilder();
          }
        };
        this.receiveFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
            return new OM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
          }
        };
        this.grabOrdersFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder get() {
            return new GrabOrdersFragmentSubcomponentBuilder();
          }
        };
        this.collectToDoorCompletedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder get() {
            return new CollectToDoorCompletedFragmentSubcomponentBuilder();
          }
        };
        // PagingViewModel is the only view model here built from collectedRepositoryProvider. All
        // others use repositoryProvider, apart from RefundViewModel at activity level.
        this.pagingViewModelProvider = PagingViewModel_Factory.create(collectedRepositoryProvider);
        this.ordersViewModelProvider = com.ks.lion.ui.collect.order.OrdersViewModel_Factory.create(repositoryProvider);
      }

      @Override
      public void inject(CollectFragment fragment) {
        injectCollectFragment(fragment);
      }

      /**
       * CollectFragment's child injector is the ten-entry one, so fragments nested inside it can
       * be injected both as order fragments and as the activity-level kinds.
       */
      private CollectFragment injectCollectFragment(CollectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        CollectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * The builder is taken but not read, as in the other fragment subcomponents.
       */
      private final class CollectToDoorCompletedFragmentSubcomponentImpl
          implements OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent {
        private CollectToDoorCompletedFragmentSubcomponentImpl(CollectToDoorCompletedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CollectToDoorCompletedFragment fragment) {
          injectCollectToDoorCompletedFragment(fragment);
        }
      }
    }
  }
}
