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
import com.ks.lion.ui.billing.activity.RefundAddressActivity;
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
 * Root component. Nested subcomponents reach its repository providers and refund fragment builders
 * through DaggerAppComponent.this, so those fields must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for the refund info activity. It owns the builder providers for the five billing
   * fragments that feed its support-fragment map.
   */
  private final class RefundInfoActivitySubcomponentImpl implements ActivityBindingModule_RefundInfoActivity$app_prodRelease.RefundInfoActivitySubcomponent {
    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private RefundInfoActivitySubcomponentImpl(RefundInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // No platform fragment classes are bound, so this injector holds an empty map and can
      // resolve no android.app.Fragment. Only androidx fragments are served, through the second
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map merges the three refund fragment builders held by the outer component with the
      // five billing fragment builders held by this activity, eight entries in all, which matches
      // the expected size. The builder throws at build() if a fragment class is bound twice, so a
      // class can be contributed at only one of the two levels. The raw casts are needed because a
      // Provider of a concrete subcomponent Builder is not a Provider of AndroidInjector.Factory
      // under Java's invariant generics.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(8).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A new injector and a new map are built on every call, and nothing is cached. Every
      // fragment injection therefore sees the provider fields as they stand at that moment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Subcomponent for the refund address activity. Its fragment subcomponents take their
   * child-fragment injector from this class.
   */
  private final class RefundAddressActivitySubcomponentImpl implements ActivityBindingModule_RefundAddressActivity$app_prodRelease.RefundAddressActivitySubcomponent {

    private RefundAddressActivity injectRefundAddressActivity(RefundAddressActivity instance) {
      // The three members are set in a fixed order: track repository, framework-fragment injector,
      // support-fragment injector. The repository is fetched from the provider on every injection.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Subcomponent for AddressSelectFragment. It carries its own set of five ViewModel factories,
     * built once per subcomponent.
     */
    private final class AddressSelectFragmentSubcomponentImpl implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      /**
       * The constructor does all setup through initialize. The providers are therefore non-null
       * before inject can run.
       */
      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final AddressSelectFragmentSubcomponentBuilder builder) {
        // Each factory wraps the repository provider rather than a repository instance. The
        // repository is fetched whenever a ViewModel is created, not once per fragment.
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // This is the only ViewModel here built from the refund repository. The other four take
        // the general repository.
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
        // The child injector is the activity's support-fragment injector. Fragments nested inside
        // this one resolve against the same eight-entry map as top-level fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RefundAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        // The ViewModel factory is set after the child injector. It serves the five ViewModel
        // classes listed in the map below.
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.of rejects duplicate keys, so each ViewModel class may appear once. The raw
        // casts adapt Provider<SpecificViewModel> to Provider<ViewModel>.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // A new factory is built for each injection, so fragments never share a factory instance.
        // They share only the underlying providers.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builder for the AddressSelectFragment subcomponent. It must be seeded exactly once with a
     * non-null fragment before build.
     */
    private final class AddressSelectFragmentSubcomponentBuilder extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        // The build fails fast when seedInstance was never called. Because seedInstance rejects
        // null, this check only catches the unseeded case.
        if (seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment instance) {
        // checkNotNull throws NullPointerException on null, so a null instance is never stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for BindingModeAddressFragment. It has the same five-ViewModel setup as the
     * address-select subcomponent.
     */
    private final class BindingModeAddressFragmentSubcomponentImpl implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private BindingModeAddressFragmentSubcomponentImpl(BindingModeAddressFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The wiring matches the address-select subcomponent. RefundViewModel uses the refund
       * repository and the other four use the general repository.
       */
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RefundAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builder for the BindingModeAddressFragment subcomponent. A null seed is rejected
     * immediately, and a missing seed is rejected at build.
     */
    private final class BindingModeAddressFragmentSubcomponentBuilder extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BindingModeAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new BindingModeAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindingModeAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for RefundBillingFragment. It uses the same five ViewModel factories as the
     * other billing fragments.
     */
    private final class RefundBillingFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private RefundBillingFragmentSubcomponentImpl(RefundBillingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RefundBillingFragmentSubcomponentBuilder builder) {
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RefundAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builder for the RefundBillingFragment subcomponent. It requires a non-null seed before
     * build.
     */
    private final class RefundBillingFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RefundBillingFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundBillingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundBillingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for GoodsSizeStandardFragment. It holds no ViewModel factories, so only the
     * child-fragment injector is set.
     */
    private final class GoodsSizeStandardFragmentSubcomponentImpl implements RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      private GoodsSizeStandardFragmentSubcomponentImpl(GoodsSizeStandardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      /**
       * No ViewModel factory is injected here. The fragment receives only the activity's
       * support-fragment injector.
       */
      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(GoodsSizeStandardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RefundAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    /**
     * Builder for the GoodsSizeStandardFragment subcomponent. It requires a non-null seed before
     * build.
     */
    private final class GoodsSizeStandardFragmentSubcomponentBuilder extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoodsSizeStandardFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodsSizeStandardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodsSizeStandardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for RefundInfoFragment. Like the goods-size subcomponent, it injects only the
     * child-fragment injector.
     */
    private final class RefundInfoFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RefundInfoFragment fragment) {
        injectRefundInfoFragment(fragment);
      }

      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RefundAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    /**
     * Builder for the RefundInfoFragment subcomponent. It requires a non-null seed before build.
     */
    private final class RefundInfoFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder {
      private RefundInfoFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RefundInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the refund address activity subcomponent. It rejects a null seed at once and
   * rejects a missing seed at build.
   */
  private final class RefundAddressActivitySubcomponentBuilder extends ActivityBindingModule_RefundAddressActivity$app_prodRelease.RefundAddressActivitySubcomponent.Builder {
    private RefundAddressActivity seedInstance;

    @Override
    public ActivityBindingModule_RefundAddressActivity$app_prodRelease.RefundAddressActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundAddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
