package com.ks.lion.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment_MembersInjector;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverAddressFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeFinishedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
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
 * Holds the repository providers that every fragment subcomponent below reads when it builds its
 * view model factories, so all of them draw on the same three providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by initialize() in each fragment subcomponent at build time; reassigning it later does
   * not reach subcomponents that already exist, because they keep the provider passed in then.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  /**
   * Fragment subcomponents are non-static inner classes so they can read the enclosing component's
   * repository providers directly instead of having them passed in.
   */
  private final class DriverIndexInfoActivitySubcomponentImpl
      implements ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease
          .DriverIndexInfoActivitySubcomponent {

    /**
     * Collects the fragment before its subcomponent is built; build() refuses to run until
     * seedInstance() has been called.
     */
    private final class DriverAddressFragmentSubcomponentBuilder
        extends TaskModule_ContributeDriverAddressFragment$app_prodRelease
            .DriverAddressFragmentSubcomponent.Builder {
      private DriverAddressFragment seedInstance;

      /**
       * Rejects a null fragment up front, so a null argument fails here rather than later in
       * build().
       */
      @Override
      public void seedInstance(DriverAddressFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TaskModule_ContributeDriverAddressFragment$app_prodRelease
          .DriverAddressFragmentSubcomponent
          build() {
        // Guards against build() being called before seedInstance(); the message names the
        // fragment class that was left unset.
        if (seedInstance == null) {
          throw new IllegalStateException(DriverAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new DriverAddressFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Supplies a DriverAddressFragment with its child fragment injector and a view model factory
     * that covers all six view model types.
     */
    private final class DriverAddressFragmentSubcomponentImpl
        implements TaskModule_ContributeDriverAddressFragment$app_prodRelease
            .DriverAddressFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      /**
       * The factories must exist before the map is built, because ImmutableMap rejects null
       * values; running initialize() in the constructor makes sure of that.
       */
      private DriverAddressFragmentSubcomponentImpl(DriverAddressFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Maps each view model class to its provider, so the factory can build any of the six types
       * on request. A duplicate key would make build() throw IllegalArgumentException, so each
       * class may appear only once. The six passed to builderWithExpectedSize only sizes the
       * builder and does not limit the entry count.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // The raw Provider casts are needed because generics are invariant: a Provider of a
        // subclass is not a Provider<ViewModel>. Each value must yield an instance of the class it
        // is keyed by.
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
       * Builds a new map and a new factory on every call; each injection calls this once, so every
       * injected fragment gets its own factory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each factory captures the provider's value at this moment. PrintViewModel,
       * TransPaymentViewModel, ScheduleOrderDetailViewModel and TaskViewModel all share
       * repositoryProvider, while the refund and not-returned view models each use their own
       * repository.
       */
      private void initialize(final DriverAddressFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        // The builder parameter is not read here; all six factories depend only on the enclosing
        // component's providers.
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(DriverAddressFragment fragment) {
        injectDriverAddressFragment(fragment);
      }

      /**
       * Sets both injected members on the fragment and returns the same instance, so the caller
       * can chain on it.
       */
      private DriverAddressFragment injectDriverAddressFragment(DriverAddressFragment instance) {
        // Gives the fragment an injector for its own child fragments, separate from the view model
        // factory set on the next line.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        DriverAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Same seeding rule as for DriverAddressFragment: seedInstance() must be called with a
     * non-null fragment before build().
     */
    private final class DriverIndexInfoFragmentSubcomponentBuilder
        extends TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
            .DriverIndexInfoFragmentSubcomponent.Builder {
      private DriverIndexInfoFragment seedInstance;

      @Override
      public void seedInstance(DriverIndexInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
          .DriverIndexInfoFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DriverIndexInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new DriverIndexInfoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds the same six view model factories over the same shared providers as the
     * DriverAddressFragment subcomponent, but as separate instances.
     */
    private final class DriverIndexInfoFragmentSubcomponentImpl
        implements TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
            .DriverIndexInfoFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private DriverIndexInfoFragmentSubcomponentImpl(
          DriverIndexInfoFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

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

      private void initialize(final DriverIndexInfoFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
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
       * Both members are set on every injection; injecting the same fragment twice replaces its
       * factory with a newly built one.
       */
      private DriverIndexInfoFragment injectDriverIndexInfoFragment(DriverIndexInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        DriverIndexInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Seeding follows the same rule: build() throws IllegalStateException unless seedInstance()
     * has been given a non-null FinishedFragment.
     */
    private final class TM_CFF$_R_FinishedFragmentSubcomponentBuilder
        extends TaskModule_ContributeFinishedFragment$app_prodRelease
            .FinishedFragmentSubcomponent.Builder {
      private FinishedFragment seedInstance;

      @Override
      public void seedInstance(FinishedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TaskModule_ContributeFinishedFragment$app_prodRelease
          .FinishedFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
        }
        return new TM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives FinishedFragment the same six-entry view model map, built over the enclosing
     * component's providers.
     */
    private final class TM_CFF$_R_FinishedFragmentSubcomponentImpl
        implements TaskModule_ContributeFinishedFragment$app_prodRelease
            .FinishedFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private TM_CFF$_R_FinishedFragmentSubcomponentImpl(
          TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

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

      private void initialize(final TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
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

      private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        FinishedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Seeding follows the same rule: build() throws IllegalStateException unless seedInstance()
     * has been given a non-null NotReturnedFragment.
     */
    private final class NotReturnedFragmentSubcomponentBuilder
        extends TaskModule_ContributeUnreceiptedFragment$app_prodRelease
            .NotReturnedFragmentSubcomponent.Builder {
      private NotReturnedFragment seedInstance;

      @Override
      public void seedInstance(NotReturnedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TaskModule_ContributeUnreceiptedFragment$app_prodRelease
          .NotReturnedFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotReturnedFragment.class.getCanonicalName() + " must be set");
        }
        return new NotReturnedFragmentSubcomponentImpl(this);
      }
    }

    /**
     * NotReturnedFragment receives all six view model types, not only NotReturnedViewModel, so it
     * can request any of them from its factory.
     */
    private final class NotReturnedFragmentSubcomponentImpl
        implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease
            .NotReturnedFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private NotReturnedFragmentSubcomponentImpl(NotReturnedFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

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
       * notReturnRepositoryProvider is used only by NotReturnedViewModel; the other five factories
       * do not touch it.
       */
      private void initialize(final NotReturnedFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(NotReturnedFragment fragment) {
        injectNotReturnedFragment(fragment);
      }

      private NotReturnedFragment injectNotReturnedFragment(NotReturnedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        NotReturnedFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Seeding follows the same rule: build() throws IllegalStateException unless seedInstance()
     * has been given a non-null NewTaskFragment.
     */
    private final class NewTaskFragmentSubcomponentBuilder
        extends TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
            .NewTaskFragmentSubcomponent.Builder {
      private NewTaskFragment seedInstance;

      @Override
      public void seedInstance(NewTaskFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
          .NewTaskFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTaskFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Gives NewTaskFragment the same six view model factories over the shared repository
     * providers.
     */
    private final class NewTaskFragmentSubcomponentImpl
        implements TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
            .NewTaskFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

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

      private void initialize(final NewTaskFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider =
            ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
      }

      @Override
      public void inject(NewTaskFragment fragment) {
        injectNewTaskFragment(fragment);
      }

      private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        NewTaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Declares the same six factory types as the other fragment subcomponents, in a different
     * field order; field order has no effect on how the map is filled.
     */
    private final class SchedulingNewOrderFragmentSubcomponentImpl
        implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
            .SchedulingNewOrderFragmentSubcomponent {
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      /**
       * Creates its factories through initialize() during construction, as the other subcomponents
       * do.
       */
      private SchedulingNewOrderFragmentSubcomponentImpl(
          SchedulingNewOrderFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }

  }

}
