package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity;
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity_MembersInjector;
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
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.WaybillDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The refund fragment builder providers live at component level. Both the activity map and the
 * CollectFragment map therefore resolve refund fragments to these same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Fragment subcomponents nested here reach back through
   * WaybillDetailActivitySubcomponentImpl.this for their injector and view model factory.
   */
  private final class WaybillDetailActivitySubcomponentImpl
      implements ActivityBindingModule_WaybillDetailActivity$app_prodRelease.WaybillDetailActivitySubcomponent {
    private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder
        extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
      private FinishedFragment seedInstance;

      /**
       * build() refuses to run until seedInstance has been given a fragment, and seedInstance
       * rejects null through checkNotNull. An unset builder fails here with IllegalStateException.
       * The impl constructor does not read the stored fragment.
       */
      @Override
      public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new OM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }


    /**
     * Same contract as the other builders: a non-null fragment must be seeded before build().
     */
    private final class PendingDeliveryFragmentSubcomponentBuilder
        extends OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder {
      private PendingDeliveryFragment seedInstance;

      @Override
      public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PendingDeliveryFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingDeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingDeliveryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. Every dependency is fetched from the enclosing activity
     * subcomponent at injection time.
     */
    private final class PendingDeliveryFragmentSubcomponentImpl
        implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent {
      private PendingDeliveryFragmentSubcomponentImpl(
          PendingDeliveryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PendingDeliveryFragment fragment) {
        injectPendingDeliveryFragment(fragment);
      }

      /**
       * The child fragment injector is set first, then the view model factory. Both come from the
       * enclosing WaybillDetailActivity subcomponent, not from this one.
       */
      private PendingDeliveryFragment injectPendingDeliveryFragment(
          PendingDeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            WaybillDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PendingDeliveryFragment_MembersInjector.injectViewModelFactory(
            instance, WaybillDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the trunk OrdersFragment. The collect package's OrdersFragment is a different
     * class and is registered under its own key in CollectFragmentSubcomponentImpl.
     */
    private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder
        extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new OM_COF$_R_OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.ks.lion.ui.trunk.order.OrdersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }


    private final class OM_COF$_R_OrdersFragmentSubcomponentImpl
        implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
      private OM_COF$_R_OrdersFragmentSubcomponentImpl(
          OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(com.ks.lion.ui.trunk.order.OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * Unlike PendingDeliveryFragment, this sets only the child fragment injector; no view model
       * factory is injected.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            WaybillDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

  }

  /**
   * 运单
   */
  private final class WaybillDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_WaybillDetailActivity$app_prodRelease.WaybillDetailActivitySubcomponent.Builder {
    private WaybillDetailActivity seedInstance;


    /**
     * Throws IllegalStateException unless seedInstance was called with a non-null activity.
     */
    @Override
    public ActivityBindingModule_WaybillDetailActivity$app_prodRelease.WaybillDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WaybillDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WaybillDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WaybillDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * All fields are assigned once, in initialize(), which the constructor calls before anything
   * else.
   */
  private final class CollectToDoorOrderDetailActivitySubcomponentImpl
      implements ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent {

    /**
     * None of these fields may still be null when a map is built. ImmutableMap throws
     * NullPointerException on a null value, and the constructor runs initialize() before any map
     * is requested.
     */
    private PrintViewModel_Factory printViewModelProvider;
    private RefundViewModel_Factory refundViewModelProvider;
    private TransPaymentViewModel_Factory transPaymentViewModelProvider;
    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;
    private CollectViewModel_Factory collectViewModelProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder> collectFragmentSubcomponentBuilderProvider;
    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;


    /**
     * Builder for ProfileFragment. A non-null fragment must be seeded before build() succeeds.
     */
    private final class CM_CPF$_R_ProfileFragmentSubcomponentBuilder
        extends CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private com.ks.lion.ui.collect.profile.ProfileFragment seedInstance;

      @Override
      public CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              com.ks.lion.ui.collect.profile.ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new CM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.ks.lion.ui.collect.profile.ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }


    /**
     * Fragment-scoped subcomponent. Its fragment and view model maps extend the activity's with
     * order-list entries.
     */
    private final class CollectFragmentSubcomponentImpl
        implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {

      private Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;
      private Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder> grabOrdersFragmentSubcomponentBuilderProvider;
      private Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder> receivedFragmentSubcomponentBuilderProvider;
      private Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;
      private Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder> collectToDoorCompletedFragmentSubcomponentBuilderProvider;


      private com.ks.lion.ui.collect.order.OrdersViewModel_Factory ordersViewModelProvider;
      private PagingViewModel_Factory pagingViewModelProvider;


      private CollectFragmentSubcomponentImpl(CollectFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }


      /**
       * This map repeats the activity-level entries and adds the five order-list builders, so
       * fragments nested under CollectFragment can resolve both their own subcomponents and their
       * parents'. Keys must be distinct, because ImmutableMap's build() throws on a duplicate
       * class. The collect and trunk OrdersFragment are different classes, which is why the names
       * are fully qualified.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap
            .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(10)
            .put(RefundCollectingFragment.class,
                (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
            .put(RefundInDeliveryFragment.class,
                (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
            .put(RefundCompletedFragment.class,
                (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
            .put(CollectFragment.class, (Provider) collectFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.profile.ProfileFragment.class,
                (Provider) profileFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.order.OrdersFragment.class,
                (Provider) ordersFragmentSubcomponentBuilderProvider)
            .put(ReceivedFragment.class,
                (Provider) receivedFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.order.ReceiveFragment.class,
                (Provider) receiveFragmentSubcomponentBuilderProvider)
            .put(GrabOrdersFragment.class,
                (Provider) grabOrdersFragmentSubcomponentBuilderProvider)
            .put(CollectToDoorCompletedFragment.class,
                (Provider) collectToDoorCompletedFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new injector is built on each call, over the ten-entry map above.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Seven view models, two more than the activity's map: PagingViewModel and OrdersViewModel.
       * The activity's factory, which ProfileFragment receives, has no entry for either.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap
            .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class,
                (Provider) scheduleOrderDetailViewModelProvider)
            .put(CollectViewModel.class, (Provider) collectViewModelProvider)
            .put(PagingViewModel.class, (Provider) pagingViewModelProvider)
            .put(com.ks.lion.ui.collect.order.OrdersViewModel.class,
                (Provider) ordersViewModelProvider)
            .build();
      }

      /**
       * A new factory is built on each call, over the seven-entry map above.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(
            getMapOfClassOfAndProviderOfViewModel());
      }
    }


    /**
     * Holds no state of its own; injection draws everything from the enclosing activity
     * subcomponent.
     */
    private final class CM_CPF$_R_ProfileFragmentSubcomponentImpl
        implements CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

      private CM_CPF$_R_ProfileFragmentSubcomponentImpl(
          CM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(com.ks.lion.ui.collect.profile.ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * ProfileFragment receives the activity's injector and view model factory rather than the
       * CollectFragment ones. Its factory therefore covers only the activity's five view models.
       */
      private com.ks.lion.ui.collect.profile.ProfileFragment injectProfileFragment(
          com.ks.lion.ui.collect.profile.ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            CollectToDoorOrderDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        com.ks.lion.ui.collect.profile.ProfileFragment_MembersInjector.injectViewModelFactory(instance,
            CollectToDoorOrderDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }



    private CollectToDoorOrderDetailActivitySubcomponentImpl(
        CollectToDoorOrderDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * repositoryProvider and reFundRepositoryProvider are read once here and captured by the view
     * model factories. They must already be assigned when this subcomponent is constructed, and a
     * later reassignment of those component fields is not seen by these factories.
     */
    private void initialize(CollectToDoorOrderDetailActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every CollectFragment instance gets its own builder
      // and subcomponent; nothing is cached.
      this.collectFragmentSubcomponentBuilderProvider =
          new Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder>() {
            @Override
            public CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder get() {
              return new CollectFragmentSubcomponentBuilder();
            }
          };

      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
              return new CM_CPF$_R_ProfileFragmentSubcomponentBuilder();
            }
          };

      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.collectViewModelProvider = CollectViewModel_Factory.create(repositoryProvider);

    }

    @Override
    public void inject(CollectToDoorOrderDetailActivity activity) {
      injectCollectToDoorOrderDetailActivity(activity);
    }

    /**
     * Base-class members are injected before this class's own. repositoryProvider.get() and
     * providePhotoManagerProvider.get() are called once per injection.
     */
    private CollectToDoorOrderDetailActivity injectCollectToDoorOrderDetailActivity(
        CollectToDoorOrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      CollectToDoorOrderDetailActivity_MembersInjector.injectPhotoManager(
          instance, providePhotoManagerProvider.get());
      CollectToDoorOrderDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }


    /**
     * Framework (android.app) fragments get an injector over an empty map, so no framework
     * fragment has a factory registered under this activity. Only the support fragments in the map
     * below can be injected.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }


    /**
     * The raw (Provider) casts are needed because a Provider of a subcomponent Builder is not a
     * Provider<AndroidInjector.Factory<...>> under Java's invariant generics. The value type is
     * only checked where a factory is used. Of the five pairs, the three refund builders come from
     * the component and the collect and profile builders are created in initialize().
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
              RefundCollectingFragment.class,
              (Provider) refundCollectingFragmentSubcomponentBuilderProvider,
              RefundInDeliveryFragment.class,
              (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider,
              RefundCompletedFragment.class,
              (Provider) refundCompletedFragmentSubcomponentBuilderProvider,
              CollectFragment.class,
              (Provider) collectFragmentSubcomponentBuilderProvider,
              com.ks.lion.ui.collect.profile.ProfileFragment.class,
              (Provider) profileFragmentSubcomponentBuilderProvider);
    }

    /**
     * Returns a new DispatchingAndroidInjector on each call. The activity and every
     * ProfileFragment each receive their own, all backed by the same five builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * PrintViewModel, TransPaymentViewModel, ScheduleOrderDetailViewModel and CollectViewModel
     * share repositoryProvider; RefundViewModel uses reFundRepositoryProvider. The casts widen
     * each *_Factory to Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          PrintViewModel.class,
          (Provider) printViewModelProvider,
          RefundViewModel.class,
          (Provider) refundViewModelProvider,
          TransPaymentViewModel.class,
          (Provider) transPaymentViewModelProvider,
          ScheduleOrderDetailViewModel.class,
          (Provider) scheduleOrderDetailViewModelProvider,
          CollectViewModel.class,
          (Provider) collectViewModelProvider);
    }

    /**
     * Every call builds a fresh map and a new AppViewModelFactory. The activity and each fragment
     * injected through it therefore hold separate factory instances over the same providers.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
