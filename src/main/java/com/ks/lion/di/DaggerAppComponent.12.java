package com.ks.lion.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.DeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.ReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.TaskFragment;
import com.ks.lion.ui.branch.task.TaskFragment_MembersInjector;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel;
import com.ks.lion.ui.branch.task.TaskViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/*
 * Wires the fragment subcomponents under the driver-index screen, creating
 * their view model factories and injecting their fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The three repository providers are shared by every fragment subcomponent below. They are read
   * when each subcomponent runs initialize.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  /**
   * Subcomponent for DriverIndexInfoActivity. It holds the builders and implementations for the
   * five task fragments. Each fragment implementation keeps its own six view model factories, all
   * built over the same outer repository providers.
   */
  private final class DriverIndexInfoActivitySubcomponentImpl implements ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent {

    private final class SchedulingNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      @Override
      public void inject(SchedulingNewOrderFragment fragment) {
        injectSchedulingNewOrderFragment(fragment);
      }

      private SchedulingNewOrderFragment injectSchedulingNewOrderFragment(SchedulingNewOrderFragment instance) {
        // The child fragment injector on the DaggerFragment base is set first, then the fragment's
        // own view model factory field.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        SchedulingNewOrderFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The map must hold exactly one entry per view model class, and the six puts match the
        // expected size of 6. Guava's ImmutableMap builder throws IllegalArgumentException at
        // build() on a repeated key, so copying a put line by mistake fails at injection time
        // rather than silently replacing an entry. A new view model needs a field, an assignment
        // in initialize and a put here, in all five subcomponents.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // A new map and a new AppViewModelFactory are built on every injection. The six view model
        // factories behind them are created once per subcomponent in initialize and reused.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final SchedulingNewOrderFragmentSubcomponentBuilder builder) {
        // These calls read the outer repository provider fields as they are at this moment. Those
        // fields must already be assigned when a fragment subcomponent is built, because later
        // changes to them are not seen by factories made here.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        // RefundViewModel and NotReturnedViewModel each take their own repository provider. The
        // other four all share repositoryProvider.
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }
    }

    private final class SchedulingNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder {
      private SchedulingNewOrderFragment seedInstance;

      @Override
      public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance was never called, so a fragment
        // cannot get a subcomponent without being registered first.
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingNewOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingNewOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingNewOrderFragment instance) {
        // A null fragment is rejected here with NullPointerException, so build() only reaches its
        // own check when seedInstance was not called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same wiring as the scheduling fragment, for MotorcyclesNewOrderFragment. Changes to the view
     * model set must be mirrored in each of the five copies.
     */
    private final class MotorcyclesNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      /**
       * The factories are created once here, when the subcomponent is built, not on each
       * injection.
       */
      private MotorcyclesNewOrderFragmentSubcomponentImpl(MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(MotorcyclesNewOrderFragment fragment) {
        injectMotorcyclesNewOrderFragment(fragment);
      }

      private MotorcyclesNewOrderFragment injectMotorcyclesNewOrderFragment(MotorcyclesNewOrderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        MotorcyclesNewOrderFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Same six entries as the other fragments. Repeated keys make build() throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        // Reads the outer provider fields at construction time, so they must already be set.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }
    }

    private final class MotorcyclesNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder {
      private MotorcyclesNewOrderFragment seedInstance;

      @Override
      public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent build() {
        // Rejects a build without a seeded fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MotorcyclesNewOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new MotorcyclesNewOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MotorcyclesNewOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same wiring again, for DeliveryFragment.
     */
    private final class DeliveryFragmentSubcomponentImpl implements TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(DeliveryFragment fragment) {
        injectDeliveryFragment(fragment);
      }

      private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        DeliveryFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Same six entries as the other fragments. Repeated keys make build() throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final DeliveryFragmentSubcomponentBuilder builder) {
        // Reads the outer provider fields at construction time, so they must already be set.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }
    }

    private final class DeliveryFragmentSubcomponentBuilder extends TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder {
      private DeliveryFragment seedInstance;

      @Override
      public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent build() {
        // Rejects a build without a seeded fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
        }
        return new DeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeliveryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring for ReceiveFragment. Unlike the other four, it also injects a Repository directly.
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

      @Override
      public void inject(ReceiveFragment fragment) {
        injectReceiveFragment(fragment);
      }

      private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ReceiveFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        // The repository is fetched from the provider at injection time, after the view model
        // factory is set. Whether this is the same instance the view models get depends on how
        // repositoryProvider is bound.
        ReceiveFragment_MembersInjector.injectRepo(instance, repositoryProvider.get());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Same six entries as the other fragments. Repeated keys make build() throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        // Reads the outer provider fields at construction time, so they must already be set.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }
    }

    private final class TM_CRF$_R_ReceiveFragmentSubcomponentBuilder extends TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder {
      private ReceiveFragment seedInstance;

      @Override
      public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent build() {
        // Rejects a build without a seeded fragment.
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
     * Same wiring again, for TaskFragment.
     */
    private final class TaskFragmentSubcomponentImpl implements TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private TaskFragmentSubcomponentImpl(TaskFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(TaskFragment fragment) {
        injectTaskFragment(fragment);
      }

      private TaskFragment injectTaskFragment(TaskFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        TaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Same six entries as the other fragments. Repeated keys make build() throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final TaskFragmentSubcomponentBuilder builder) {
        // Reads the outer provider fields at construction time, so they must already be set.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }
    }

    private final class TaskFragmentSubcomponentBuilder extends TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder {
      private TaskFragment seedInstance;

      @Override
      public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent build() {
        // Rejects a build without a seeded fragment.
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
  }

  /**
   * Builder for the activity subcomponent. The activity must be seeded with a non-null instance
   * before build(), under the same rule as the fragment builders.
   */
  private final class DriverIndexInfoActivitySubcomponentBuilder extends ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent.Builder {
    private DriverIndexInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build() runs before seedInstance. The message names the activity class.
        throw new IllegalStateException(DriverIndexInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverIndexInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DriverIndexInfoActivity instance) {
      // A null activity fails here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
