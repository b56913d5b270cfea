package com.ks.lion.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.DeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeUnreceiptedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel;
import com.ks.lion.ui.branch.task.TaskViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Needed because the view-model maps put typed factories under Provider<ViewModel> through raw
 * casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Shared by every fragment subcomponent below. Payment, task, schedule-detail and print view
  // models draw on this one repository provider.
  private Provider<Repository> repositoryProvider;

  // Read only by the refund view-model factory in each fragment subcomponent.
  private Provider<ReFundRepository> reFundRepositoryProvider;

  // Read only by the not-returned view-model factory in each fragment subcomponent.
  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  // The nested classes are inner (non-static), so their initialize() methods can read the outer
  // component's repository provider fields directly.
  private final class DriverAddressActivitySubcomponentImpl implements ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent {

    /**
     * Collects the DeliveryFragment to inject. seedInstance must be called before build().
     */
    private final class DeliveryFragmentSubcomponentBuilder extends TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder {
      private DeliveryFragment seedInstance;

      @Override
      public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent build() {
        // build() fails fast when seedInstance was never called. Callers must seed the fragment
        // first.
        if (seedInstance == null) {
          throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
        }
        return new DeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeliveryFragment instance) {
        // Preconditions.checkNotNull throws on null, so a null fragment is rejected here rather
        // than at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Owns its own set of six view-model factories. They are created once in the constructor and
     * reused for every inject() on this instance.
     */
    private final class DeliveryFragmentSubcomponentImpl implements TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      /**
       * initialize() must run here, before inject(), because the view-model map reads these
       * fields.
       */
      private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DeliveryFragmentSubcomponentBuilder builder) {
        // Each create call takes the reference the outer field holds at this moment. Reassigning
        // the outer provider fields later has no effect on this subcomponent, so they must be set
        // before any fragment subcomponent is built.
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);

      }

      /**
       * The injected instance returned by injectDeliveryFragment is discarded. Injection only
       * mutates the fragment.
       */
      @Override
      public void inject(DeliveryFragment fragment) {
        injectDeliveryFragment(fragment);
      }

      private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
        // The child-fragment injector goes into the field DaggerFragment declares, and the
        // view-model factory into the subclass field. Every fragment type here fills the same two
        // fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // A new AppViewModelFactory is made per injection. Two injected fragments never share a
        // factory object, but they do share the outer repository providers.
        DeliveryFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Rebuilt on every call, so each injection gets a new map holding the same six factories.
        // ImmutableMap's build() throws if two entries share a key, so each ViewModel class may
        // appear only once. put() throws on a null key or value, so this must not run before
        // initialize() has set every field. The size of 6 only presizes the builder. The raw
        // (Provider) casts are what the class-level unchecked/rawtypes suppression covers.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      /**
       * Each call builds a new map, so the factory never shares map state with one built earlier.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Same seed-then-build contract as the DeliveryFragment builder, for
     * MotorcyclesNewOrderFragment.
     */
    private final class MotorcyclesNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder {
      private MotorcyclesNewOrderFragment seedInstance;

      @Override
      public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent build() {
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
     * Same six view-model bindings as the DeliveryFragment subcomponent. A view model added to one
     * map needs adding to every fragment subcomponent's map, or that fragment cannot obtain it.
     */
    private final class MotorcyclesNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private MotorcyclesNewOrderFragmentSubcomponentImpl(MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Captures the outer repository providers at construction time, as in the DeliveryFragment
       * subcomponent.
       */
      private void initialize(final MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);

      }

      @Override
      public void inject(MotorcyclesNewOrderFragment fragment) {
        injectMotorcyclesNewOrderFragment(fragment);
      }

      private MotorcyclesNewOrderFragment injectMotorcyclesNewOrderFragment(
          MotorcyclesNewOrderFragment instance) {
        // Fills the DaggerFragment child injector first, then the fragment's own view-model
        // factory field.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        MotorcyclesNewOrderFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Same seed-then-build contract, for SchedulingNewOrderFragment.
     */
    private final class SchedulingNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder {
      private SchedulingNewOrderFragment seedInstance;

      @Override
      public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingNewOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingNewOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingNewOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same six view-model bindings as the other fragment subcomponents.
     */
    private final class SchedulingNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private SchedulingNewOrderFragmentSubcomponentImpl(SchedulingNewOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Outer repository providers are read once here. They must already be assigned.
       */
      private void initialize(final SchedulingNewOrderFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);

      }

      @Override
      public void inject(SchedulingNewOrderFragment fragment) {
        injectSchedulingNewOrderFragment(fragment);
      }

      private SchedulingNewOrderFragment injectSchedulingNewOrderFragment(
          SchedulingNewOrderFragment instance) {
        // Both fields are filled on every inject() call, replacing any earlier values.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        SchedulingNewOrderFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Same seed-then-build contract, for NewTaskFragment.
     */
    private final class NewTaskFragmentSubcomponentBuilder extends TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same six view-model bindings as the other fragment subcomponents.
     */
    private final class NewTaskFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Outer repository providers are read once here. They must already be assigned.
       */
      private void initialize(final NewTaskFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);

      }

      @Override
      public void inject(NewTaskFragment fragment) {
        injectNewTaskFragment(fragment);
      }

      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        // Both fields are filled on every inject() call, replacing any earlier values.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Same seed-then-build contract, for NotReturnedFragment.
     */
    private final class NotReturnedFragmentSubcomponentBuilder extends TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder {
      private NotReturnedFragment seedInstance;

      @Override
      public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotReturnedFragment.class.getCanonicalName() + " must be set");
        }
        return new NotReturnedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotReturnedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same six view-model bindings as the other fragment subcomponents, even though this fragment
     * is paired with the not-returned repository.
     */
    private final class NotReturnedFragmentSubcomponentImpl implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private NotReturnedFragmentSubcomponentImpl(NotReturnedFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Outer repository providers are read once here. They must already be assigned.
       */
      private void initialize(final NotReturnedFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);

      }

      @Override
      public void inject(NotReturnedFragment fragment) {
        injectNotReturnedFragment(fragment);
      }

      private NotReturnedFragment injectNotReturnedFragment(NotReturnedFragment instance) {
        // Both fields are filled on every inject() call, replacing any earlier values.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        NotReturnedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Declares the same six view-model factory fields as the other fragment subcomponents.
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
    }
  }
}
