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
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
import com.ks.lion.ui.billing.activity.GoodsSizeStandardActivity;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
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
 * Root component. The subcomponents are inner classes and read these provider fields through
 * DaggerAppComponent.this, so the fields must be assigned before any subcomponent is built or
 * injects anything.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<Repository> repositoryProvider;

  // Activity subcomponent for goods size standards and the fragment subcomponents it hosts.
  private final class GoodsSizeStandardActivitySubcomponentImpl implements ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent {
    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the fragment classes the dispatching injector looks up when a fragment asks to be
      // injected. The first three entries come from the outer component, so refund fragments
      // hosted here resolve through the app-wide builders, and the last five are local to this
      // activity. The expected size of 8 only pre-sizes the builder, but it matches the entry
      // count. A repeated key makes build() throw IllegalArgumentException. The raw Provider casts
      // are needed because each provider is typed to its own subcomponent Builder, not to the
      // shared factory type. A fresh map is built on every call, while the providers inside it are
      // the shared fields.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(8).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatching injector is created on each call, but it always wraps the same set of
     * builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Suppresses the raw and unchecked conversions needed to store the anonymous providers under
     * the subcomponent Builder types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GoodsSizeStandardActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection gets its own builder and
      // seed instance. These fields must be set before inject runs, because the fragment map reads
      // them. No provider here refers to another, so their order does not matter.
      this.refundInfoFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder get() {
          return new RefundInfoFragmentSubcomponentBuilder();
        }
      };
      this.addressSelectFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder get() {
          return new AddressSelectFragmentSubcomponentBuilder();
        }
      };
      this.bindingModeAddressFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder get() {
          return new BindingModeAddressFragmentSubcomponentBuilder();
        }
      };
      this.refundBillingFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder get() {
          return new RefundBillingFragmentSubcomponentBuilder();
        }
      };
      this.goodsSizeStandardFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder get() {
          return new GoodsSizeStandardFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The instance returned by the helper is ignored; injection only mutates the activity in
     * place.
     */
    @Override
    public void inject(GoodsSizeStandardActivity activity) {
      injectGoodsSizeStandardActivity(activity);
    }

    private GoodsSizeStandardActivity injectGoodsSizeStandardActivity(GoodsSizeStandardActivity instance) {
      // The track repository is resolved at injection time from the outer component's provider,
      // not when the subcomponent is created.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector is backed by the activity-local map, so every fragment type
      // listed there can be injected while this activity hosts it.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class GoodsSizeStandardFragmentSubcomponentImpl implements RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      /**
       * The builder carries nothing this subcomponent needs, because the fragment only receives
       * the child fragment injector.
       */
      private GoodsSizeStandardFragmentSubcomponentImpl(GoodsSizeStandardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(GoodsSizeStandardFragment instance) {
        // The child injector is the activity's own dispatching injector, so fragments nested
        // inside this fragment are resolved against the same eight-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoodsSizeStandardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class GoodsSizeStandardFragmentSubcomponentBuilder extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      /**
       * Held only for the null check in build(); the subcomponent constructor receives this
       * builder but reads nothing from it.
       */
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent build() {
        // Fails fast when seedInstance was never called; seedInstance itself rejects null with a
        // NullPointerException. A fragment can therefore only be injected after it has been
        // seeded.
        if(seedInstance == null) {
          throw new IllegalStateException(GoodsSizeStandardFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodsSizeStandardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodsSizeStandardFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Keeps its own view model factories, so two fragment subcomponents never share factory
     * instances even when they use the same repository provider.
     */
    private final class RefundBillingFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      /**
       * Stored as concrete factory types and cast to Provider only when the view model map is
       * built.
       */
      private PrintViewModel_Factory printViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private RefundBillingFragmentSubcomponentImpl(RefundBillingFragmentSubcomponentBuilder builder) {

        // Runs in the constructor, so the factory fields are never null once the subcomponent
        // exists.
        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Each call builds a new five-entry map, and getAppViewModelFactory wraps it in a new
        // AppViewModelFactory, so every injected fragment gets its own factory while the view
        // model factories stay per subcomponent. A repeated key here throws at of().
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RefundBillingFragmentSubcomponentBuilder builder) {
        // Only RefundViewModel is built from reFundRepositoryProvider; the other four use
        // repositoryProvider. Providers are passed, not repositories, so no repository is fetched
        // until a view model is created. The outer provider fields are read once here, so they
        // must already be set when this subcomponent is built.
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(RefundBillingFragment fragment) {
        injectRefundBillingFragment(fragment);
      }

      private RefundBillingFragment injectRefundBillingFragment(RefundBillingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoodsSizeStandardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        // The child injector is set before the view model factory. Both are plain field injections
        // and do not depend on each other.
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Single-use seed holder; build() refuses to run until a non-null fragment has been seeded.
     */
    private final class RefundBillingFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(RefundBillingFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundBillingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundBillingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same five view model factories and wiring as the refund billing fragment subcomponent; only
     * the injected fragment type differs.
     */
    private final class BindingModeAddressFragmentSubcomponentImpl implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private BindingModeAddressFragmentSubcomponentImpl(BindingModeAddressFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BindingModeAddressFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(BindingModeAddressFragment fragment) {
        injectBindingModeAddressFragment(fragment);
      }

      private BindingModeAddressFragment injectBindingModeAddressFragment(BindingModeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoodsSizeStandardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class BindingModeAddressFragmentSubcomponentBuilder extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BindingModeAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new BindingModeAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindingModeAddressFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same five view model factories and wiring as the refund billing fragment subcomponent; only
     * the injected fragment type differs.
     */
    private final class AddressSelectFragmentSubcomponentImpl implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddressSelectFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AddressSelectFragment fragment) {
        injectAddressSelectFragment(fragment);
      }

      private AddressSelectFragment injectAddressSelectFragment(AddressSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoodsSizeStandardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class AddressSelectFragmentSubcomponentBuilder extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RefundInfoFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      /**
       * The builder is not read; the only member injected is the child fragment injector.
       */
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RefundInfoFragment fragment) {
        injectRefundInfoFragment(fragment);
      }

      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GoodsSizeStandardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class RefundInfoFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder {
      private RefundInfoFragment seedInstance;
    }
  }
}
