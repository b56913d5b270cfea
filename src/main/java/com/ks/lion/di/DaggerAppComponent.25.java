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
import com.ks.lion.ui.billing.activity.RefundBillingActivity;
import com.ks.lion.ui.billing.activity.RefundBillingActivity_MembersInjector;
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
 * Unchecked and raw-type warnings are suppressed because the injector and view-model maps store
 * typed providers through raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This provider feeds the activity's tracking repository and four of the five view-model
  // factories. Subcomponents read it through DaggerAppComponent.this, so it must be assigned
  // before any of them is built.
  private Provider<Repository> repositoryProvider;

  // Of the view models bound below, only RefundViewModel is built from this provider.
  private Provider<ReFundRepository> reFundRepositoryProvider;

  // These three fragment builder providers belong to the outer component. They are also put into
  // each RefundBillingActivity fragment map, so refund fragments can be injected under that
  // activity too.
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private final class GoodsSizeStandardActivitySubcomponentImpl implements ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent {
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

  // build() throws IllegalStateException until a non-null activity has been seeded. seedInstance
  // rejects null through Preconditions.checkNotNull.
  private final class GoodsSizeStandardActivitySubcomponentBuilder extends ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent.Builder {
    private GoodsSizeStandardActivity seedInstance;

    @Override
    public ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsSizeStandardActivity.class.getCanonicalName() + " must be set");
      }
      return new GoodsSizeStandardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsSizeStandardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // This subcomponent serves one RefundBillingActivity. Its fragment builder providers and
  // view-model factories are set once in initialize, and every injector or factory it hands out
  // reads those fields.
  private final class RefundBillingActivitySubcomponentImpl implements ActivityBindingModule_RefundBillingActivity$app_prodRelease.RefundBillingActivitySubcomponent {
    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundBillingViewModel_Factory refundBillingViewModelProvider;

    private RefundBillingActivitySubcomponentImpl(RefundBillingActivitySubcomponentBuilder builder) {

      // This must run before any map getter is used, because the getters read the fields that
      // initialize assigns.
      initialize(builder);

    }

    // No framework fragments are bound, so this injector gets an empty map.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Each call builds a new map of eight entries: the three refund fragments bound in the outer
     * component plus the five billing fragments bound here. ImmutableMap rejects null values, so
     * calling this before initialize, or before the outer providers are set, throws
     * NullPointerException. A repeated key makes build() throw IllegalArgumentException. The
     * expected size of 8 only presizes the map; keep it equal to the number of put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(8).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * This is the support fragment injector for this activity. A fragment class missing from the
     * map above cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Five view models are keyed by class. PrintViewModel, TransPaymentViewModel,
     * ScheduleOrderDetailViewModel and RefundBillingViewModel share repositoryProvider, while
     * RefundViewModel uses reFundRepositoryProvider. A duplicate key makes of() throw
     * IllegalArgumentException.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider);
    }

    /**
     * A new factory and a new map are made on every call. The activity and each fragment that
     * takes one therefore hold separate factory objects built over the same providers.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RefundBillingActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection gets its own subcomponent
      // instead of sharing one.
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
      // The outer provider references are read at this point. Assigning a different provider to
      // the outer component later does not change what these factories use.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(RefundBillingActivity activity) {
      injectRefundBillingActivity(activity);
    }

    /**
     * The order is: tracking repository, then the framework and support fragment injectors, then
     * the view-model factory. repositoryProvider.get() is called again on every injection.
     */
    private RefundBillingActivity injectRefundBillingActivity(RefundBillingActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RefundBillingActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * All fragment builders here follow the same contract. seedInstance rejects null through
     * Preconditions.checkNotNull, and build() throws IllegalStateException if no fragment was
     * seeded.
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

    /**
     * Only a child fragment injector is set for this fragment; it receives no view-model factory.
     */
    private final class RefundInfoFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(RefundInfoFragment fragment) {
        injectRefundInfoFragment(fragment);
      }

      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        // Child fragments resolve against the same eight-entry activity map, so a nested fragment
        // must be one of those classes.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class AddressSelectFragmentSubcomponentBuilder extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressSelectFragmentSubcomponentImpl implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(AddressSelectFragment fragment) {
        injectAddressSelectFragment(fragment);
      }

      private AddressSelectFragment injectAddressSelectFragment(AddressSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // Each injection builds a fresh AppViewModelFactory, so this fragment does not share the
        // activity's factory object.
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class BindingModeAddressFragmentSubcomponentBuilder extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build(
          ) {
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

    private final class BindingModeAddressFragmentSubcomponentImpl implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      private BindingModeAddressFragmentSubcomponentImpl(
          BindingModeAddressFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(BindingModeAddressFragment fragment) {
        injectBindingModeAddressFragment(fragment);
      }

      private BindingModeAddressFragment injectBindingModeAddressFragment(
          BindingModeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // This works like the AddressSelectFragment path: a child fragment injector followed by a
        // new view-model factory.
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class RefundBillingFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build(
          ) {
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

    private final class RefundBillingFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      private RefundBillingFragmentSubcomponentImpl(
          RefundBillingFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(RefundBillingFragment fragment) {
        injectRefundBillingFragment(fragment);
      }

      private RefundBillingFragment injectRefundBillingFragment(RefundBillingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // The view-model factory comes from the same five-entry map as the activity's, so this
        // fragment can obtain any of those five view models.
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class GoodsSizeStandardFragmentSubcomponentBuilder extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent build(
          ) {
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
     * As with RefundInfoFragment, only the child fragment injector is set and no view-model
     * factory is injected.
     */
    private final class GoodsSizeStandardFragmentSubcomponentImpl implements RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      private GoodsSizeStandardFragmentSubcomponentImpl(
          GoodsSizeStandardFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(
          GoodsSizeStandardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }
  }

  // build() needs a seeded activity. The members of the new subcomponent are all created in its
  // initialize method.
  private final class RefundBillingActivitySubcomponentBuilder extends ActivityBindingModule_RefundBillingActivity$app_prodRelease.RefundBillingActivitySubcomponent.Builder {
    private RefundBillingActivity seedInstance;

    @Override
    public ActivityBindingModule_RefundBillingActivity$app_prodRelease.RefundBillingActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundBillingActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundBillingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundBillingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
