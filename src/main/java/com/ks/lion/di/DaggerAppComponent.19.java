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
import com.ks.lion.ui.billing.activity.SeleCityActivity;
import com.ks.lion.ui.billing.activity.SeleCityActivity_MembersInjector;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity;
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
 * Root of the injection graph. It owns the repository providers and the refund-fragment builder
 * providers that the nested activity and fragment subcomponents read through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared with every nested subcomponent. It must be assigned before any subcomponent is built,
   * because their initializers read it at that point.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * The three refund fragment builder providers live at this level, so fragments injected under
   * SeleCityActivity can also resolve them.
   */
  private Provider<
          RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease
              .RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<
          RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
              .RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<
          RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
              .RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Per-activity graph for SeleCityActivity. Its fragment and ViewModel maps combine providers
   * from the root with providers it creates itself.
   */
  private final class SeleCityActivitySubcomponentImpl
      implements ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent {
    private Provider<
            RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease
                .RefundInfoFragmentSubcomponent.Builder>
        refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<
            RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease
                .AddressSelectFragmentSubcomponent.Builder>
        addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<
            RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease
                .BindingModeAddressFragmentSubcomponent.Builder>
        bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<
            RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                .RefundBillingFragmentSubcomponent.Builder>
        refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<
            RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
                .GoodsSizeStandardFragmentSubcomponent.Builder>
        goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundBillingViewModel_Factory refundBillingViewModelProvider;

    /**
     * The builder carries no state that is read here. Everything is wired in initialize.
     */
    private SeleCityActivitySubcomponentImpl(SeleCityActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The map is empty, so no android.app.Fragment can be resolved through this injector. Only
     * support fragments are covered, by the injector from
     * getDispatchingAndroidInjectorOfFragment2.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              of());
    }

    /**
     * Eight entries: three refund fragments from the root and five billing fragments from this
     * subcomponent. The expected size only pre-sizes the builder. Guava's build() rejects a
     * duplicate class key, so adding a fragment that is already listed fails at injection time.
     * The raw (Provider) casts are needed because Java generics do not treat Provider<X.Builder>
     * as a Provider<AndroidInjector.Factory<? extends Fragment>>.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(8)
          .put(
              RefundCollectingFragment.class,
              (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
          .put(
              RefundInDeliveryFragment.class,
              (Provider)
                  DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(
              RefundCompletedFragment.class,
              (Provider)
                  DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
          .put(
              RefundInfoFragment.class,
              (Provider) refundInfoFragmentSubcomponentBuilderProvider)
          .put(
              AddressSelectFragment.class,
              (Provider) addressSelectFragmentSubcomponentBuilderProvider)
          .put(
              BindingModeAddressFragment.class,
              (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider)
          .put(
              RefundBillingFragment.class,
              (Provider) refundBillingFragmentSubcomponentBuilderProvider)
          .put(
              GoodsSizeStandardFragment.class,
              (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh injector on every call, so callers must not rely on getting
     * the same instance twice.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are the ViewModel classes that AppViewModelFactory can create inside this activity. A
     * ViewModel class missing here cannot be supplied by this factory. Guava's of() also rejects a
     * repeated key.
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
          RefundBillingViewModel.class,
          (Provider) refundBillingViewModelProvider);
    }

    /**
     * A new factory is made on each call. It wraps the providers, not ViewModel instances, so each
     * creation goes through the matching *_Factory.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each builder provider returns a new builder on every get(). A seed set for one fragment
     * therefore never leaks into another injection. The ViewModel factories read the root's
     * repository providers here, so those fields must be set before this subcomponent is
     * constructed. Otherwise a null provider is captured.
     */
    private void initialize(final SeleCityActivitySubcomponentBuilder builder) {
      this.refundInfoFragmentSubcomponentBuilderProvider =
          new Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease
              .RefundInfoFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease
                    .RefundInfoFragmentSubcomponent.Builder
                get() {
              return new RefundInfoFragmentSubcomponentBuilder();
            }
          };
      this.addressSelectFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease
                  .AddressSelectFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease
                    .AddressSelectFragmentSubcomponent.Builder
                get() {
              return new AddressSelectFragmentSubcomponentBuilder();
            }
          };
      this.bindingModeAddressFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease
                  .BindingModeAddressFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease
                    .BindingModeAddressFragmentSubcomponent.Builder
                get() {
              return new BindingModeAddressFragmentSubcomponentBuilder();
            }
          };
      this.refundBillingFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                  .RefundBillingFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                    .RefundBillingFragmentSubcomponent.Builder
                get() {
              return new RefundBillingFragmentSubcomponentBuilder();
            }
          };
      this.goodsSizeStandardFragmentSubcomponentBuilderProvider =
          new Provider<
              RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
                  .GoodsSizeStandardFragmentSubcomponent.Builder>() {
            @Override
            public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
                    .GoodsSizeStandardFragmentSubcomponent.Builder
                get() {
              return new GoodsSizeStandardFragmentSubcomponentBuilder();
            }
          };
      // PrintViewModel, TransPaymentViewModel, ScheduleOrderDetailViewModel and
      // RefundBillingViewModel all draw on repositoryProvider. Only RefundViewModel uses
      // reFundRepositoryProvider.
      this.printViewModelProvider =
          PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider =
          RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider =
          TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundBillingViewModelProvider =
          RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    /**
     * Entry point called with the activity instance. All its fields are filled in one pass.
     */
    @Override
    public void inject(SeleCityActivity activity) {
      injectSeleCityActivity(activity);
    }

    /**
     * get() on the repository provider runs at injection time, not at subcomponent creation. The
     * framework injector has an empty map. The support injector gets the eight-entry map, so
     * fragments attached to this activity resolve against it.
     */
    private SeleCityActivity injectSeleCityActivity(SeleCityActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SeleCityActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Holds no state of its own. Injection is handed to the enclosing activity subcomponent's
     * injectRefundBillingFragment.
     */
    private final class RefundBillingFragmentSubcomponentImpl
        implements
            RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease
                .RefundBillingFragmentSubcomponent {
      private RefundBillingFragmentSubcomponentImpl(
          RefundBillingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RefundBillingFragment fragment) {
        injectRefundBillingFragment(fragment);
      }
    }

    /**
     * Used once per fragment. seedInstance must be called with a non-null fragment before build().
     * A null argument fails in checkNotNull, and build() without a seed throws
     * IllegalStateException naming the fragment class.
     */
    private final class GoodsSizeStandardFragmentSubcomponentBuilder
        extends
            RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent
                .Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease
              .GoodsSizeStandardFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GoodsSizeStandardFragment.class.getCanonicalName() + " must be set");
        }
        // The seed is only checked for presence. The subcomponent constructor does not read it.
        return new GoodsSizeStandardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodsSizeStandardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the child fragment injector. This fragment has no ViewModel factory of its own.
     */
    private final class GoodsSizeStandardFragmentSubcomponentImpl
        implements
            RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      private GoodsSizeStandardFragmentSubcomponentImpl(
          GoodsSizeStandardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(
          GoodsSizeStandardFragment instance) {
        // Uses the activity's support-fragment map, so fragments nested inside
        // GoodsSizeStandardFragment resolve the same eight entries as fragments attached directly
        // to the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null
   * BatchDetailActivity before build(), or build() throws IllegalStateException.
   */
  private final class BatchDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent.Builder {
    private BatchDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BatchDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BatchDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BatchDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for BatchDetailActivity. It nests the SchedulingFragment subcomponent,
   * which in turn nests the profile fragments.
   */
  private final class BatchDetailActivitySubcomponentImpl implements ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent {

    /**
     * One builder per SchedulingFragment injection. A missing seed fails in build(), a null seed
     * fails in seedInstance.
     */
    private final class SchedulingFragmentSubcomponentBuilder extends SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder {
      private SchedulingFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for SchedulingFragment. The profile-related fragments below take their child injector
     * and ViewModel factory from this scope, not from the activity.
     */
    private final class SchedulingFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {

      /**
       * Follows the same seed rules as the other builders. The name is kept as it stands.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
          }
          // The seed is not passed on. The impl constructor ignores the builder.
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        /**
         * Both values come from the enclosing SchedulingFragment scope. Fragments nested in
         * ProfileFragment therefore resolve against that scope's map, and its ViewModels come from
         * that scope's factory.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(instance, SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Seed rules match the other builders. The built subcomponent is
       * EvaluateFragmentSubcomponentImpl.
       */
      private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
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
       * Seed rules match the other builders. Without a seed, build() throws before any injection
       * happens.
       */
      private final class DistanceRankFragmentSubcomponentBuilder extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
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

      private final class DistanceRankFragmentSubcomponentImpl implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DistanceRankFragment fragment) {
          injectDistanceRankFragment(fragment);
        }

        /**
         * Same wiring as ProfileFragment: child injector and ViewModel factory both come from the
         * enclosing SchedulingFragment scope.
         */
        private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Seed rules match the other builders. Both failure cases surface before inject is reached.
       */
      private final class HonorRankFragmentSubcomponentBuilder extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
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

      private final class HonorRankFragmentSubcomponentImpl implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
        private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(HonorRankFragment fragment) {
          injectHonorRankFragment(fragment);
        }

        /**
         * Same wiring as the other profile fragments. Each call to getAppViewModelFactory makes a
         * new factory for this fragment.
         */
        private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SchedulingFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          HonorRankFragment_MembersInjector.injectViewModelFactory(instance, SchedulingFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
    }
  }
}
