package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.OrderMessageRepository;
import com.ks.lion.repo.paging.WelfareMessageRepository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.message.MessageActivity;
import com.ks.lion.ui.message.MessageModule_ContributeOrderMessageFragment$app_prodRelease;
import com.ks.lion.ui.message.MessageModule_ContributeWelfareMessageFragment$app_prodRelease;
import com.ks.lion.ui.message.OrderMessageFragment;
import com.ks.lion.ui.message.OrderMessageFragment_MembersInjector;
import com.ks.lion.ui.message.OrderMessageViewModel;
import com.ks.lion.ui.message.OrderMessageViewModel_Factory;
import com.ks.lion.ui.message.WelfareMessageFragment;
import com.ks.lion.ui.message.WelfareMessageFragment_MembersInjector;
import com.ks.lion.ui.message.WelfareMessageViewModel;
import com.ks.lion.ui.message.WelfareMessageViewModel_Factory;
import com.ks.lion.ui.pay.NewPaymentActivity;
import com.ks.lion.ui.pay.PaymentCollectionFragment;
import com.ks.lion.ui.pay.PaymentCollectionFragment_MembersInjector;
import com.ks.lion.ui.pay.PaymentModule_ContributePaymentCollectionFragment$app_prodRelease;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeCanceledFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_EnTruckingFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ScanEnTruckMainFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersViewModel_Factory;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel_Factory;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked warnings are suppressed because the raw (Provider) casts below turn typed view-model
 * factories and subcomponent builder providers into Provider<ViewModel> and
 * Provider<AndroidInjector.Factory<...>> map values.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers shared by every nested subcomponent through DaggerAppComponent.this; they
   * must be set before any activity or fragment is injected, since injection calls get() or passes
   * them straight into view-model factories.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<OrderMessageRepository> orderMessageRepositoryProvider;

  private Provider<WelfareMessageRepository> welfareMessageRepositoryProvider;

  /**
   * The three refund fragment builder providers live at app level, so every activity's fragment
   * map that lists them hands out the same builder providers.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Holds builder providers for six fragment kinds plus seven view-model factories for this
   * activity's scope.
   */
  private final class ScanEnTruckMainActivitySubcomponentImpl implements ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease.ScanEnTruckMainActivitySubcomponent {
    private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder> scanEnTruckMainFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder> enTruckingFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder> pendingDeliveryFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder> canceledFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private OrdersViewModel_Factory ordersViewModelProvider;

    private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

    private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

  }

  /**
   * Each payment fragment gets its own PaymentCollectionFragmentSubcomponentImpl through the
   * builder below.
   */
  private final class NewPaymentActivitySubcomponentImpl implements ActivityBindingModule_NewPaymentActivity$app_prodRelease.NewPaymentActivitySubcomponent {

    private final class PaymentCollectionFragmentSubcomponentImpl implements PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private PaymentViewModel_Factory paymentViewModelProvider;

      private PaymentCollectionFragmentSubcomponentImpl(PaymentCollectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Five class-to-factory pairs; ImmutableMap.of throws IllegalArgumentException on a
        // duplicate key and NullPointerException on a null value, so initialize() must run first.
        // The map and the AppViewModelFactory are built anew on every call, so two injections
        // never share a factory instance.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, PaymentViewModel.class, (Provider) paymentViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(PaymentCollectionFragmentSubcomponentBuilder builder) {
        // Only Provider references are captured here, not repository instances; a repository is
        // resolved when a view model is actually created. Every field used by
        // getMapOfClassOfAndProviderOfViewModel() must be assigned here, or building the map fails
        // on a null value.
        printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // RefundViewModel alone depends on the refund repository; the others here use the general
        // repository.
        refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        paymentViewModelProvider = PaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(PaymentCollectionFragment fragment) {
        injectPaymentCollectionFragment(fragment);
      }

      private PaymentCollectionFragment injectPaymentCollectionFragment(PaymentCollectionFragment fragment) {
        // Child fragments of this fragment are dispatched through the enclosing activity
        // subcomponent's injector, not one scoped to the fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, NewPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        // A fresh AppViewModelFactory is injected on each call; it covers the print, refund,
        // trans-payment, schedule-order-detail and payment view models.
        PaymentCollectionFragment_MembersInjector.injectViewModelFactory(fragment, getAppViewModelFactory());
        return fragment;
      }
    }

    private final class PaymentCollectionFragmentSubcomponentBuilder extends PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder {
      private PaymentCollectionFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent build() {
        // build() requires seedInstance() first; the seed is checked for presence, and the created
        // subcomponent receives only this builder.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentCollectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCollectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCollectionFragment fragment) {
        // checkNotNull makes a null fragment fail here with NullPointerException, so build() only
        // sees null when seedInstance() was never called.
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class MessageActivitySubcomponentImpl implements ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent {
    private Provider<MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent.Builder> orderMessageFragmentSubcomponentBuilderProvider;

    private Provider<MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent.Builder> welfareMessageFragmentSubcomponentBuilderProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Empty map: this activity binds no platform android.app.Fragment types, so dispatching any
      // such fragment through this injector finds no factory.
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are exact fragment classes. Three refund entries come from app-level providers and
      // two message entries from this activity's own providers. A duplicate key makes
      // ImmutableMap.of throw IllegalArgumentException.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider, RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider, RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider, OrderMessageFragment.class, (Provider) orderMessageFragmentSubcomponentBuilderProvider, WelfareMessageFragment.class, (Provider) welfareMessageFragmentSubcomponentBuilderProvider);
    }

    /**
     * Returns a new DispatchingAndroidInjector over a freshly built map on every call; the
     * activity and each fragment each hold their own instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(MessageActivitySubcomponentBuilder builder) {
      // get() returns a new builder each time, so every OrderMessageFragment instance gets its own
      // subcomponent and its own view-model factory map.
      orderMessageFragmentSubcomponentBuilderProvider = new Provider<MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent.Builder>() {
        @Override
        public MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent.Builder get() {
          return new OrderMessageFragmentSubcomponentBuilder();
        }
      };
      // Same pattern as above: one new builder per WelfareMessageFragment instance.
      welfareMessageFragmentSubcomponentBuilderProvider = new Provider<MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent.Builder>() {
        @Override
        public MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent.Builder get() {
          return new WelfareMessageFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    private MessageActivity injectMessageActivity(MessageActivity activity) {
      // repositoryProvider.get() runs at injection time, so the app-level providers must already
      // be initialized when a MessageActivity is injected.
      BaseActivity_MembersInjector.injectTrackRepo(activity, DaggerAppComponent.this.repositoryProvider.get());
      // The platform-fragment injector has an empty map, while the support-fragment injector below
      // carries the five fragment bindings.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment2());
      return activity;
    }

    private final class OrderMessageFragmentSubcomponentImpl implements MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private OrderMessageViewModel_Factory orderMessageViewModelProvider;

      private WelfareMessageViewModel_Factory welfareMessageViewModelProvider;

      private OrderMessageFragmentSubcomponentImpl(OrderMessageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Expected size 6 matches the six put calls; build() throws IllegalArgumentException on a
        // duplicate key and NullPointerException on a null factory. Both message view models are
        // registered here, so this fragment can obtain either one.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(OrderMessageViewModel.class, (Provider) orderMessageViewModelProvider)
            .put(WelfareMessageViewModel.class, (Provider) welfareMessageViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Assignment order is free because each factory depends only on app-level providers, but all
       * six fields must be set before getAppViewModelFactory() is called.
       */
      private void initialize(OrderMessageFragmentSubcomponentBuilder builder) {
        printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // The message view models use their own paging repositories, not the general repository.
        orderMessageViewModelProvider = OrderMessageViewModel_Factory.create(DaggerAppComponent.this.orderMessageRepositoryProvider);
        welfareMessageViewModelProvider = WelfareMessageViewModel_Factory.create(DaggerAppComponent.this.welfareMessageRepositoryProvider);
      }

      @Override
      public void inject(OrderMessageFragment fragment) {
        injectOrderMessageFragment(fragment);
      }

      private OrderMessageFragment injectOrderMessageFragment(OrderMessageFragment fragment) {
        // Child fragments resolve through the activity's support-fragment map, so nested refund or
        // message fragments get their matching subcomponents.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, MessageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        OrderMessageFragment_MembersInjector.injectViewModelFactory(fragment, getAppViewModelFactory());
        return fragment;
      }
    }

    private final class WelfareMessageFragmentSubcomponentImpl implements MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private OrderMessageViewModel_Factory orderMessageViewModelProvider;

      private WelfareMessageViewModel_Factory welfareMessageViewModelProvider;

      private WelfareMessageFragmentSubcomponentImpl(WelfareMessageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Identical six-entry map to the order message fragment's, so both message fragments can
        // obtain the same set of view models.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(OrderMessageViewModel.class, (Provider) orderMessageViewModelProvider)
            .put(WelfareMessageViewModel.class, (Provider) welfareMessageViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Same dependencies as the order message fragment's initialize(); keep the two in step when
       * a view model is added.
       */
      private void initialize(WelfareMessageFragmentSubcomponentBuilder builder) {
        printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        orderMessageViewModelProvider = OrderMessageViewModel_Factory.create(DaggerAppComponent.this.orderMessageRepositoryProvider);
        welfareMessageViewModelProvider = WelfareMessageViewModel_Factory.create(DaggerAppComponent.this.welfareMessageRepositoryProvider);
      }

      @Override
      public void inject(WelfareMessageFragment fragment) {
        injectWelfareMessageFragment(fragment);
      }

      private WelfareMessageFragment injectWelfareMessageFragment(WelfareMessageFragment fragment) {
        // Uses the same activity-level support-fragment injector as the order message fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, MessageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        WelfareMessageFragment_MembersInjector.injectViewModelFactory(fragment, getAppViewModelFactory());
        return fragment;
      }
    }

    private final class OrderMessageFragmentSubcomponentBuilder extends MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent.Builder {
      private OrderMessageFragment seedInstance;

      @Override
      public MessageModule_ContributeOrderMessageFragment$app_prodRelease.OrderMessageFragmentSubcomponent build() {
        // Throws IllegalStateException naming the fragment class when build() runs before
        // seedInstance().
        if (seedInstance == null) {
          throw new IllegalStateException(OrderMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderMessageFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class WelfareMessageFragmentSubcomponentBuilder extends MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent.Builder {
      private WelfareMessageFragment seedInstance;

      @Override
      public MessageModule_ContributeWelfareMessageFragment$app_prodRelease.WelfareMessageFragmentSubcomponent build() {
        // Same seed rule as the order message builder: seedInstance() with a non-null fragment
        // must come before build().
        if (seedInstance == null) {
          throw new IllegalStateException(WelfareMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new WelfareMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelfareMessageFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builds MessageActivitySubcomponentImpl; each build() yields a new subcomponent with new
   * fragment builder providers.
   */
  private final class MessageActivitySubcomponentBuilder extends ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent build() {
      // Without a seeded activity, build() fails with IllegalStateException naming
      // MessageActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds NewPaymentActivitySubcomponentImpl under the same seed-before-build rule.
   */
  private final class NewPaymentActivitySubcomponentBuilder extends ActivityBindingModule_NewPaymentActivity$app_prodRelease.NewPaymentActivitySubcomponent.Builder {
    private NewPaymentActivity seedInstance;

    @Override
    public ActivityBindingModule_NewPaymentActivity$app_prodRelease.NewPaymentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new NewPaymentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPaymentActivity activity) {
      // A null activity fails here with NullPointerException rather than later in build().
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
