package com.ks.lion.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment_MembersInjector;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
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
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide graph. The three provider fields are read by every nested subcomponent through
 * DaggerAppComponent.this, so repository bindings are declared once here rather than per screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Subcomponent for DriverAddressActivity. It holds one builder provider per fragment type
   * injectable under this activity, and its fragment subcomponents call back into it for the
   * activity-level fragment injector.
   */
  private final class DriverAddressActivitySubcomponentImpl
      implements ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent {
    private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
        taskFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
        receiveFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>
        deliveryFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>
        motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>
        schedulingNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>
        newTaskFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>
        notReturnedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
        finishedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>
        driverIndexInfoFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>
        driverAddressFragmentSubcomponentBuilderProvider;

    /**
     * Every provider returns a new builder on each get(), so two fragments of the same type never
     * share a builder or the seed instance it holds. No assignment reads another, so their order
     * does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverAddressActivitySubcomponentBuilder builder) {
      this.taskFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder get() {
              return new TaskFragmentSubcomponentBuilder();
            }
          };
      this.receiveFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
              return new TM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
            }
          };
      this.deliveryFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder get() {
              return new DeliveryFragmentSubcomponentBuilder();
            }
          };
      this.motorcyclesNewOrderFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder get() {
              return new MotorcyclesNewOrderFragmentSubcomponentBuilder();
            }
          };
      this.schedulingNewOrderFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder get() {
              return new SchedulingNewOrderFragmentSubcomponentBuilder();
            }
          };
      this.newTaskFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder get() {
              return new NewTaskFragmentSubcomponentBuilder();
            }
          };
      this.notReturnedFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder get() {
              return new NotReturnedFragmentSubcomponentBuilder();
            }
          };
      this.finishedFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
              return new TM_CFF$_R_FinishedFragmentSubcomponentBuilder();
            }
          };
      this.driverIndexInfoFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder get() {
              return new DriverIndexInfoFragmentSubcomponentBuilder();
            }
          };
      this.driverAddressFragmentSubcomponentBuilderProvider =
          new Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>() {
            @Override
            public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder get() {
              return new DriverAddressFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(DriverAddressActivity activity) {
      injectDriverAddressActivity(activity);
    }

    /**
     * repositoryProvider.get() runs at injection time, so the outer field must already be assigned
     * when inject is called or this throws NullPointerException. The framework and support
     * fragment injectors come from two different getters and each must go to its matching setter.
     */
    private DriverAddressActivity injectDriverAddressActivity(DriverAddressActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Per-fragment subcomponent that builds a ViewModel factory over six ViewModel factories
     * backed by the outer component's repositories.
     */
    private final class DriverAddressFragmentSubcomponentImpl
        implements TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent {
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private DriverAddressFragmentSubcomponentImpl(
          DriverAddressFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new map is built on each call. ImmutableMap.Builder.build() throws
       * IllegalArgumentException on a duplicate key, so each ViewModel class may appear once. The
       * expected size of 6 only presizes the builder to match the six entries; a seventh entry
       * still works, but the hint should follow. The raw Provider casts let factories of different
       * ViewModel types share one map, because Java generics do not treat a factory of
       * PrintViewModel as a Provider<ViewModel>. The casts also hide a key paired with the wrong
       * factory from the compiler.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
            6)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(TaskViewModel.class, (Provider) taskViewModelProvider)
            .put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider)
            .build();
      }

      /**
       * Each call yields a new AppViewModelFactory over a freshly built map, so every injected
       * fragment gets its own factory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The outer provider fields are read now and the factories keep whatever values they hold at
       * this moment, so the outer component must assign them before any fragment subcomponent is
       * built. RefundViewModel uses reFundRepositoryProvider, NotReturnedViewModel uses
       * notReturnRepositoryProvider, and the other four share repositoryProvider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(DriverAddressFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(DriverAddressFragment fragment) {
        injectDriverAddressFragment(fragment);
      }

      /**
       * The child fragment injector comes from the enclosing activity subcomponent through the
       * qualified this, so fragments nested inside this one are resolved at activity level, not by
       * this subcomponent.
       */
      private DriverAddressFragment injectDriverAddressFragment(DriverAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DriverAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        DriverAddressFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Single-fragment builder. seedInstance must be called with a non-null fragment before
     * build().
     */
    private final class DriverAddressFragmentSubcomponentBuilder
        extends TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder {
      private DriverAddressFragment seedInstance;

      @Override
      public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent build() {
        // Fails fast with a message naming the fragment class when build() runs before
        // seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DriverAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new DriverAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DriverAddressFragment instance) {
        // checkNotNull throws NullPointerException on null, so a missing fragment is reported at
        // seeding rather than later at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same layout as the DriverAddressFragment subcomponent: same six factories, the same map
     * rules on duplicate keys and presizing, and the same dependence on outer providers being
     * assigned first.
     */
    private final class DriverIndexInfoFragmentSubcomponentImpl
        implements TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent {
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private DriverIndexInfoFragmentSubcomponentImpl(
          DriverIndexInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Must stay in step with the other fragment subcomponents' maps if a fragment is expected to
       * resolve the same ViewModel classes.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
            6)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(TaskViewModel.class, (Provider) taskViewModelProvider)
            .put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider)
            .build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(DriverIndexInfoFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(DriverIndexInfoFragment fragment) {
        injectDriverIndexInfoFragment(fragment);
      }

      /**
       * Child fragments again resolve through the activity subcomponent's support injector.
       */
      private DriverIndexInfoFragment injectDriverIndexInfoFragment(
          DriverIndexInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DriverAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        DriverIndexInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seed instance is required before build().
     */
    private final class DriverIndexInfoFragmentSubcomponentBuilder
        extends TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder {
      private DriverIndexInfoFragment seedInstance;

      @Override
      public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DriverIndexInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new DriverIndexInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DriverIndexInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same layout as the DriverAddressFragment subcomponent, injecting FinishedFragment with its
     * own factory and map.
     */
    private final class TM_CFF$_R_FinishedFragmentSubcomponentImpl
        implements TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent {
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private TM_CFF$_R_FinishedFragmentSubcomponentImpl(
          TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Duplicate keys make build() throw, and the size hint of 6 matches the six entries.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
            6)
            .put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(TaskViewModel.class, (Provider) taskViewModelProvider)
            .put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider)
            .build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Reads the outer provider fields at construction, so they must be assigned before this
       * subcomponent is built.
       */
      @SuppressWarnings("unchecked")
      private void initialize(TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider =
            TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(FinishedFragment fragment) {
        injectFinishedFragment(fragment);
      }

      /**
       * The child fragment injector comes from the activity subcomponent, not from this one.
       */
      private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DriverAddressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        FinishedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * build() throws IllegalStateException until seedInstance receives a non-null
     * FinishedFragment.
     */
    private final class TM_CFF$_R_FinishedFragmentSubcomponentBuilder
        extends TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
      private FinishedFragment seedInstance;

      @Override
      public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinishedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds the same six ViewModel factories as the other fragment subcomponents, set in
     * initialize at construction.
     */
    private final class NotReturnedFragmentSubcomponentImpl
        implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent {
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedFragmentSubcomponentImpl(NotReturnedFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
