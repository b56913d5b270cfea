package com.ks.lion.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.account.ui.activity.LoginChooseActivity;
import com.ks.lion.JPushReceiver;
import com.ks.lion.repo.SharedPreferenceStorage;
import com.ks.lion.service.ElectricityService;
import com.ks.lion.service.LocationService;
import com.ks.lion.test.TestActivity;
import com.ks.lion.ui.CollectMainActivity;
import com.ks.lion.ui.MainActivity;
import com.ks.lion.ui.Printing.activity.PrintDetailsActivity;
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity;
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity;
import com.ks.lion.ui.SchedulingMainActivity;
import com.ks.lion.ui.SplashActivity;
import com.ks.lion.ui.TrunkMainActivity;
import com.ks.lion.ui.billing.activity.GoodsSizeStandardActivity;
import com.ks.lion.ui.billing.activity.RefundAddressActivity;
import com.ks.lion.ui.billing.activity.RefundBillingActivity;
import com.ks.lion.ui.billing.activity.RefundInfoActivity;
import com.ks.lion.ui.billing.activity.RefundResultActivity;
import com.ks.lion.ui.billing.activity.SeleCityActivity;
import com.ks.lion.ui.branch.LineDetailActivity;
import com.ks.lion.ui.branch.OrderDetailActivity;
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity;
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity;
import com.ks.lion.ui.branch.profile.AvatarActivity;
import com.ks.lion.ui.branch.profile.WalletActivity;
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity;
import com.ks.lion.ui.branch.profile.bill.BillActivity;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity;
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity;
import com.ks.lion.ui.branch.profile.gold.GoldActivity;
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity;
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity;
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity;
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity;
import com.ks.lion.ui.branch.profile.honor.HonorActivity;
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity;
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity;
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleRejectPaymentActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity;
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity;
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity;
import com.ks.lion.ui.map.AddressSearchActivity;
import com.ks.lion.ui.map.AddressSelectActivity;
import com.ks.lion.ui.map.OrderBatchLineMapActivity;
import com.ks.lion.ui.map.OrderDistributionMapActivity;
import com.ks.lion.ui.map.OrderMapActivity;
import com.ks.lion.ui.map.PerformanceDetailActivity;
import com.ks.lion.ui.map.SearchRouteActivity;
import com.ks.lion.ui.message.MessageActivity;
import com.ks.lion.ui.pay.NewPaymentActivity;
import com.ks.lion.ui.pay.PayAmountReviseActivity;
import com.ks.lion.ui.pay.PaymentActivity;
import com.ks.lion.ui.pay.WithdrawActivity;
import com.ks.lion.ui.photo.CropPhotoActivity;
import com.ks.lion.ui.photo.TakePhotoActivity;
import com.ks.lion.ui.refund.activity.RefundMainActivity;
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.scan.ScanQRCodeActivity;
import com.ks.lion.ui.serach.WaybillSearchActivity;
import com.ks.lion.ui.settings.NavigationSettingsActivity;
import com.ks.lion.ui.settings.PasswordModifyActivity;
import com.ks.lion.ui.settings.PermissionSettingActivity;
import com.ks.lion.ui.settings.RoleSettingsActivity;
import com.ks.lion.ui.settings.SettingsActivity;
import com.ks.lion.ui.settings.WorkStatusActivity;
import com.ks.lion.ui.trunk.CreateTruckBatchActivity;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity;
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity;
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity;
import com.ks.lion.ui.trunk.order.WaybillDetailActivity;
import com.ks.re_common.di.CommonAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires the app's Android components to their subcomponent builders so that dagger.android can
 * inject them. Each map pairs a class with a builder Provider. The raw (Provider) casts below are
 * needed because Provider<...Subcomponent.Builder> is not assignable to
 * Provider<AndroidInjector.Factory<? extends T>> under Java's invariant generics, and the
 * annotation silences the resulting unchecked and rawtype warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Source of the application Context for getSharedPreferenceStorage(). It must be assigned before
  // that method runs, or the call dereferences null.
  private CommonAppComponent commonAppComponent;

  // Each field holds a Provider of a builder, not a built subcomponent. A fresh subcomponent is
  // produced only when an injector asks for one, so declaring these costs nothing until a matching
  // component is injected.
  private Provider<ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease.CreateTruckBatchActivitySubcomponent.Builder> createTruckBatchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent.Builder> loadingByScanCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DomainSwitchActivity$app_prodRelease.DomainSwitchActivitySubcomponent.Builder> domainSwitchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease.GoodsSizeStandardActivitySubcomponent.Builder> goodsSizeStandardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectMainActivity$app_prodRelease.CollectMainActivitySubcomponent.Builder> collectMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoginChooseActivity$app_prodRelease.LoginChooseActivitySubcomponent.Builder> loginChooseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent.Builder> billActivitySubcomponentBuilderProvider;

  // The binding module is named WorkRecordsActivity, but its subcomponent is the
  // HistoryOrderActivity one, and the activity map registers it under HistoryOrderActivity.class.
  // Changing that key moves which activity this builder serves.
  private Provider<ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent.Builder> historyOrderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease.CollectToDoorOrderDetailActivitySubcomponent.Builder> collectToDoorOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent.Builder> avatarActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent.Builder> honorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BatchDistanceListActivity$app_prodRelease.BatchDistanceListActivitySubcomponent.Builder> batchDistanceListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent.Builder> cropPhotoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddressSelectActivity$app_prodRelease.AddressSelectActivitySubcomponent.Builder> addressSelectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddressSearchActivity$app_prodRelease.AddressSearchActivitySubcomponent.Builder> addressSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent.Builder> goldFormActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent.Builder> goldActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent.Builder> achievementsListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent.Builder> dayOrderNumActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent.Builder> filterDateActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent.Builder> goldRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent.Builder> batchDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent.Builder> lineDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease.DriverIndexInfoActivitySubcomponent.Builder> driverIndexInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DriverAddressActivity$app_prodRelease.DriverAddressActivitySubcomponent.Builder> driverAddressActivitySubcomponentBuilderProvider;

  // Activity class to builder lookup used by the activity injector. Every call builds a new map.
  // ImmutableMap rejects null values, so every provider field read here must already be assigned,
  // or build() throws NullPointerException. A class put twice makes build() throw
  // IllegalArgumentException, so adding an activity means adding exactly one put.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size is only a capacity hint. It matches the 72 puts below (MainActivity
    // through ScheduleOrderWithMapActivity). A different count still works, but the hint should be
    // kept in step when entries are added or removed.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(
        72)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SchedulingMainActivity.class, (Provider) schedulingMainActivitySubcomponentBuilderProvider)
        .put(TrunkMainActivity.class, (Provider) trunkMainActivitySubcomponentBuilderProvider)
        .put(CollectMainActivity.class, (Provider) collectMainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginChooseActivity.class, (Provider) loginChooseActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(
            NavigationSettingsActivity.class,
            (Provider) navigationSettingsActivitySubcomponentBuilderProvider)
        .put(RoleSettingsActivity.class, (Provider) roleSettingsActivitySubcomponentBuilderProvider)
        .put(BillActivity.class, (Provider) billActivitySubcomponentBuilderProvider)
        .put(HistoryOrderActivity.class, (Provider) historyOrderActivitySubcomponentBuilderProvider)
        .put(PushBillActivity.class, (Provider) pushBillActivitySubcomponentBuilderProvider)
        .put(OrderMapActivity.class, (Provider) orderMapActivitySubcomponentBuilderProvider)
        .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(CollectToDoorOrderDetailActivity.class, (Provider) collectToDoorOrderDetailActivitySubcomponentBuilderProvider)
        .put(WaybillDetailActivity.class, (Provider) waybillDetailActivitySubcomponentBuilderProvider)
        .put(
            ScanEnTruckMainActivity.class,
            (Provider) scanEnTruckMainActivitySubcomponentBuilderProvider)
        .put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider)
        .put(NewPaymentActivity.class, (Provider) newPaymentActivitySubcomponentBuilderProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentBuilderProvider)
        .put(
            PayAmountReviseActivity.class,
            (Provider) payAmountReviseActivitySubcomponentBuilderProvider)
        .put(
            PasswordModifyActivity.class,
            (Provider) passwordModifyActivitySubcomponentBuilderProvider)
        .put(
            PermissionSettingActivity.class,
            (Provider) permissionSettingActivitySubcomponentBuilderProvider)
        .put(WorkStatusActivity.class, (Provider) workStatusActivitySubcomponentBuilderProvider)
        .put(TakePhotoActivity.class, (Provider) takePhotoActivitySubcomponentBuilderProvider)
        .put(WalletActivity.class, (Provider) walletActivitySubcomponentBuilderProvider)
        .put(WithdrawActivity.class, (Provider) withdrawActivitySubcomponentBuilderProvider)
        .put(AvatarActivity.class, (Provider) avatarActivitySubcomponentBuilderProvider)
        .put(HonorActivity.class, (Provider) honorActivitySubcomponentBuilderProvider)
        .put(
            BatchDistanceListActivity.class,
            (Provider) batchDistanceListActivitySubcomponentBuilderProvider)
        .put(CropPhotoActivity.class, (Provider) cropPhotoActivitySubcomponentBuilderProvider)
        .put(
            OrderDistributionMapActivity.class,
            (Provider) orderDistributionMapActivitySubcomponentBuilderProvider)
        .put(
            AddressSelectActivity.class,
            (Provider) addressSelectActivitySubcomponentBuilderProvider)
        .put(
            AddressSearchActivity.class,
            (Provider) addressSearchActivitySubcomponentBuilderProvider)
        .put(GoldFormActivity.class, (Provider) goldFormActivitySubcomponentBuilderProvider)
        .put(GoldActivity.class, (Provider) goldActivitySubcomponentBuilderProvider)
        .put(
            AchievementsListActivity.class,
            (Provider) achievementsListActivitySubcomponentBuilderProvider)
        .put(
            DayOrderNumActivity.class,
            (Provider) dayOrderNumActivitySubcomponentBuilderProvider)
        .put(FilterDateActivity.class, (Provider) filterDateActivitySubcomponentBuilderProvider)
        .put(GoldRecordActivity.class, (Provider) goldRecordActivitySubcomponentBuilderProvider)
        .put(TestActivity.class, (Provider) testActivitySubcomponentBuilderProvider)
        .put(
            CreateTruckBatchActivity.class,
            (Provider) createTruckBatchActivitySubcomponentBuilderProvider)
        .put(
            LoadingByScanCodeActivity.class,
            (Provider) loadingByScanCodeActivitySubcomponentBuilderProvider)
        .put(
            OrderPackageDetailActivity.class,
            (Provider) orderPackageDetailActivitySubcomponentBuilderProvider)
        .put(
            QuickScanCodeActivity.class,
            (Provider) quickScanCodeActivitySubcomponentBuilderProvider)
        .put(SearchRouteActivity.class, (Provider) searchRouteActivitySubcomponentBuilderProvider)
        .put(WaybillSearchActivity.class, (Provider) waybillSearchActivitySubcomponentBuilderProvider)
        .put(DomainSwitchActivity.class, (Provider) domainSwitchActivitySubcomponentBuilderProvider)
        .put(OrderBatchLineMapActivity.class, (Provider) orderBatchLineMapActivitySubcomponentBuilderProvider)
        .put(PerformanceDetailActivity.class, (Provider) performanceDetailActivitySubcomponentBuilderProvider)
        .put(RefundBillingActivity.class, (Provider) refundBillingActivitySubcomponentBuilderProvider)
        .put(
            GoodsSizeStandardActivity.class,
            (Provider) goodsSizeStandardActivitySubcomponentBuilderProvider)
        .put(RefundInfoActivity.class, (Provider) refundInfoActivitySubcomponentBuilderProvider)
        .put(
            RefundAddressActivity.class,
            (Provider) refundAddressActivitySubcomponentBuilderProvider)
        .put(RefundResultActivity.class, (Provider) refundResultActivitySubcomponentBuilderProvider)
        .put(ScanQRCodeActivity.class, (Provider) scanQRCodeActivitySubcomponentBuilderProvider)
        .put(SeleCityActivity.class, (Provider) seleCityActivitySubcomponentBuilderProvider)
        .put(BatchDetailActivity.class, (Provider) batchDetailActivitySubcomponentBuilderProvider)
        .put(LineDetailActivity.class, (Provider) lineDetailActivitySubcomponentBuilderProvider)
        .put(
            DriverIndexInfoActivity.class,
            (Provider) driverIndexInfoActivitySubcomponentBuilderProvider)
        .put(
            DriverAddressActivity.class,
            (Provider) driverAddressActivitySubcomponentBuilderProvider)
        .put(PrintDetailsActivity.class, (Provider) printDetailsActivitySubcomponentBuilderProvider)
        .put(PrinterManagerActivity.class, (Provider) printerManagerActivitySubcomponentBuilderProvider)
        .put(PrinterOrderActivity.class, (Provider) printerOrderActivitySubcomponentBuilderProvider)
        .put(RefundMainActivity.class, (Provider) refundMainActivitySubcomponentBuilderProvider)
        .put(RefundOrderDetailActivity.class, (Provider) refundOrderDetailActivitySubcomponentBuilderProvider)
        .put(TransReviseAmountActivity.class, (Provider) transReviseAmountActivitySubcomponentBuilderProvider)
        .put(ScheduleRejectPaymentActivity.class, (Provider) scheduleRejectPaymentActivitySubcomponentBuilderProvider)
        .put(SchedulePaymentActivity.class, (Provider) schedulePaymentActivitySubcomponentBuilderProvider)
        .put(ScheduleWaybillChangeActivity.class, (Provider) scheduleWaybillChangeActivitySubcomponentBuilderProvider)
        .put(ScheduleOrderActivity.class, (Provider) scheduleOrderActivitySubcomponentBuilderProvider)
        .put(ScheduleOrderWithMapActivity.class, (Provider) scheduleOrderWithMapActivitySubcomponentBuilderProvider)
        .build();
  }

  // Injector for activities. An activity whose class is not a key in the map above cannot be
  // injected through it: inject() fails rather than silently skipping. A new injector and map are
  // created on every call, so nothing here is cached between callers.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // JPushReceiver is the only receiver that can be injected. ImmutableMap.of with a single pair
  // gives a one-entry map, and a null provider field here throws NullPointerException just as the
  // builder does.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of(JPushReceiver.class, (Provider) jPushReceiverSubcomponentBuilderProvider);
  }

  // Injector for broadcast receivers, backed by the one-entry map above. Any other receiver class
  // has no factory and fails injection.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // The three refund fragments are the only injectable androidx Fragments. ImmutableMap.of throws
  // IllegalArgumentException if two keys are equal, so the three classes must stay distinct.
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider, RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider, RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider);
  }

  // Injector for androidx.fragment.app.Fragment subclasses only. Fragments of the framework
  // android.app.Fragment type are not covered by this map.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // LocationService and ElectricityService are the two services with injection factories. Other
  // services fail injection through this injector.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf4() {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(LocationService.class, (Provider) locationServiceSubcomponentBuilderProvider, ElectricityService.class, (Provider) electricityServiceSubcomponentBuilderProvider);
  }

  // Injector for services, built fresh per call from the two-entry map above.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
  }

  // The map is empty, so every ContentProvider injection request finds no factory. A provider that
  // calls inject through this injector fails; a ContentProvider that needs injection has to be
  // added here first.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of());
  }

  // Not scoped: each call constructs a separate SharedPreferenceStorage around the shared Context,
  // so callers do not share one instance. If commonAppComponent.context() returns null,
  // checkNotNull throws NullPointerException with the given message instead of passing null into
  // the constructor.
  private SharedPreferenceStorage getSharedPreferenceStorage() {
    return new SharedPreferenceStorage(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }
}
