package com.ks.lion.di;
import com.ks.common.utils.AppExecutors;
import com.ks.common.utils.AppExecutors_Factory;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_SchedulePaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_TransReviseAmountActivity$app_prodRelease;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.ReFundRepository_Factory;
import com.ks.lion.repo.Repository_Factory;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.BillRepository_Factory;
import com.ks.lion.repo.paging.CanceledBatchRepository;
import com.ks.lion.repo.paging.CanceledBatchRepository_Factory;
import com.ks.lion.repo.paging.CollectedRepository;
import com.ks.lion.repo.paging.CollectedRepository_Factory;
import com.ks.lion.repo.paging.FinishedBatchRepository;
import com.ks.lion.repo.paging.FinishedBatchRepository_Factory;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.GoldRecordRepository_Factory;
import com.ks.lion.repo.paging.HistoryOrderRepository_Factory;
import com.ks.lion.repo.paging.PushBillRepository_Factory;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrintDetailsActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterManagerActivity$app_prodRelease;
import com.ks.lion.ui.Printing.PrintActivityBinding_PrinterOrderActivity$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.returned.ReturnRepository_Factory;
import com.ks.lion.ui.branch.task.NotReturnRepository_Factory;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundMainActivity$app_prodRelease;
import com.ks.lion.ui.refund.RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.re_common.di.CommonAppComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding and wiring them together in
 * initialize. A binding whose factory is wrapped in DoubleCheck is built at most once per
 * DaggerAppComponent instance, not once per process. Two component instances therefore never share
 * those objects. Anything expected to be app-wide must come from a single component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Forwards to the parent component's application object and holds no copy of its own. It is
   * assigned in initialize from builder.commonAppComponent.
   */
  private com_ks_re_common_di_CommonAppComponent_application applicationProvider;

  /**
   * Forwards to the parent component's context. Most factories in initialize take this as their
   * first argument, so it must be assigned before any of them.
   */
  private com_ks_re_common_di_CommonAppComponent_context contextProvider;

  /**
   * This is the same parent instance the forwarding providers were built from. It is assigned at
   * the end of initialize.
   */
  private CommonAppComponent commonAppComponent;

  /**
   * This holds a DoubleCheck once initialize has run, so every get() returns one shared ApiService
   * per component.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * This is a DoubleCheck with no module argument. All repositories in this component receive the
   * same AppExecutors object.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Each paging repository provider below is wrapped in DoubleCheck in initialize. One repository
   * object exists per component and is shared by every caller.
   */
  private Provider<BillRepository> billRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<FinishedBatchRepository> finishedBatchRepositoryProvider;

  private Provider<CanceledBatchRepository> canceledBatchRepositoryProvider;

  private Provider<CollectedRepository> collectedRepositoryProvider;

  /**
   * Each subcomponent builder provider holds an anonymous Provider whose get() returns a new
   * builder. None of them is scoped or cached.
   */
  private Provider<
          ActivityBindingModule_AchievementsListActivity$app_prodRelease
              .AchievementsListActivitySubcomponent.Builder>
      achievementsListActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AddressSearchActivity$app_prodRelease
              .AddressSearchActivitySubcomponent.Builder>
      addressSearchActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AddressSelectActivity$app_prodRelease
              .AddressSelectActivitySubcomponent.Builder>
      addressSelectActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent.Builder>
      avatarActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent
              .Builder>
      batchDetailActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BatchDistanceListActivity$app_prodRelease
              .BatchDistanceListActivitySubcomponent.Builder>
      batchDistanceListActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent.Builder>
      billActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CollectMainActivity$app_prodRelease
              .CollectMainActivitySubcomponent.Builder>
      collectMainActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease
              .CollectToDoorOrderDetailActivitySubcomponent.Builder>
      collectToDoorOrderDetailActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease
              .CreateTruckBatchActivitySubcomponent.Builder>
      createTruckBatchActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent
              .Builder>
      cropPhotoActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_DayOrderNumActivity$app_prodRelease.DayOrderNumActivitySubcomponent
              .Builder>
      dayOrderNumActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_DomainSwitchActivity$app_prodRelease
              .DomainSwitchActivitySubcomponent.Builder>
      domainSwitchActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_DriverAddressActivity$app_prodRelease
              .DriverAddressActivitySubcomponent.Builder>
      driverAddressActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease
              .DriverIndexInfoActivitySubcomponent.Builder>
      driverIndexInfoActivitySubcomponentBuilderProvider;

  /**
   * This builder provider serves a service, not an activity, although it is declared among the
   * activity builders. It behaves the same way, returning a fresh builder on every get().
   */
  private Provider<
          ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent
              .Builder>
      electricityServiceSubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_FilterDateActivity$app_prodRelease.FilterDateActivitySubcomponent
              .Builder>
      filterDateActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent.Builder>
      goldActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent
              .Builder>
      goldFormActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent
              .Builder>
      goldRecordActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease
              .GoodsSizeStandardActivitySubcomponent.Builder>
      goodsSizeStandardActivitySubcomponentBuilderProvider;

  /**
   * The field type comes from the WorkRecordsActivity binding module while the subcomponent is
   * named HistoryOrderActivitySubcomponent. The assignment in initialize must use this same
   * pairing of module and subcomponent type.
   */
  private Provider<
          ActivityBindingModule_WorkRecordsActivity$app_prodRelease.HistoryOrderActivitySubcomponent
              .Builder>
      historyOrderActivitySubcomponentBuilderProvider;

  private void initialize(final Builder builder) {
    // Every subcomponent builder provider below follows one pattern: get() returns a newly
    // constructed builder and caches nothing. Two injections of the same activity, fragment,
    // receiver or service never share a builder or the subcomponent it builds.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder
              get() {
            // This is a new object on every call. Holding on to a returned builder and reusing it
            // is outside what this provider guarantees.
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.schedulingMainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_SchedulingMainActivity$app_prodRelease
                .SchedulingMainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SchedulingMainActivity$app_prodRelease
                  .SchedulingMainActivitySubcomponent.Builder
              get() {
            return new SchedulingMainActivitySubcomponentBuilder();
          }
        };
    this.trunkMainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_TruckMainActivity$app_prodRelease
                .TrunkMainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TruckMainActivity$app_prodRelease
                  .TrunkMainActivitySubcomponent.Builder
              get() {
            return new TrunkMainActivitySubcomponentBuilder();
          }
        };
    this.collectMainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CollectMainActivity$app_prodRelease
                .CollectMainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CollectMainActivity$app_prodRelease
                  .CollectMainActivitySubcomponent.Builder
              get() {
            return new CollectMainActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent
                  .Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginChooseActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_LoginChooseActivity$app_prodRelease
                .LoginChooseActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoginChooseActivity$app_prodRelease
                  .LoginChooseActivitySubcomponent.Builder
              get() {
            return new LoginChooseActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent
                  .Builder
              get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.navigationSettingsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_NavigationSettingsActivity$app_prodRelease
                .NavigationSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_NavigationSettingsActivity$app_prodRelease
                  .NavigationSettingsActivitySubcomponent.Builder
              get() {
            return new NavigationSettingsActivitySubcomponentBuilder();
          }
        };
    this.roleSettingsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RoleSettingsActivity$app_prodRelease
                .RoleSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RoleSettingsActivity$app_prodRelease
                  .RoleSettingsActivitySubcomponent.Builder
              get() {
            return new RoleSettingsActivitySubcomponentBuilder();
          }
        };
    this.billActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BillActivity$app_prodRelease.BillActivitySubcomponent
                  .Builder
              get() {
            return new BillActivitySubcomponentBuilder();
          }
        };
    this.historyOrderActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WorkRecordsActivity$app_prodRelease
                .HistoryOrderActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WorkRecordsActivity$app_prodRelease
                  .HistoryOrderActivitySubcomponent.Builder
              get() {
            return new HistoryOrderActivitySubcomponentBuilder();
          }
        };
    this.pushBillActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PushBillActivity$app_prodRelease.PushBillActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_PushBillActivity$app_prodRelease.PushBillActivitySubcomponent
                  .Builder
              get() {
            return new PushBillActivitySubcomponentBuilder();
          }
        };
    this.orderMapActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OrderMapActivity$app_prodRelease.OrderMapActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_OrderMapActivity$app_prodRelease
                  .OrderMapActivitySubcomponent.Builder
              get() {
            return new OrderMapActivitySubcomponentBuilder();
          }
        };
    this.orderDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_OrderDetailActivity$app_prodRelease
                  .OrderDetailActivitySubcomponent.Builder
              get() {
            return new OrderDetailActivitySubcomponentBuilder();
          }
        };
    this.collectToDoorOrderDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease
                .CollectToDoorOrderDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CollectToDoorOrderDetailActivity$app_prodRelease
                  .CollectToDoorOrderDetailActivitySubcomponent.Builder
              get() {
            return new CollectToDoorOrderDetailActivitySubcomponentBuilder();
          }
        };
    this.waybillDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WaybillDetailActivity$app_prodRelease
                .WaybillDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WaybillDetailActivity$app_prodRelease
                  .WaybillDetailActivitySubcomponent.Builder
              get() {
            return new WaybillDetailActivitySubcomponentBuilder();
          }
        };
    this.scanEnTruckMainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease
                .ScanEnTruckMainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ScanEnTruckMainActivity$app_prodRelease
                  .ScanEnTruckMainActivitySubcomponent.Builder
              get() {
            return new ScanEnTruckMainActivitySubcomponentBuilder();
          }
        };
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_MessageActivity$app_prodRelease.MessageActivitySubcomponent
                  .Builder
              get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.newPaymentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_NewPaymentActivity$app_prodRelease.NewPaymentActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_NewPaymentActivity$app_prodRelease
                  .NewPaymentActivitySubcomponent.Builder
              get() {
            return new NewPaymentActivitySubcomponentBuilder();
          }
        };
    this.paymentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_PaymentActivity$app_prodRelease.PaymentActivitySubcomponent
                  .Builder
              get() {
            return new PaymentActivitySubcomponentBuilder();
          }
        };
    this.payAmountReviseActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
                .PayAmountReviseActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PayAmountReviseActivity$app_prodRelease
                  .PayAmountReviseActivitySubcomponent.Builder
              get() {
            return new PayAmountReviseActivitySubcomponentBuilder();
          }
        };
    this.passwordModifyActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PasswordModifyActivity$app_prodRelease
                .PasswordModifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PasswordModifyActivity$app_prodRelease
                  .PasswordModifyActivitySubcomponent.Builder
              get() {
            return new PasswordModifyActivitySubcomponentBuilder();
          }
        };
    this.permissionSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PermissionSettingActivity$app_prodRelease
                .PermissionSettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PermissionSettingActivity$app_prodRelease
                  .PermissionSettingActivitySubcomponent.Builder
              get() {
            return new PermissionSettingActivitySubcomponentBuilder();
          }
        };
    this.workStatusActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WorkStatusActivity$app_prodRelease
                .WorkStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WorkStatusActivity$app_prodRelease
                  .WorkStatusActivitySubcomponent.Builder
              get() {
            return new WorkStatusActivitySubcomponentBuilder();
          }
        };
    this.takePhotoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_TakePhotoActivity$app_prodRelease.TakePhotoActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_TakePhotoActivity$app_prodRelease.TakePhotoActivitySubcomponent
                  .Builder
              get() {
            return new TakePhotoActivitySubcomponentBuilder();
          }
        };
    this.walletActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WellatActivity$app_prodRelease.WalletActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_WellatActivity$app_prodRelease.WalletActivitySubcomponent
                  .Builder
              get() {
            return new WalletActivitySubcomponentBuilder();
          }
        };
    this.withdrawActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent
                  .Builder
              get() {
            return new WithdrawActivitySubcomponentBuilder();
          }
        };
    this.avatarActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent
                  .Builder
              get() {
            return new AvatarActivitySubcomponentBuilder();
          }
        };
    this.honorActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_HonorActivity$app_prodRelease.HonorActivitySubcomponent
                  .Builder
              get() {
            return new HonorActivitySubcomponentBuilder();
          }
        };
    this.batchDistanceListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BatchDistanceListActivity$app_prodRelease
                .BatchDistanceListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BatchDistanceListActivity$app_prodRelease
                  .BatchDistanceListActivitySubcomponent.Builder
              get() {
            return new BatchDistanceListActivitySubcomponentBuilder();
          }
        };
    this.cropPhotoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CropPhotoActivity$app_prodRelease.CropPhotoActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_CropPhotoActivity$app_prodRelease
                  .CropPhotoActivitySubcomponent.Builder
              get() {
            return new CropPhotoActivitySubcomponentBuilder();
          }
        };
    this.orderDistributionMapActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease
                .OrderDistributionMapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OrderDistributionMapActivity$app_prodRelease
                  .OrderDistributionMapActivitySubcomponent.Builder
              get() {
            return new OrderDistributionMapActivitySubcomponentBuilder();
          }
        };
    this.addressSelectActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AddressSelectActivity$app_prodRelease
                .AddressSelectActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddressSelectActivity$app_prodRelease
                  .AddressSelectActivitySubcomponent.Builder
              get() {
            return new AddressSelectActivitySubcomponentBuilder();
          }
        };
    this.addressSearchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AddressSearchActivity$app_prodRelease
                .AddressSearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddressSearchActivity$app_prodRelease
                  .AddressSearchActivitySubcomponent.Builder
              get() {
            return new AddressSearchActivitySubcomponentBuilder();
          }
        };
    this.goldFormActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent
                  .Builder
              get() {
            return new GoldFormActivitySubcomponentBuilder();
          }
        };
    this.goldActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GoldActivity$app_prodRelease.GoldActivitySubcomponent
                  .Builder
              get() {
            return new GoldActivitySubcomponentBuilder();
          }
        };
    this.achievementsListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AchievementsListActivity$app_prodRelease
                .AchievementsListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AchievementsListActivity$app_prodRelease
                  .AchievementsListActivitySubcomponent.Builder
              get() {
            return new AchievementsListActivitySubcomponentBuilder();
          }
        };
    this.dayOrderNumActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_DayOrderNumActivity$app_prodRelease
                .DayOrderNumActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DayOrderNumActivity$app_prodRelease
                  .DayOrderNumActivitySubcomponent.Builder
              get() {
            return new DayOrderNumActivitySubcomponentBuilder();
          }
        };
    this.filterDateActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_FilterDateActivity$app_prodRelease
                .FilterDateActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FilterDateActivity$app_prodRelease
                  .FilterDateActivitySubcomponent.Builder
              get() {
            return new FilterDateActivitySubcomponentBuilder();
          }
        };
    this.goldRecordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_GoldRecordActivity$app_prodRelease.GoldRecordActivitySubcomponent
                  .Builder
              get() {
            return new GoldRecordActivitySubcomponentBuilder();
          }
        };
    this.testActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent
                  .Builder
              get() {
            return new TestActivitySubcomponentBuilder();
          }
        };
    this.createTruckBatchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease
                .CreateTruckBatchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease
                  .CreateTruckBatchActivitySubcomponent.Builder
              get() {
            return new CreateTruckBatchActivitySubcomponentBuilder();
          }
        };
    this.loadingByScanCodeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease
                .LoadingByScanCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease
                  .LoadingByScanCodeActivitySubcomponent.Builder
              get() {
            return new LoadingByScanCodeActivitySubcomponentBuilder();
          }
        };
    this.orderPackageDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease
                .OrderPackageDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease
                  .OrderPackageDetailActivitySubcomponent.Builder
              get() {
            return new OrderPackageDetailActivitySubcomponentBuilder();
          }
        };
    this.quickScanCodeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_QuickScanCodeActivity$app_prodRelease
                .QuickScanCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_QuickScanCodeActivity$app_prodRelease
                  .QuickScanCodeActivitySubcomponent.Builder
              get() {
            return new QuickScanCodeActivitySubcomponentBuilder();
          }
        };
    this.searchRouteActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_SearchRouteActivity$app_prodRelease
                .SearchRouteActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchRouteActivity$app_prodRelease
                  .SearchRouteActivitySubcomponent.Builder
              get() {
            return new SearchRouteActivitySubcomponentBuilder();
          }
        };
    this.waybillSearchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_WaybillSearchActivity$app_prodRelease
                .WaybillSearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WaybillSearchActivity$app_prodRelease
                  .WaybillSearchActivitySubcomponent.Builder
              get() {
            return new WaybillSearchActivitySubcomponentBuilder();
          }
        };
    this.domainSwitchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_DomainSwitchActivity$app_prodRelease
                .DomainSwitchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DomainSwitchActivity$app_prodRelease
                  .DomainSwitchActivitySubcomponent.Builder
              get() {
            return new DomainSwitchActivitySubcomponentBuilder();
          }
        };
    this.orderBatchLineMapActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
                .OrderBatchLineMapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease
                  .OrderBatchLineMapActivitySubcomponent.Builder
              get() {
            return new OrderBatchLineMapActivitySubcomponentBuilder();
          }
        };
    this.performanceDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PerformanceDetailActivity$app_prodRelease
                .PerformanceDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PerformanceDetailActivity$app_prodRelease
                  .PerformanceDetailActivitySubcomponent.Builder
              get() {
            return new PerformanceDetailActivitySubcomponentBuilder();
          }
        };
    this.refundBillingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RefundBillingActivity$app_prodRelease
                .RefundBillingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RefundBillingActivity$app_prodRelease
                  .RefundBillingActivitySubcomponent.Builder
              get() {
            return new RefundBillingActivitySubcomponentBuilder();
          }
        };
    this.goodsSizeStandardActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease
                .GoodsSizeStandardActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GoodsSizeStandardActivity$app_prodRelease
                  .GoodsSizeStandardActivitySubcomponent.Builder
              get() {
            return new GoodsSizeStandardActivitySubcomponentBuilder();
          }
        };
    this.refundInfoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RefundInfoActivity$app_prodRelease
                .RefundInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RefundInfoActivity$app_prodRelease
                  .RefundInfoActivitySubcomponent.Builder
              get() {
            return new RefundInfoActivitySubcomponentBuilder();
          }
        };
    this.refundAddressActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RefundAddressActivity$app_prodRelease
                .RefundAddressActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RefundAddressActivity$app_prodRelease
                  .RefundAddressActivitySubcomponent.Builder
              get() {
            return new RefundAddressActivitySubcomponentBuilder();
          }
        };
    this.refundResultActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RefundResultActivity$app_prodRelease
                .RefundResultActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RefundResultActivity$app_prodRelease
                  .RefundResultActivitySubcomponent.Builder
              get() {
            return new RefundResultActivitySubcomponentBuilder();
          }
        };
    this.scanQRCodeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease
                .ScanQRCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RefundScanQRCodeActivity$app_prodRelease
                  .ScanQRCodeActivitySubcomponent.Builder
              get() {
            return new ScanQRCodeActivitySubcomponentBuilder();
          }
        };
    this.seleCityActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_SeleCityActivity$app_prodRelease.SeleCityActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_SeleCityActivity$app_prodRelease
                  .SeleCityActivitySubcomponent.Builder
              get() {
            return new SeleCityActivitySubcomponentBuilder();
          }
        };
    this.batchDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_BatchDetailActivity$app_prodRelease
                  .BatchDetailActivitySubcomponent.Builder
              get() {
            return new BatchDetailActivitySubcomponentBuilder();
          }
        };
    this.lineDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_LineDetailActivity$app_prodRelease
                  .LineDetailActivitySubcomponent.Builder
              get() {
            return new LineDetailActivitySubcomponentBuilder();
          }
        };
    this.driverIndexInfoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease
                .DriverIndexInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DriverIndexInfoActivity$app_prodRelease
                  .DriverIndexInfoActivitySubcomponent.Builder
              get() {
            return new DriverIndexInfoActivitySubcomponentBuilder();
          }
        };
    this.driverAddressActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_DriverAddressActivity$app_prodRelease
                .DriverAddressActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DriverAddressActivity$app_prodRelease
                  .DriverAddressActivitySubcomponent.Builder
              get() {
            return new DriverAddressActivitySubcomponentBuilder();
          }
        };
    this.printDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            PrintActivityBinding_PrintDetailsActivity$app_prodRelease
                .PrintDetailsActivitySubcomponent.Builder>() {
          @Override
          public PrintActivityBinding_PrintDetailsActivity$app_prodRelease
                  .PrintDetailsActivitySubcomponent.Builder
              get() {
            return new PrintDetailsActivitySubcomponentBuilder();
          }
        };
    this.printerManagerActivitySubcomponentBuilderProvider =
        new Provider<
            PrintActivityBinding_PrinterManagerActivity$app_prodRelease
                .PrinterManagerActivitySubcomponent.Builder>() {
          @Override
          public PrintActivityBinding_PrinterManagerActivity$app_prodRelease
                  .PrinterManagerActivitySubcomponent.Builder
              get() {
            return new PrinterManagerActivitySubcomponentBuilder();
          }
        };
    this.printerOrderActivitySubcomponentBuilderProvider =
        new Provider<
            PrintActivityBinding_PrinterOrderActivity$app_prodRelease
                .PrinterOrderActivitySubcomponent.Builder>() {
          @Override
          public PrintActivityBinding_PrinterOrderActivity$app_prodRelease
                  .PrinterOrderActivitySubcomponent.Builder
              get() {
            return new PrinterOrderActivitySubcomponentBuilder();
          }
        };
    this.refundMainActivitySubcomponentBuilderProvider =
        new Provider<
            RefundActivityBinding_RefundMainActivity$app_prodRelease.RefundMainActivitySubcomponent
                .Builder>() {
          @Override
          public RefundActivityBinding_RefundMainActivity$app_prodRelease
                  .RefundMainActivitySubcomponent.Builder
              get() {
            return new RefundMainActivitySubcomponentBuilder();
          }
        };
    this.refundOrderDetailActivitySubcomponentBuilderProvider =
        new Provider<
            RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease
                .RefundOrderDetailActivitySubcomponent.Builder>() {
          @Override
          public RefundActivityBinding_RefundOrderDetailActivity$app_prodRelease
                  .RefundOrderDetailActivitySubcomponent.Builder
              get() {
            return new RefundOrderDetailActivitySubcomponentBuilder();
          }
        };
    this.transReviseAmountActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_TransReviseAmountActivity$app_prodRelease
                .TransReviseAmountActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_TransReviseAmountActivity$app_prodRelease
                  .TransReviseAmountActivitySubcomponent.Builder
              get() {
            return new TransReviseAmountActivitySubcomponentBuilder();
          }
        };
    this.scheduleRejectPaymentActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease
                .ScheduleRejectPaymentActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_ScheduleRejectPaymentActivity$app_prodRelease
                  .ScheduleRejectPaymentActivitySubcomponent.Builder
              get() {
            return new ScheduleRejectPaymentActivitySubcomponentBuilder();
          }
        };
    this.schedulePaymentActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_SchedulePaymentActivity$app_prodRelease
                .SchedulePaymentActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_SchedulePaymentActivity$app_prodRelease
                  .SchedulePaymentActivitySubcomponent.Builder
              get() {
            return new SchedulePaymentActivitySubcomponentBuilder();
          }
        };
    this.scheduleWaybillChangeActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease
                .ScheduleWaybillChangeActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease
                  .ScheduleWaybillChangeActivitySubcomponent.Builder
              get() {
            return new ScheduleWaybillChangeActivitySubcomponentBuilder();
          }
        };
    this.scheduleOrderActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_ScheduleOrderActivity$app_prodRelease
                .ScheduleOrderActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_ScheduleOrderActivity$app_prodRelease
                  .ScheduleOrderActivitySubcomponent.Builder
              get() {
            return new ScheduleOrderActivitySubcomponentBuilder();
          }
        };
    this.scheduleOrderWithMapActivitySubcomponentBuilderProvider =
        new Provider<
            TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease
                .ScheduleOrderWithMapActivitySubcomponent.Builder>() {
          @Override
          public TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease
                  .ScheduleOrderWithMapActivitySubcomponent.Builder
              get() {
            return new ScheduleOrderWithMapActivitySubcomponentBuilder();
          }
        };
    // Broadcast receivers get a subcomponent builder through the same pattern as activities. Each
    // get() produces an independent builder.
    this.jPushReceiverSubcomponentBuilderProvider =
        new Provider<
            BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease
                .JPushReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease
                  .JPushReceiverSubcomponent.Builder
              get() {
            return new JPushReceiverSubcomponentBuilder();
          }
        };
    // The three refund fragment builders follow the same pattern. Each list state has its own
    // subcomponent type, so adding a state needs its own provider here.
    this.refundCollectingFragmentSubcomponentBuilderProvider =
        new Provider<
            RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease
                .RefundCollectingFragmentSubcomponent.Builder>() {
          @Override
          public RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease
                  .RefundCollectingFragmentSubcomponent.Builder
              get() {
            return new RefundCollectingFragmentSubcomponentBuilder();
          }
        };
    this.refundInDeliveryFragmentSubcomponentBuilderProvider =
        new Provider<
            RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
                .RefundInDeliveryFragmentSubcomponent.Builder>() {
          @Override
          public RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease
                  .RefundInDeliveryFragmentSubcomponent.Builder
              get() {
            return new RefundInDeliveryFragmentSubcomponentBuilder();
          }
        };
    this.refundCompletedFragmentSubcomponentBuilderProvider =
        new Provider<
            RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
                .RefundCompletedFragmentSubcomponent.Builder>() {
          @Override
          public RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease
                  .RefundCompletedFragmentSubcomponent.Builder
              get() {
            return new RefundCompletedFragmentSubcomponentBuilder();
          }
        };
    // Services use the same fresh-builder-per-call pattern. The electricity service builder below
    // is declared as a field at the top of the class alongside the activity builders.
    this.locationServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent
                  .Builder
              get() {
            return new LocationServiceSubcomponentBuilder();
          }
        };
    this.electricityServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent
                .Builder>() {
          @Override
          public ServiceBindingModule_ElectricityService$app_prodRelease
                  .ElectricityServiceSubcomponent.Builder
              get() {
            return new ElectricityServiceSubcomponentBuilder();
          }
        };
    // The three CommonAppComponent wrappers (context, okHttpClient, application) forward each
    // get() to the parent component passed in through the builder. They cache nothing themselves,
    // so whatever lifetime the parent gives those objects is the lifetime seen here. They must be
    // assigned before any factory below that lists them.
    this.contextProvider =
        new com_ks_re_common_di_CommonAppComponent_context(builder.commonAppComponent);
    this.okHttpClientProvider =
        new com_ks_re_common_di_CommonAppComponent_okHttpClient(builder.commonAppComponent);
    // Wrapping in DoubleCheck makes the first get() build the ApiService and every later get()
    // return that same object. The initialisation is thread-safe, so concurrent first calls still
    // yield one instance. The module's provide method runs against builder.appModule, so that
    // module instance must be set on the builder. Without the wrapper, each repository would
    // receive its own ApiService.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiServiceFactory.create(
                builder.appModule, okHttpClientProvider));
    // The application provider is used only by the cache database binding below. Every other
    // binding here takes the context provider instead.
    this.applicationProvider =
        new com_ks_re_common_di_CommonAppComponent_application(builder.commonAppComponent);
    // The cache database is a DoubleCheck, so one instance is shared by Repository and
    // ReFundRepository. It depends on applicationProvider, which must be assigned first.
    this.provideCacheDBProvider =
        DoubleCheck.provider(
            AppModule_ProvideCacheDBFactory.create(
                builder.appModule, applicationProvider));
    // AppExecutors needs no module instance, only its own factory. Wrapping it makes every
    // repository below share one AppExecutors, so work dispatched from different repositories goes
    // through the same executors object.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // This is the only repository-side dependency not wrapped in DoubleCheck. Each get() asks the
    // factory again, so each consumer (Repository, ReFundRepository, HistoryOrderRepository,
    // PushBillRepository, CollectedRepository) is handed its own SharedPreferenceStorage object
    // rather than a shared one. Wrapping it would change that to one shared instance per
    // component.
    this.sharedPreferenceStorageProvider = SharedPreferenceStorage_Factory.create(contextProvider);
    // This binding needs both contextProvider and okHttpClientProvider, so it must stay below both
    // assignments. It also needs builder.appModule. It is one instance shared by Repository and
    // ReFundRepository.
    this.provideTencentCloudStorageProvider =
        DoubleCheck.provider(
            AppModule_ProvideTencentCloudStorageFactory.create(
                builder.appModule, contextProvider, okHttpClientProvider));
    // Repository takes six providers, and every one must already be assigned above this point.
    // Java evaluates the arguments when create is called, so a provider assigned later would be
    // passed as null and stay null inside the factory. That breaks only when the repository is
    // first requested, not here. Keep any new dependency's assignment above the line that uses it.
    this.repositoryProvider =
        DoubleCheck.provider(
            Repository_Factory.create(
                contextProvider,
                provideApiServiceProvider,
                provideCacheDBProvider,
                appExecutorsProvider,
                sharedPreferenceStorageProvider,
                provideTencentCloudStorageProvider));
    // Refund calls use their own ApiService binding, built from the same okHttpClientProvider as
    // the main one. It is a separate DoubleCheck, so it holds one refund service per component.
    // That instance is distinct from the object provideApiServiceProvider holds.
    this.provideRefundApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideRefundApiServiceFactory.create(
                builder.appModule, okHttpClientProvider));
    // This has the same dependencies and order as Repository above, except the second argument is
    // the refund service instead of the main ApiService. Swapping those two providers would
    // compile only if the types match. Keep each repository paired with its own service.
    this.reFundRepositoryProvider =
        DoubleCheck.provider(
            ReFundRepository_Factory.create(
                contextProvider,
                provideRefundApiServiceProvider,
                provideCacheDBProvider,
                appExecutorsProvider,
                sharedPreferenceStorageProvider,
                provideTencentCloudStorageProvider));
    // ReturnRepository and NotReturnRepository take the same three providers in the same order
    // (context, executors, main ApiService). Each is still a separate DoubleCheck with its own
    // cached instance.
    this.returnRepositoryProvider =
        DoubleCheck.provider(
            ReturnRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    this.notReturnRepositoryProvider =
        DoubleCheck.provider(
            NotReturnRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    // BillRepository is built from context, executors and the main ApiService. Being a
    // DoubleCheck, every class that asks for it through this component gets the same object.
    this.billRepositoryProvider =
        DoubleCheck.provider(
            BillRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    // HistoryOrderRepository and PushBillRepository also take the unscoped
    // SharedPreferenceStorage. Each receives a fresh storage object when it is first built.
    this.historyOrderRepositoryProvider =
        DoubleCheck.provider(
            HistoryOrderRepository_Factory.create(
                contextProvider,
                appExecutorsProvider,
                provideApiServiceProvider,
                sharedPreferenceStorageProvider));
    this.pushBillRepositoryProvider =
        DoubleCheck.provider(
            PushBillRepository_Factory.create(
                contextProvider,
                appExecutorsProvider,
                provideApiServiceProvider,
                sharedPreferenceStorageProvider));
    // The photo manager needs only the context and builder.appModule. It is one shared instance
    // per component.
    this.providePhotoManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePhotoManagerFactory.create(builder.appModule, contextProvider));
    // GoldRecord, FinishedBatch and CanceledBatch repositories share the same three-argument
    // shape. Each caches its own single instance after the first get().
    this.goldRecordRepositoryProvider =
        DoubleCheck.provider(
            GoldRecordRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    this.finishedBatchRepositoryProvider =
        DoubleCheck.provider(
            FinishedBatchRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    this.canceledBatchRepositoryProvider =
        DoubleCheck.provider(
            CanceledBatchRepository_Factory.create(
                contextProvider, appExecutorsProvider, provideApiServiceProvider));
    // CollectedRepository is the only paging repository here that also takes
    // SharedPreferenceStorage. Adding or removing an argument must match the order that
    // CollectedRepository_Factory.create expects.
    this.collectedRepositoryProvider =
        DoubleCheck.provider(
            CollectedRepository_Factory.create(
                contextProvider,
                appExecutorsProvider,
                provideApiServiceProvider,
                sharedPreferenceStorageProvider));
    // This field is assigned last and is not read anywhere in initialize. The context,
    // okHttpClient and application wrappers above take builder.commonAppComponent directly rather
    // than this field. Both therefore point at the same parent component. Anything that reads this
    // field later resolves from the same parent as those three providers.
    this.commonAppComponent = builder.commonAppComponent;
  }

}
