package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrintDetailsActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterManagerActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterOrderActivity$app_prodRelease;
import com.ks.lion.ui.Printing.activity.PrintDetailsActivity;
import com.ks.lion.ui.Printing.activity.PrintDetailsActivity_MembersInjector;
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity;
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity_MembersInjector;
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity;
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity_MembersInjector;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.TaskFragment;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the repository providers and the refund fragment builder providers that every nested
 * subcomponent reads through DaggerAppComponent.this, so those fields must be assigned before any
 * nested subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  /**
   * Subcomponent built once per PrinterOrderActivity injection by
   * PrinterOrderActivitySubcomponentBuilder; its factories reach the repositories only through the
   * enclosing component's providers.
   */
  private final class PrinterOrderActivitySubcomponentImpl implements PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PrinterOrderActivitySubcomponentImpl(
        PrinterOrderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The enclosing provider references are read here, so an enclosing field still unassigned at
     * this point stays unassigned inside these factories.
     */
    private void initialize(final PrinterOrderActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(PrinterOrderActivity activity) {
      injectPrinterOrderActivity(activity);
    }

    /**
     * Fields are set in a fixed order: the BaseActivity members first, then the
     * PrinterOrderActivity members.
     */
    private PrinterOrderActivity injectPrinterOrderActivity(PrinterOrderActivity instance) {
      // This get() and the one in injectRepo are separate calls; they yield the same Repository
      // only if that provider is scoped.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // This class declares no method of this name, so this unqualified call and the qualified one
      // below both reach the enclosing component.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // This class declares no getAppViewModelFactory either, so the factory comes from the
      // enclosing component, not from the four factories set in initialize.
      PrinterOrderActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      PrinterOrderActivity_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      return instance;
    }
  }

  private final class PrinterOrderActivitySubcomponentBuilder extends PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent.Builder {
    private PrinterOrderActivity seedInstance;

    @Override
    public PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent build() {
      // build() requires seedInstance() to have been called first; without it this throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(PrinterOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new PrinterOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrinterOrderActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() only sees a null
      // seed when seedInstance() was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrinterManagerActivitySubcomponentImpl implements PrintActivityBinding_PrinterManagerActivity$app_prodRelease.PrinterManagerActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PrinterManagerActivitySubcomponentImpl(
        PrinterManagerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The map is empty, so asking this injector to inject any android.app.Fragment finds no
     * factory and fails; each call also makes a new injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider casts let each typed factory sit under Provider<ViewModel>. The map is
      // rebuilt on every call but holds the same four factory instances, and ImmutableMap.of
      // rejects a repeated key with IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    /**
     * Every call makes a new AppViewModelFactory, so each injected activity gets its own factory
     * over the shared view model factories.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(
          this.getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Three of the four factories take repositoryProvider; only RefundViewModel uses
     * reFundRepositoryProvider.
     */
    private void initialize(final PrinterManagerActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(PrinterManagerActivity activity) {
      injectPrinterManagerActivity(activity);
    }

    private PrinterManagerActivity injectPrinterManagerActivity(PrinterManagerActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // Unqualified, this resolves to this class's own empty android.app.Fragment injector above;
      // the qualified call on the next line goes to the enclosing component.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // This getAppViewModelFactory is this class's own, so the factories set in initialize are
      // the ones the activity receives.
      PrinterManagerActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      PrinterManagerActivity_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      return instance;
    }
  }

  private final class PrinterManagerActivitySubcomponentBuilder extends PrintActivityBinding_PrinterManagerActivity$app_prodRelease.PrinterManagerActivitySubcomponent.Builder {
    private PrinterManagerActivity seedInstance;

    @Override
    public PrintActivityBinding_PrinterManagerActivity$app_prodRelease.PrinterManagerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrinterManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new PrinterManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrinterManagerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrintDetailsActivitySubcomponentImpl implements PrintActivityBinding_PrintDetailsActivity$app_prodRelease.PrintDetailsActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PrintDetailsActivitySubcomponentImpl(
        PrintDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same empty android.app.Fragment injector as in PrinterManagerActivitySubcomponentImpl;
     * framework fragments of this activity cannot be injected through it.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(
          this.getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PrintDetailsActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(PrintDetailsActivity activity) {
      injectPrintDetailsActivity(activity);
    }

    /**
     * Unlike the two other printing activities, no injectRepo step runs here; the activity gets a
     * Repository only as its track repo.
     */
    private PrintDetailsActivity injectPrintDetailsActivity(PrintDetailsActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // Resolves to this class's own empty injector, while the next line's qualified call reaches
      // the enclosing component.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PrintDetailsActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class PrintDetailsActivitySubcomponentBuilder extends PrintActivityBinding_PrintDetailsActivity$app_prodRelease.PrintDetailsActivitySubcomponent.Builder {
    private PrintDetailsActivity seedInstance;

    @Override
    public PrintActivityBinding_PrintDetailsActivity$app_prodRelease.PrintDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrintDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new PrintDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrintDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mixes two sources of fragment builders: the three refund builders come from the enclosing
   * component and are shared, the ten task and driver builders are fields of this class.
   */
  private final class DriverAddressActivitySubcomponentImpl implements ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent {
    private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder> notReturnedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder> taskFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder> motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder> schedulingNewOrderFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder> driverIndexInfoFragmentSubcomponentBuilderProvider;

    private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder> driverAddressFragmentSubcomponentBuilderProvider;

    private DriverAddressActivitySubcomponentImpl(
        DriverAddressActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Works on android.app.Fragment; the androidx Fragment injector is the separately named
     * getDispatchingAndroidInjectorOfFragment2 below.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Here Fragment is the imported androidx.fragment.app.Fragment, not android.app.Fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends
        Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Thirteen entries match builderWithExpectedSize(13); the size is only a presizing hint, so
      // adding a fragment still works, but the count should follow. build() throws
      // IllegalArgumentException if two puts use the same fragment class. The raw casts let each
      // typed builder provider sit under Provider<AndroidInjector.Factory<? extends Fragment>>.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(13).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(TaskFragment.class, (Provider) taskFragmentSubcomponentBuilderProvider).put(ReceiveFragment.class, (Provider) receiveFragmentSubcomponentBuilderProvider).put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider).put(MotorcyclesNewOrderFragment.class, (Provider) motorcyclesNewOrderFragmentSubcomponentBuilderProvider).put(SchedulingNewOrderFragment.class, (Provider) schedulingNewOrderFragmentSubcomponentBuilderProvider).put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider).put(NotReturnedFragment.class, (Provider) notReturnedFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(DriverIndexInfoFragment.class, (Provider) driverIndexInfoFragmentSubcomponentBuilderProvider).put(DriverAddressFragment.class, (Provider) driverAddressFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call rebuilds both the map and the injector, so fragments injected at different times
     * get separate injectors over the same builder providers.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
