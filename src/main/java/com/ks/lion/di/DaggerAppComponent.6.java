package com.ks.lion.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.di.transformer.TransActivityBinding_SchedulePaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_TransReviseAmountActivity$app_prodRelease;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterOrderActivity$app_prodRelease;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleRejectPaymentActivity;
import com.ks.lion.ui.branch.scheduling.activity.TransPaymentActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity;
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundMainActivity$app_prodRelease;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease;
import com.ks.lion.ui.refund.activity.RefundMainActivity;
import com.ks.lion.ui.refund.activity.RefundMainActivity_MembersInjector;
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity;
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity_MembersInjector;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the activities below. Each activity has a builder that takes the activity
 * instance and a subcomponent that fills its injected members. The nested types are inner classes,
 * so they read the three providers below from the enclosing component rather than holding their
 * own copies.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used only for RefundViewModel. Every other ViewModel and the tracking repository go through
   * repositoryProvider.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Read only when injecting RefundOrderDetailActivity.
   */
  private Provider<PhotoManager> providePhotoManagerProvider;

  /**
   * Must be assigned before any subcomponent is built. Each initialize passes the current value of
   * this field into the factories, so a later reassignment is not seen by subcomponents that
   * already exist.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Collects the activity instance for one SchedulePaymentActivity subcomponent. The same pattern
   * repeats for each activity builder below.
   */
  private final class SchedulePaymentActivitySubcomponentBuilder
      extends TransActivityBinding_SchedulePaymentActivity$app_prodRelease.SchedulePaymentActivitySubcomponent.Builder {
    private SchedulePaymentActivity seedInstance;

    @Override
    public TransActivityBinding_SchedulePaymentActivity$app_prodRelease.SchedulePaymentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SchedulePaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new SchedulePaymentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SchedulePaymentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for one SchedulePaymentActivity. The four ViewModel factories are created once per
   * subcomponent and reused by every map that getAppViewModelFactory builds.
   */
  private final class SchedulePaymentActivitySubcomponentImpl implements TransActivityBinding_SchedulePaymentActivity$app_prodRelease.SchedulePaymentActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SchedulePaymentActivitySubcomponentImpl(SchedulePaymentActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * The map is empty, so this injector holds no fragment bindings and can inject no
     * android.app.Fragment. Each call returns a new instance.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Keys are the ViewModel classes that AppViewModelFactory can create for this activity. The
     * raw Provider casts are needed because a Provider<PrintViewModel> is not a
     * Provider<ViewModel> under Java generics. Adding the same class twice makes ImmutableMap.of
     * throw IllegalArgumentException. A new map is built on every call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * RefundViewModel gets the refund repository, and the other three share repositoryProvider.
     * The builder argument is not read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SchedulePaymentActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(SchedulePaymentActivity activity) {
      injectSchedulePaymentActivity(activity);
    }

    /**
     * BaseActivity members are set before the activity's own view model factory. The tracking
     * repository is fetched from repositoryProvider at injection time, once per inject call.
     */
    private SchedulePaymentActivity injectSchedulePaymentActivity(SchedulePaymentActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this so it calls the enclosing component's method, not
      // the same-named empty-map method in this class. Removing the qualifier would hand the
      // support fragment injector the empty one.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Uses TransPaymentActivity's members injector, so this compiles only while
      // SchedulePaymentActivity stays assignable to the type that injector accepts.
      TransPaymentActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same rules as SchedulePaymentActivitySubcomponentBuilder, for ScheduleRejectPaymentActivity.
   */
  private final class ScheduleRejectPaymentActivitySubcomponentBuilder
      extends TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease.ScheduleRejectPaymentActivitySubcomponent.Builder {
    private ScheduleRejectPaymentActivity seedInstance;

    @Override
    public TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease.ScheduleRejectPaymentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScheduleRejectPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new ScheduleRejectPaymentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScheduleRejectPaymentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as SchedulePaymentActivitySubcomponentImpl: four ViewModels, the BaseActivity
   * members, then the view model factory through TransPaymentActivity's injector.
   */
  private final class ScheduleRejectPaymentActivitySubcomponentImpl implements TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease.ScheduleRejectPaymentActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ScheduleRejectPaymentActivitySubcomponentImpl(ScheduleRejectPaymentActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleRejectPaymentActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(ScheduleRejectPaymentActivity activity) {
      injectScheduleRejectPaymentActivity(activity);
    }

    private ScheduleRejectPaymentActivity injectScheduleRejectPaymentActivity(ScheduleRejectPaymentActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Enclosing component's injector, as in the SchedulePaymentActivity subcomponent. Dropping
      // the qualifier would pick the empty local one.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Compiles only while ScheduleRejectPaymentActivity stays assignable to the type
      // TransPaymentActivity's injector accepts.
      TransPaymentActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same rules as the other builders, for TransReviseAmountActivity.
   */
  private final class TransReviseAmountActivitySubcomponentBuilder
      extends TransActivityBinding_TransReviseAmountActivity$app_prodRelease.TransReviseAmountActivitySubcomponent.Builder {
    private TransReviseAmountActivity seedInstance;

    @Override
    public TransActivityBinding_TransReviseAmountActivity$app_prodRelease.TransReviseAmountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransReviseAmountActivity.class.getCanonicalName() + " must be set");
      }
      return new TransReviseAmountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransReviseAmountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the schedule subcomponents, except the view model factory goes through
   * TransReviseAmountActivity's own members injector.
   */
  private final class TransReviseAmountActivitySubcomponentImpl implements TransActivityBinding_TransReviseAmountActivity$app_prodRelease.TransReviseAmountActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TransReviseAmountActivitySubcomponentImpl(TransReviseAmountActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransReviseAmountActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(TransReviseAmountActivity activity) {
      injectTransReviseAmountActivity(activity);
    }

    private TransReviseAmountActivity injectTransReviseAmountActivity(TransReviseAmountActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Enclosing component's injector, not the empty one defined in this class.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TransReviseAmountActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same rules as the other builders, for RefundOrderDetailActivity.
   */
  private final class RefundOrderDetailActivitySubcomponentBuilder
      extends RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease.RefundOrderDetailActivitySubcomponent.Builder {
    private RefundOrderDetailActivity seedInstance;

    @Override
    public RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease.RefundOrderDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundOrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundOrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundOrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only subcomponent here that also injects a PhotoManager. It offers the same four
   * ViewModels as the rest, not just RefundViewModel.
   */
  private final class RefundOrderDetailActivitySubcomponentImpl implements RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease.RefundOrderDetailActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundOrderDetailActivitySubcomponentImpl(RefundOrderDetailActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RefundOrderDetailActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(RefundOrderDetailActivity activity) {
      injectRefundOrderDetailActivity(activity);
    }

    private RefundOrderDetailActivity injectRefundOrderDetailActivity(RefundOrderDetailActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Enclosing component's injector, not the empty one defined in this class.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // PhotoManager comes from the enclosing component's provider and is fetched on each inject
      // call, after the BaseActivity members and before the view model factory.
      RefundOrderDetailActivity_MembersInjector.injectPhotoManager(instance, providePhotoManagerProvider.get());
      RefundOrderDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same rules as the other builders, for RefundMainActivity.
   */
  private final class RefundMainActivitySubcomponentBuilder
      extends RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent.Builder {
    private RefundMainActivity seedInstance;

    @Override
    public RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundMainActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for RefundMainActivity, with the same four-ViewModel map as the other subcomponents.
   */
  private final class RefundMainActivitySubcomponentImpl implements RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundMainActivitySubcomponentImpl(RefundMainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RefundMainActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(RefundMainActivity activity) {
      injectRefundMainActivity(activity);
    }

    private RefundMainActivity injectRefundMainActivity(RefundMainActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Enclosing component's injector, not the empty one defined in this class.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RefundMainActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Printer activity subcomponent. It has the same ViewModel map and empty fragment injector
   * helpers as the other activity subcomponents.
   */
  private final class PrinterOrderActivitySubcomponentImpl implements PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PrinterOrderActivitySubcomponentImpl(PrinterOrderActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same four keys as the other subcomponents. A duplicate class here would throw when the map
      // is built.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
