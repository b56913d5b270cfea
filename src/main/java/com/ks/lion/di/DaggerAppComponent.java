package com.ks.lion.di;
import com.ks.common.utils.AppExecutors;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_SchedulePaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_TransReviseAmountActivity$app_prodRelease;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.TencentCloudStorage;
import com.ks.lion.repo.db.CacheDB;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.CanceledBatchRepository;
import com.ks.lion.repo.paging.CollectedRepository;
import com.ks.lion.repo.paging.FinishedBatchRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.OrderMessageRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.repo.paging.WelfareMessageRepository;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrintDetailsActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterManagerActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterOrderActivity$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.returned.ReturnRepository;
import com.ks.lion.ui.branch.task.NotReturnRepository;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundMainActivity$app_prodRelease;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.entity.RefundApiService;
import com.ks.re_common.di.CommonAppComponent;

import javax.inject.Provider;

/**
 * Implements AppComponent and holds one javax.inject.Provider per binding, so each object is built
 * only when get() is called on its provider, not when this component is constructed. The
 * constructor is private, so instances come only through builder().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the shared component from the re_common package. The application, okHttpClient and
   * context provider fields below are typed after its members, so those values come from it rather
   * than from this component.
   */
  private CommonAppComponent commonAppComponent;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Repository> repositoryProvider;

  /**
   * This field is typed as the concrete SharedPreferenceStorage_Factory rather than the Provider
   * interface used by most other fields.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private com_ks_re_common_di_CommonAppComponent_application applicationProvider;

  private com_ks_re_common_di_CommonAppComponent_okHttpClient okHttpClientProvider;

  /**
   * Each field ending in SubcomponentBuilderProvider supplies the builder for one activity,
   * fragment, service or receiver subcomponent. The nested subcomponent type names the target. The
   * $app_prodRelease suffix is part of the imported type names as they stand, so it must match
   * them exactly.
   */
  private Provider<ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent
          .Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent
          .Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoginChooseActivity$app_prodRelease
          .LoginChooseActivitySubcomponent
          .Builder>
      loginChooseActivitySubcomponentBuilderProvider;

  private com_ks_re_common_di_CommonAppComponent_context contextProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<CacheDB> provideCacheDBProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent
          .Builder>
      billActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectMainActivity$app_prodRelease
          .CollectMainActivitySubcomponent
          .Builder>
      collectMainActivitySubcomponentBuilderProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  private Provider<ActivityBindingModule_SchedulingMainActivity$app_prodRelease
          .SchedulingMainActivitySubcomponent
          .Builder>
      schedulingMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FilterDateActivity$app_prodRelease
      .FilterDateActivitySubcomponent
      .Builder>
      filterDateActivitySubcomponentBuilderProvider;

  /**
   * The field is named after the TrunkMainActivitySubcomponent type, not after the
   * TruckMainActivity part of the module name. Search by the subcomponent name when tracing it.
   */
  private Provider<ActivityBindingModule_TruckMainActivity$app_prodRelease
          .TrunkMainActivitySubcomponent
          .Builder>
      trunkMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BatchDistanceListActivity$app_prodRelease
          .BatchDistanceListActivitySubcomponent
          .Builder>
      batchDistanceListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent
          .Builder>
      honorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AchievementsListActivity$app_prodRelease
          .AchievementsListActivitySubcomponent
          .Builder>
      achievementsListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PermissionSettingActivity$app_prodRelease
          .PermissionSettingActivitySubcomponent
          .Builder>
      permissionSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddressSelectActivity$app_prodRelease
          .AddressSelectActivitySubcomponent
          .Builder>
      addressSelectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease
          .CreateTruckBatchActivitySubcomponent
          .Builder>
      createTruckBatchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
          .OrderBatchLineMapActivitySubcomponent
          .Builder>
      orderBatchLineMapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LineDetailActivity$app_prodRelease
          .LineDetailActivitySubcomponent
          .Builder>
      lineDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease
          .DriverIndexInfoActivitySubcomponent
          .Builder>
      driverIndexInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DriverAddressActivity$app_prodRelease
          .DriverAddressActivitySubcomponent
          .Builder>
      driverAddressActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease
          .ScanEnTruckMainActivitySubcomponent
          .Builder>
      scanEnTruckMainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease
          .LoadingByScanCodeActivitySubcomponent
          .Builder>
      loadingByScanCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BatchDetailActivity$app_prodRelease
          .BatchDetailActivitySubcomponent
          .Builder>
      batchDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddressSearchActivity$app_prodRelease
          .AddressSearchActivitySubcomponent
          .Builder>
      addressSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderDetailActivity$app_prodRelease
          .OrderDetailActivitySubcomponent
          .Builder>
      orderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DomainSwitchActivity$app_prodRelease
          .DomainSwitchActivitySubcomponent
          .Builder>
      domainSwitchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease
          .CollectToDoorOrderDetailActivitySubcomponent
          .Builder>
      collectToDoorOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderMapActivity$app_prodRelease
          .OrderMapActivitySubcomponent
          .Builder>
      orderMapActivitySubcomponentBuilderProvider;

  /**
   * The field takes its name from WalletActivitySubcomponent, while the module part of the type
   * reads WellatActivity. Both spellings must be kept as they stand for the type to resolve.
   */
  private Provider<ActivityBindingModule_WellatActivity$app_prodRelease.WalletActivitySubcomponent
          .Builder>
      walletActivitySubcomponentBuilderProvider;

  private Provider<OrderMessageRepository> orderMessageRepositoryProvider;

  private Provider<ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent
          .Builder>
      goldActivitySubcomponentBuilderProvider;

  private Provider<WelfareMessageRepository> welfareMessageRepositoryProvider;

  private Provider<ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent
          .Builder>
      messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WorkStatusActivity$app_prodRelease
          .WorkStatusActivitySubcomponent
          .Builder>
      workStatusActivitySubcomponentBuilderProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  /**
   * The field takes its name from HistoryOrderActivitySubcomponent, although the module part of
   * the type reads WorkRecordsActivity.
   */
  private Provider<ActivityBindingModule_WorkRecordsActivity$app_prodRelease
          .HistoryOrderActivitySubcomponent
          .Builder>
      historyOrderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease
          .GoodsSizeStandardActivitySubcomponent
          .Builder>
      goodsSizeStandardActivitySubcomponentBuilderProvider;

  private Provider<PrintActivityBinding_PrintDetailsActivity$app_prodRelease.PrintDetailsActivitySubcomponent
          .Builder>
      printDetailsActivitySubcomponentBuilderProvider;

  private Provider<PrintActivityBinding_PrinterOrderActivity$app_prodRelease.PrinterOrderActivitySubcomponent
          .Builder>
      printerOrderActivitySubcomponentBuilderProvider;

  private Provider<PrintActivityBinding_PrinterManagerActivity$app_prodRelease.PrinterManagerActivitySubcomponent
          .Builder>
      printerManagerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease
          .OrderPackageDetailActivitySubcomponent
          .Builder>
      orderPackageDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_QuickScanCodeActivity$app_prodRelease
          .QuickScanCodeActivitySubcomponent
          .Builder>
      quickScanCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DayOrderNumActivity$app_prodRelease
          .DayOrderNumActivitySubcomponent
          .Builder>
      dayOrderNumActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease
          .OrderDistributionMapActivitySubcomponent
          .Builder>
      orderDistributionMapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SeleCityActivity$app_prodRelease
          .SeleCityActivitySubcomponent
          .Builder>
      seleCityActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SettingsActivity$app_prodRelease
          .SettingsActivitySubcomponent
          .Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent
          .Builder>
      avatarActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PasswordModifyActivity$app_prodRelease
          .PasswordModifyActivitySubcomponent
          .Builder>
      passwordModifyActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_SchedulePaymentActivity$app_prodRelease
          .SchedulePaymentActivitySubcomponent
          .Builder>
      schedulePaymentActivitySubcomponentBuilderProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<ActivityBindingModule_GoldRecordActivity$app_prodRelease
          .GoldRecordActivitySubcomponent
          .Builder>
      goldRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TakePhotoActivity$app_prodRelease
          .TakePhotoActivitySubcomponent
          .Builder>
      takePhotoActivitySubcomponentBuilderProvider;

  private Provider<RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent
          .Builder>
      refundMainActivitySubcomponentBuilderProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<ActivityBindingModule_PushBillActivity$app_prodRelease
          .PushBillActivitySubcomponent
          .Builder>
      pushBillActivitySubcomponentBuilderProvider;

  /**
   * The field takes its name from ScanQRCodeActivitySubcomponent, while the module part of the
   * type carries the Refund prefix.
   */
  private Provider<ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease
          .ScanQRCodeActivitySubcomponent
          .Builder>
      scanQRCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CropPhotoActivity$app_prodRelease
          .CropPhotoActivitySubcomponent
          .Builder>
      cropPhotoActivitySubcomponentBuilderProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<ActivityBindingModule_RoleSettingsActivity$app_prodRelease
          .RoleSettingsActivitySubcomponent
          .Builder>
      roleSettingsActivitySubcomponentBuilderProvider;

  /**
   * The service subcomponents are held here in the same way as the activity ones, from the
   * ServiceBindingModule types.
   */
  private Provider<ServiceBindingModule_ElectricityService$app_prodRelease
          .ElectricityServiceSubcomponent
          .Builder>
      electricityServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_LocationService$app_prodRelease
          .LocationServiceSubcomponent
          .Builder>
      locationServiceSubcomponentBuilderProvider;

  private Provider<CollectedRepository> collectedRepositoryProvider;

  /**
   * The push receiver subcomponent comes from BroadcastReceiverBindingModule. The field name keeps
   * the JPushReceiver capitalisation of the nested type.
   */
  private Provider<BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease
          .JPushReceiverSubcomponent
          .Builder>
      jPushReceiverSubcomponentBuilderProvider;

  private Provider<ReturnRepository> returnRepositoryProvider;

  private Provider<ActivityBindingModule_WaybillDetailActivity$app_prodRelease
          .WaybillDetailActivitySubcomponent
          .Builder>
      waybillDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PerformanceDetailActivity$app_prodRelease
          .PerformanceDetailActivitySubcomponent
          .Builder>
      performanceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NewPaymentActivity$app_prodRelease
          .NewPaymentActivitySubcomponent
          .Builder>
      newPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PaymentActivity$app_prodRelease
          .PaymentActivitySubcomponent
          .Builder>
      paymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SearchRouteActivity$app_prodRelease
          .SearchRouteActivitySubcomponent
          .Builder>
      searchRouteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NavigationSettingsActivity$app_prodRelease
          .NavigationSettingsActivitySubcomponent
          .Builder>
      navigationSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WaybillSearchActivity$app_prodRelease
          .WaybillSearchActivitySubcomponent
          .Builder>
      waybillSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WithdrawActivity$app_prodRelease
          .WithdrawActivitySubcomponent
          .Builder>
      withdrawActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent
          .Builder>
      testActivitySubcomponentBuilderProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  private Provider<ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent
          .Builder>
      goldFormActivitySubcomponentBuilderProvider;

  /**
   * Refund data uses its own RefundApiService provider, declared next to it, apart from the
   * ApiService provider used by Repository.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundApiService> provideRefundApiServiceProvider;

  private Provider<RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease
      .RefundOrderDetailActivitySubcomponent
      .Builder>
      refundOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RefundBillingActivity$app_prodRelease.RefundBillingActivitySubcomponent
          .Builder>
      refundBillingActivitySubcomponentBuilderProvider;

  /**
   * The three refund fragment subcomponents are held at this level beside the activity ones, one
   * provider each for the collecting, in-delivery and completed fragments.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease
      .RefundCollectingFragmentSubcomponent
      .Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
      .RefundInDeliveryFragmentSubcomponent
      .Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
      .RefundCompletedFragmentSubcomponent
      .Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * The cloud storage and photo manager providers sit just before the refund result, info and
   * address activity builders in the field list.
   */
  private Provider<TencentCloudStorage> provideTencentCloudStorageProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<ActivityBindingModule_RefundResultActivity$app_prodRelease
          .RefundResultActivitySubcomponent
          .Builder>
      refundResultActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RefundInfoActivity$app_prodRelease
          .RefundInfoActivitySubcomponent
          .Builder>
      refundInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RefundAddressActivity$app_prodRelease
          .RefundAddressActivitySubcomponent
          .Builder>
      refundAddressActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease
          .ScheduleWaybillChangeActivitySubcomponent
          .Builder>
      scheduleWaybillChangeActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_ScheduleOrderActivity$app_prodRelease.ScheduleOrderActivitySubcomponent
          .Builder>
      scheduleOrderActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease
          .ScheduleOrderWithMapActivitySubcomponent
          .Builder>
      scheduleOrderWithMapActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease
          .ScheduleRejectPaymentActivitySubcomponent
          .Builder>
      scheduleRejectPaymentActivitySubcomponentBuilderProvider;

  private Provider<TransActivityBinding_TransReviseAmountActivity$app_prodRelease
          .TransReviseAmountActivitySubcomponent
          .Builder>
      transReviseAmountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
          .PayAmountReviseActivitySubcomponent
          .Builder>
      payAmountReviseActivitySubcomponentBuilderProvider;

  /**
   * Setup runs initialize first and then initialize2, both reading the same builder. While the
   * first call runs, any provider that is set up only in the second call is still null. Code
   * placed in initialize must therefore not depend on it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * This is the only public way to obtain an instance. Every value the component needs must be
   * supplied to the returned AppComponent.Builder before it builds.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
