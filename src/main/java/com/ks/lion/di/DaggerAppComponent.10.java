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
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity;
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.ReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.TaskFragment;
import com.ks.lion.ui.branch.task.TaskFragment_MembersInjector;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverAddressFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeFinishedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeUnreceiptedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel;
import com.ks.lion.ui.branch.task.TaskViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.order.FinishedFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the app's Dagger graph. The refund builder providers and the three repository providers
 * below are read by nested subcomponents, so they must be assigned before any subcomponent is
 * constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Read by the refund view model factories in each fragment subcomponent's initialize().
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  /**
   * Shared by the print, trans-payment, schedule-detail and task view model factories, and handed
   * directly to activities and ReceiveFragment.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Collects the activity before building its subcomponent. build() fails fast instead of
   * producing a subcomponent with no seed.
   */
  private final class DriverAddressActivitySubcomponentBuilder
      extends ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent.Builder {
    private DriverAddressActivity seedInstance;

    @Override
    public ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent build() {
      // seedInstance() must be called first. Otherwise build() throws IllegalStateException naming
      // the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(DriverAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DriverAddressActivity instance) {
      // A null instance is rejected here, so the field is either unset or non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DriverAddressActivitySubcomponentImpl implements ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent {
    /**
     * Same seed contract as the activity builder: seedInstance(non-null) must come before build().
     */
    private final class TaskFragmentSubcomponentBuilder
        extends TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder {
      private TaskFragment seedInstance;

      @Override
      public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TaskFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-TaskFragment subcomponent. Its view model factories are created once in initialize() and
     * reused for every AppViewModelFactory this subcomponent hands out.
     */
    private final class TaskFragmentSubcomponentImpl implements TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent {
      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      /**
       * initialize() must run before any getter, because the map below reads the fields it
       * assigns.
       */
      private TaskFragmentSubcomponentImpl(TaskFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * The raw (Provider) casts are needed because Provider<FooViewModel> is not a
       * Provider<ViewModel> under Java generics. The unchecked warning is suppressed for that
       * reason.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Six entries, so the size hint is 6. The hint only presizes and does not cap, so add a
        // key and bump it together. ImmutableMap's builder rejects a repeated class key at
        // build(), so each ViewModel class may appear once.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      /**
       * A new map and factory are built on every call, so each injection gets its own
       * AppViewModelFactory over the same six view model providers.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each create() captures the outer provider field's value at this moment. An outer provider
       * still null here would stay null inside the factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TaskFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(TaskFragment fragment) {
        injectTaskFragment(fragment);
      }

      /**
       * The child fragment injector comes first, then the view model factory. Both are freshly
       * built per call.
       */
      private TaskFragment injectTaskFragment(TaskFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        TaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Same seed contract as the other builders. Only the class name differs.
     */
    private final class TM_CRF$_R_ReceiveFragmentSubcomponentBuilder
        extends TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder {
      private ReceiveFragment seedInstance;

      @Override
      public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReceiveFragment.class.getCanonicalName() + " must be set");
        }
        return new TM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReceiveFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds the same six view model providers as TaskFragmentSubcomponentImpl, built the same way.
     * Keep the two lists in step when adding a ViewModel.
     */
    private final class TM_CRF$_R_ReceiveFragmentSubcomponentImpl implements TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private TM_CRF$_R_ReceiveFragmentSubcomponentImpl(TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Raw casts for the same generics reason as in the task fragment map. Size hint 6 matches
       * the six put() calls.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Reads the outer repository providers at construction, so they must already be set.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(ReceiveFragment fragment) {
        injectReceiveFragment(fragment);
      }

      /**
       * Besides the factory, ReceiveFragment also takes a Repository directly from
       * repositoryProvider.get() at injection time.
       */
      private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ReceiveFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        ReceiveFragment_MembersInjector.injectRepo(instance, repositoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity subcomponent. It maps ten task and driver fragments from its own builder providers,
   * plus the three refund fragments from the outer component, to their subcomponent builders.
   */
  private final class DriverIndexInfoActivitySubcomponentImpl implements ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent {
    private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>
        deliveryFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>
        driverAddressFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>
        driverIndexInfoFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
        finishedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>
        motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>
        newTaskFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>
        notReturnedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
        receiveFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>
        schedulingNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
        taskFragmentSubcomponentBuilderProvider;

    /**
     * initialize() assigns every builder provider. The fragment map reads them, so it must not be
     * built before the constructor finishes.
     */
    private DriverIndexInfoActivitySubcomponentImpl(DriverIndexInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Framework android.app.Fragment has no bindings here. The empty map means this injector finds
     * no factory for any framework fragment.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Thirteen keys: three refund fragments plus ten task and driver fragments, hence the size
     * hint of 13. A fragment class missing from this map cannot be injected through this activity.
     * A class listed twice makes build() throw.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(13).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(TaskFragment.class, (Provider) taskFragmentSubcomponentBuilderProvider).put(ReceiveFragment.class, (Provider) receiveFragmentSubcomponentBuilderProvider).put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider).put(MotorcyclesNewOrderFragment.class, (Provider) motorcyclesNewOrderFragmentSubcomponentBuilderProvider).put(SchedulingNewOrderFragment.class, (Provider) schedulingNewOrderFragmentSubcomponentBuilderProvider).put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider).put(NotReturnedFragment.class, (Provider) notReturnedFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(DriverIndexInfoFragment.class, (Provider) driverIndexInfoFragmentSubcomponentBuilderProvider).put(DriverAddressFragment.class, (Provider) driverAddressFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Support-library Fragment injector. It is rebuilt from a fresh map on every call instead of
     * being cached.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final DriverIndexInfoActivitySubcomponentBuilder builder) {
      // Each anonymous Provider returns a new builder on every get(). No builder or seed is ever
      // shared between two fragment injections.
      this.taskFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder get() {
          return new TaskFragmentSubcomponentBuilder();
        }
      };
      this.receiveFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
          return new TM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
        }
      };
      this.deliveryFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder get() {
          return new DeliveryFragmentSubcomponentBuilder();
        }
      };
      this.motorcyclesNewOrderFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder get() {
          return new MotorcyclesNewOrderFragmentSubcomponentBuilder();
        }
      };
      this.schedulingNewOrderFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder get() {
          return new SchedulingNewOrderFragmentSubcomponentBuilder();
        }
      };
      this.newTaskFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder get() {
          return new NewTaskFragmentSubcomponentBuilder();
        }
      };
      this.notReturnedFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder get() {
          return new NotReturnedFragmentSubcomponentBuilder();
        }
      };
      // The returned builder type has a different name from the provider field. Keep the field
      // type and the returned class in step.
      this.finishedFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
          return new TM_CFF$_R_FinishedFragmentSubcomponentBuilder();
        }
      };
      this.driverIndexInfoFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder get() {
          return new DriverIndexInfoFragmentSubcomponentBuilder();
        }
      };
      this.driverAddressFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>() {
        @Override
        public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder get() {
          return new DriverAddressFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DriverIndexInfoActivity activity) {
      injectDriverIndexInfoActivity(activity);
    }

    /**
     * Three members are set here: the track repository, the framework-fragment injector with no
     * bindings, and the support-fragment injector with the thirteen bindings above.
     */
    private DriverIndexInfoActivity injectDriverIndexInfoActivity(DriverIndexInfoActivity instance) {
      // The repository is fetched at injection time, not captured at subcomponent construction.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

}
