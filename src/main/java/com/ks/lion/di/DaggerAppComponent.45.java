package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.pay.NewPaymentActivity;
import com.ks.lion.ui.pay.PayAmountReviseActivity;
import com.ks.lion.ui.pay.PaymentActivity;
import com.ks.lion.ui.pay.PaymentActivity_MembersInjector;
import com.ks.lion.ui.pay.PaymentCollectionFragment;
import com.ks.lion.ui.pay.PaymentCollectionFragment_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity subcomponents are inner classes so they can read the repository
 * providers and refund fragment builder providers held in this object's fields. Every activity
 * therefore resolves those bindings through the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builder for the PaymentActivity subcomponent. seedInstance must be called before build, and it
   * is called again for each activity instance being injected.
   */
  private final class PaymentActivitySubcomponentBuilder
      extends ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent
          .Builder {
    private PaymentActivity seedInstance;

    @Override
    public ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent
        build() {
      // build fails fast if no activity was seeded. seedInstance can never store null, so this
      // check covers only the never-seeded case.
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new PaymentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentActivity instance) {
      // A null activity is rejected here, at seeding time, and not later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-PaymentActivity graph. It owns the payment fragment builder providers and the five
   * ViewModel factories. Its fragments reach these through PaymentActivitySubcomponentImpl.this,
   * so they share the activity's bindings.
   */
  private final class PaymentActivitySubcomponentImpl
      implements ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent {
    private Provider<
            PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                .PaymentCollectionFragmentSubcomponent.Builder>
        paymentCollectionFragmentSubcomponentBuilderProvider;

    private Provider<
            PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                .PaymentFreightFragmentSubcomponent.Builder>
        paymentFreightFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PaymentViewModel_Factory paymentViewModelProvider;

    /**
     * initialize must run before any map getter. ImmutableMap.of rejects null values, so reading
     * the providers earlier would throw a NullPointerException.
     */
    private PaymentActivitySubcomponentImpl(PaymentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no android.app.Fragment has a binding here. Only support-library
     * fragments can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Five fragment classes are mapped to their builder providers. The raw Provider casts bridge
     * the concrete Builder types to the wildcard value type. The three refund entries come from
     * the root component, and the two payment entries come from this subcomponent. ImmutableMap.of
     * throws if a class appears twice, so every key must be distinct.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<
              Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>of(
              RefundCollectingFragment.class,
              (Provider) refundCollectingFragmentSubcomponentBuilderProvider,
              RefundInDeliveryFragment.class,
              (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider,
              RefundCompletedFragment.class,
              (Provider) refundCompletedFragmentSubcomponentBuilderProvider,
              PaymentCollectionFragment.class,
              (Provider) paymentCollectionFragmentSubcomponentBuilderProvider,
              PaymentFreightFragment.class,
              (Provider) paymentFreightFragmentSubcomponentBuilderProvider);
    }

    /**
     * A fresh map and injector are built on every call. The activity and each fragment's child
     * injector each receive their own instance, backed by the same providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are the ViewModel classes that AppViewModelFactory is asked for. A class not listed
     * here has no provider in this factory. As with the fragment map, duplicate keys throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          PrintViewModel.class,
          (Provider) printViewModelProvider,
          RefundViewModel.class,
          (Provider) refundViewModelProvider,
          TransPaymentViewModel.class,
          (Provider) transPaymentViewModelProvider,
          ScheduleOrderDetailViewModel.class,
          (Provider) scheduleOrderDetailViewModelProvider,
          PaymentViewModel.class,
          (Provider) paymentViewModelProvider);
    }

    /**
     * A new factory is returned on each call. The activity, the collection fragment and the
     * freight fragment each get a separate AppViewModelFactory over the same providers.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The builder argument is not read. The seeded activity is not used as a binding anywhere in
     * this graph.
     */
    private void initialize(final PaymentActivitySubcomponentBuilder builder) {
      this.paymentCollectionFragmentSubcomponentBuilderProvider =
          new Provider<
              PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                  .PaymentCollectionFragmentSubcomponent.Builder>() {
            // Each get returns a new builder, so every fragment instance gets its own builder and
            // seed. No builder state is shared between fragments.
            @Override
            public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                    .PaymentCollectionFragmentSubcomponent.Builder
                get() {
              return new PaymentCollectionFragmentSubcomponentBuilder();
            }
          };
      this.paymentFreightFragmentSubcomponentBuilderProvider =
          new Provider<
              PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                  .PaymentFreightFragmentSubcomponent.Builder>() {
            @Override
            public PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                    .PaymentFreightFragmentSubcomponent.Builder
                get() {
              return new PaymentFreightFragmentSubcomponentBuilder();
            }
          };
      // Four of the ViewModels depend on the general Repository provider. RefundViewModel is the
      // only one built from the ReFundRepository provider.
      this.printViewModelProvider =
          PrintViewModel_Factory.create(
              DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider =
          RefundViewModel_Factory.create(
              DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider =
          TransPaymentViewModel_Factory.create(
              DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(
              DaggerAppComponent.this.repositoryProvider);
      this.paymentViewModelProvider =
          PaymentViewModel_Factory.create(
              DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }

    /**
     * Fields are injected in a fixed order: base-class members first, then the PaymentActivity
     * view model factory. trackRepo takes one value from repositoryProvider at injection time.
     * Whether that value is shared depends on how the root provider is bound.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      PaymentActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Same seeding contract as the activity builder. build throws IllegalStateException if
     * seedInstance was never called.
     */
    private final class PaymentCollectionFragmentSubcomponentBuilder
        extends PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
            .PaymentCollectionFragmentSubcomponent.Builder {
      private PaymentCollectionFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
              .PaymentCollectionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaymentCollectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCollectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCollectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentCollectionFragmentSubcomponentImpl
        implements PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
            .PaymentCollectionFragmentSubcomponent {
      /**
       * Holds no state of its own. Every dependency is read from the enclosing activity
       * subcomponent when inject runs.
       */
      private PaymentCollectionFragmentSubcomponentImpl(
          PaymentCollectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PaymentCollectionFragment fragment) {
        injectPaymentCollectionFragment(fragment);
      }

      /**
       * The child fragment injector uses the activity's support-fragment map. Fragments nested
       * inside this fragment can therefore be injected only if their class is one of the same five
       * keys.
       */
      private PaymentCollectionFragment injectPaymentCollectionFragment(
          PaymentCollectionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, PaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentCollectionFragment_MembersInjector.injectViewModelFactory(
            instance, PaymentActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class PaymentFreightFragmentSubcomponentBuilder
        extends PaymentModule_ContributePaymentFreightFragment$app_prodRelease
            .PaymentFreightFragmentSubcomponent.Builder {
      private PaymentFreightFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentFreightFragment$app_prodRelease
              .PaymentFreightFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaymentFreightFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFreightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFreightFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mirrors the collection fragment subcomponent. Both the child injector and the view model
     * factory come from the PaymentActivity graph.
     */
    private final class PaymentFreightFragmentSubcomponentImpl
        implements PaymentModule_ContributePaymentFreightFragment$app_prodRelease
            .PaymentFreightFragmentSubcomponent {
      private PaymentFreightFragmentSubcomponentImpl(
          PaymentFreightFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PaymentFreightFragment fragment) {
        injectPaymentFreightFragment(fragment);
      }

      private PaymentFreightFragment injectPaymentFreightFragment(PaymentFreightFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, PaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentFreightFragment_MembersInjector.injectViewModelFactory(
            instance, PaymentActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Per-NewPaymentActivity graph. Unlike PaymentActivity, this graph holds no ViewModel factories
   * at activity level. The activity itself receives no view model factory; only the base-class
   * members are injected.
   */
  private final class NewPaymentActivitySubcomponentImpl
      implements ActivityBindingModule_NewPaymentActivity$app_prodRelease
          .NewPaymentActivitySubcomponent {
    private Provider<
            PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                .PaymentCollectionFragmentSubcomponent.Builder>
        paymentCollectionFragmentSubcomponentBuilderProvider;

    private Provider<
            PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                .PaymentFreightFragmentSubcomponent.Builder>
        paymentFreightFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before any map getter, for the same null-value reason as in the
     * PaymentActivity subcomponent.
     */
    private NewPaymentActivitySubcomponentImpl(NewPaymentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no framework fragment can be injected under this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The keys are the same five fragment classes as under PaymentActivity. The payment entries
      // point at this subcomponent's own builder providers.
      return ImmutableMap
          .<
              Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>of(
              RefundCollectingFragment.class,
              (Provider) refundCollectingFragmentSubcomponentBuilderProvider,
              RefundInDeliveryFragment.class,
              (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider,
              RefundCompletedFragment.class,
              (Provider) refundCompletedFragmentSubcomponentBuilderProvider,
              PaymentCollectionFragment.class,
              (Provider) paymentCollectionFragmentSubcomponentBuilderProvider,
              PaymentFreightFragment.class,
              (Provider) paymentFreightFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only the fragment builder providers are set here. ViewModel providers live in the fragment
     * subcomponents instead.
     */
    private void initialize(final NewPaymentActivitySubcomponentBuilder builder) {
      this.paymentCollectionFragmentSubcomponentBuilderProvider =
          new Provider<
              PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                  .PaymentCollectionFragmentSubcomponent.Builder>() {
            @Override
            public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
                    .PaymentCollectionFragmentSubcomponent.Builder
                get() {
              return new PaymentCollectionFragmentSubcomponentBuilder();
            }
          };
      this.paymentFreightFragmentSubcomponentBuilderProvider =
          new Provider<
              PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                  .PaymentFreightFragmentSubcomponent.Builder>() {
            @Override
            public PaymentModule_ContributePaymentFreightFragment$app_prodRelease
                    .PaymentFreightFragmentSubcomponent.Builder
                get() {
              return new PaymentFreightFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(NewPaymentActivity activity) {
      injectNewPaymentActivity(activity);
    }

    /**
     * Only base-class members are injected, and nothing PaymentActivity-specific. Code in this
     * activity cannot rely on a view model factory field being set by injection.
     */
    private NewPaymentActivity injectNewPaymentActivity(NewPaymentActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class PaymentFreightFragmentSubcomponentBuilder
        extends PaymentModule_ContributePaymentFreightFragment$app_prodRelease
            .PaymentFreightFragmentSubcomponent.Builder {
      private PaymentFreightFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentFreightFragment$app_prodRelease
              .PaymentFreightFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaymentFreightFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFreightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFreightFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This freight fragment graph creates its own five ViewModel factories in initialize. Its
     * AppViewModelFactory does not share provider objects with any activity-level graph. Every
     * factory still reads from the same root repository providers.
     */
    private final class PaymentFreightFragmentSubcomponentImpl
        implements PaymentModule_ContributePaymentFreightFragment$app_prodRelease
            .PaymentFreightFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private PaymentViewModel_Factory paymentViewModelProvider;

      /**
       * initialize fills the provider fields before getAppViewModelFactory can read them. Without
       * this step, ImmutableMap.of would reject the null values.
       */
      private PaymentFreightFragmentSubcomponentImpl(
          PaymentFreightFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
            PrintViewModel.class,
            (Provider) printViewModelProvider,
            RefundViewModel.class,
            (Provider) refundViewModelProvider,
            TransPaymentViewModel.class,
            (Provider) transPaymentViewModelProvider,
            ScheduleOrderDetailViewModel.class,
            (Provider) scheduleOrderDetailViewModelProvider,
            PaymentViewModel.class,
            (Provider) paymentViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final PaymentFreightFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider =
            PrintViewModel_Factory.create(
                DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider =
            RefundViewModel_Factory.create(
                DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(
                DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(
                DaggerAppComponent.this.repositoryProvider);
        this.paymentViewModelProvider =
            PaymentViewModel_Factory.create(
                DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(PaymentFreightFragment fragment) {
        injectPaymentFreightFragment(fragment);
      }

      /**
       * The child injector comes from the enclosing NewPaymentActivity graph, but the view model
       * factory comes from this fragment's own graph.
       */
      private PaymentFreightFragment injectPaymentFreightFragment(PaymentFreightFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NewPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentFreightFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class PaymentCollectionFragmentSubcomponentImpl
        implements PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
            .PaymentCollectionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private PaymentViewModel_Factory paymentViewModelProvider;
    }
  }

  private Provider<
          RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease
              .RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<
          RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
              .RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<
          RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
              .RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Builder for the PayAmountReviseActivity subcomponent. It follows the same contract: seed once
   * with a non-null activity, then call build.
   */
  private final class PayAmountReviseActivitySubcomponentBuilder
      extends ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
          .PayAmountReviseActivitySubcomponent.Builder {
    private PayAmountReviseActivity seedInstance;

    @Override
    public ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
            .PayAmountReviseActivitySubcomponent
        build() {
      // This check fails only when seedInstance was never called, because seeding with null
      // already throws.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PayAmountReviseActivity.class.getCanonicalName() + " must be set");
      }
      return new PayAmountReviseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayAmountReviseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PayAmountReviseActivitySubcomponentImpl
      implements ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
          .PayAmountReviseActivitySubcomponent {

    /**
     * Builder for collection fragments under PayAmountReviseActivity. Each build needs a prior
     * seedInstance call.
     */
    private final class PaymentCollectionFragmentSubcomponentBuilder
        extends PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
            .PaymentCollectionFragmentSubcomponent.Builder {
      private PaymentCollectionFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
              .PaymentCollectionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaymentCollectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCollectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCollectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentCollectionFragmentSubcomponentImpl
        implements PaymentModule_ContributePaymentCollectionFragment$app_prodRelease
            .PaymentCollectionFragmentSubcomponent {
      /**
       * The builder is ignored. All bindings are read from
       * PayAmountReviseActivitySubcomponentImpl.this at injection time.
       */
      private PaymentCollectionFragmentSubcomponentImpl(
          PaymentCollectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PaymentCollectionFragment fragment) {
        injectPaymentCollectionFragment(fragment);
      }

      /**
       * Both the child fragment injector and the view model factory come from the enclosing
       * PayAmountReviseActivity graph. Nested fragments and ViewModels therefore resolve against
       * that activity's bindings.
       */
      private PaymentCollectionFragment injectPaymentCollectionFragment(
          PaymentCollectionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            PayAmountReviseActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentCollectionFragment_MembersInjector.injectViewModelFactory(
            instance, PayAmountReviseActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }
}
