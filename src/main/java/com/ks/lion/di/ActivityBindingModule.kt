/*
 * Registers with Dagger's Android injection map a generated subcomponent for each listed activity.
 * When an activity asks the app-level dispatching injector for injection, the factory keyed by its
 * class builds a fresh subcomponent and fills the activity's fields. AppComponent installs this
 * module, so every subcomponent here is its child and can use bindings from AppComponent and those
 * exposed by CommonAppComponent. The modules named in each annotation are installed only in that
 * one activity's subcomponent, which lets screens of one feature share a binding set while staying
 * apart from other features. Nothing here is called at runtime; Dagger reads the abstract methods
 * at compile time.
 */
package com.ks.lion.di

import com.ks.account.ui.activity.DomainSwitchActivity
import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.common.di.ActivityScoped
import com.ks.lion.BaseMainActivity
import com.ks.lion.di.transformer.TransViewModelBinding
import com.ks.lion.test.TestActivity
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.MainModule
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.SplashActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.billing.RefundBillingModule
import com.ks.lion.ui.billing.activity.GoodsSizeStandardActivity
import com.ks.lion.ui.billing.activity.RefundAddressActivity
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.ui.billing.activity.RefundInfoActivity
import com.ks.lion.ui.billing.activity.RefundResultActivity
import com.ks.lion.ui.billing.activity.SeleCityActivity
import com.ks.lion.ui.branch.BranchModule
import com.ks.lion.ui.branch.LineDetailActivity
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity
import com.ks.lion.ui.branch.profile.AvatarActivity
import com.ks.lion.ui.branch.profile.ProfileModule
import com.ks.lion.ui.branch.profile.WalletActivity
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity
import com.ks.lion.ui.branch.profile.bill.BillActivity
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity
import com.ks.lion.ui.branch.profile.gold.GoldActivity
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity
import com.ks.lion.ui.branch.profile.honor.HonorActivity
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity
import com.ks.lion.ui.branch.scheduling.SchedulingModule
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity
import com.ks.lion.ui.branch.task.TaskModule
import com.ks.lion.ui.collect.CollectModule
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.map.AddressSearchActivity
import com.ks.lion.ui.map.AddressSelectActivity
import com.ks.lion.ui.map.MapModule
import com.ks.lion.ui.map.OrderBatchLineMapActivity
import com.ks.lion.ui.map.OrderDistributionMapActivity
import com.ks.lion.ui.map.OrderMapActivity
import com.ks.lion.ui.map.PerformanceDetailActivity
import com.ks.lion.ui.map.SearchRouteActivity
import com.ks.lion.ui.message.MessageActivity
import com.ks.lion.ui.message.MessageModule
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.ui.pay.PayAmountReviseActivity
import com.ks.lion.ui.pay.PaymentActivity
import com.ks.lion.ui.pay.PaymentModule
import com.ks.lion.ui.pay.WithdrawActivity
import com.ks.lion.ui.photo.CropPhotoActivity
import com.ks.lion.ui.photo.TakePhotoActivity
import com.ks.lion.ui.scan.ScanQRCodeActivity
import com.ks.lion.ui.scan.ScanQRCodeModule
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.lion.ui.settings.NavigationSettingsActivity
import com.ks.lion.ui.settings.PasswordModifyActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import com.ks.lion.ui.settings.RoleSettingsActivity
import com.ks.lion.ui.settings.SettingsActivity
import com.ks.lion.ui.settings.SettingsModule
import com.ks.lion.ui.settings.WorkStatusActivity
import com.ks.lion.ui.trunk.CreateTruckBatchActivity
import com.ks.lion.ui.trunk.OrdersModule
import com.ks.lion.ui.trunk.TrunkModule
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity
import com.ks.lion.ui.trunk.order.WaybillDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger never instantiates this class and only looks at each method's return type, so method
 * names such as LoadingByScanCodeActivity, truckMainActivity or wellatActivity carry no meaning to
 * it. Each activity type may be returned by only one method, because the injector map is keyed by
 * class and a repeated key fails the build.
 */
@Module
abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun baseMainActivity(): BaseMainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun splashActivity(): SplashActivity

    /**
     * MainActivity installs eight feature modules in one subcomponent, so no two of them may bind
     * the same key; adding a binding to one of these modules that duplicates a key in another
     * breaks the build at this subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class,BranchModule::class,TrunkModule::class,CollectModule::class,MapModule::class,RefundBillingModule::class,ScanQRCodeModule::class,SchedulingModule::class])
    internal abstract fun mainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SchedulingModule::class,MainModule::class])
    internal abstract fun schedulingMainActivity(): SchedulingMainActivity

    /**
     * Order inside the modules array has no effect; TrunkModule listed before MainModule resolves
     * the same as the reverse order used elsewhere.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ TrunkModule::class,MainModule::class])
    internal abstract fun truckMainActivity(): TrunkMainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [CollectModule::class,MainModule::class])
    internal abstract fun collectMainActivity(): CollectMainActivity

    /**
     * SettingsModule is installed separately in each settings screen's subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ SettingsModule::class])
    internal abstract fun settingsActivity(): SettingsActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MessageModule::class])
    internal abstract fun messageActivity(): MessageActivity

    /**
     * MainModule is not listed here, so its bindings are not visible to LineDetailActivity; a
     * dependency from it would need MainModule added to this array.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TrunkModule::class,BranchModule::class])
    internal abstract fun lineDetailActivity(): LineDetailActivity

    /**
     * OrdersModule is installed only here and for WaybillDetailActivity; the other entrucking
     * screens below use MainModule instead.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [OrdersModule::class])
    internal abstract fun scanEnTruckMainActivity(): ScanEnTruckMainActivity //扫描定扣(进入下一步流程)

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun quickScanCodeActivity(): QuickScanCodeActivity   //快速扫描定扣

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun LoadingByScanCodeActivity(): LoadingByScanCodeActivity  //扫码解包装车

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun OrderPackageDetailActivity(): OrderPackageDetailActivity  //扫码包详情


    /**
     * OrderDetailActivity can inject from trunk, branch and map bindings together, so those three
     * modules must not bind the same key.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TrunkModule::class,BranchModule::class,MapModule::class])
    internal abstract fun orderDetailActivity(): OrderDetailActivity


    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun refundBillingActivity(): RefundBillingActivity

    /**
     * The map key is ScanQRCodeActivity itself, so every launch of that activity, from any flow,
     * is injected through this subcomponent with only ScanQRCodeModule installed.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ScanQRCodeModule::class])
    internal abstract fun refundScanQRCodeActivity(): ScanQRCodeActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun refundInfoActivity(): RefundInfoActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun refundAddressActivity(): RefundAddressActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun seleCityActivity(): SeleCityActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun goodsSizeStandardActivity(): GoodsSizeStandardActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun loginChooseActivity(): LoginChooseActivity

    /**
     * Although DomainSwitchActivity lives in the account package, its factory is registered here,
     * so it is injected with AppComponent as parent and MapModule installed.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun DomainSwitchActivity(): DomainSwitchActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RefundBillingModule::class])
    internal abstract fun refundResultActivity(): RefundResultActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun takePhotoActivity(): TakePhotoActivity

    /**
     * Unlike TakePhotoActivity above, CropPhotoActivity installs no module, so anything it injects
     * must come from the parent components.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun cropPhotoActivity(): CropPhotoActivity


    /**
     * TaskModule is installed only for the two driver info screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TaskModule::class])
    internal abstract fun driverIndexInfoActivity(): DriverIndexInfoActivity


    @ActivityScoped
    @ContributesAndroidInjector(modules = [TaskModule::class])
    internal abstract fun driverAddressActivity(): DriverAddressActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun permissionSettingActivity(): PermissionSettingActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun passwordModifyActivity(): PasswordModifyActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun roleSettingsActivity(): RoleSettingsActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun navigationSettingsActivity(): NavigationSettingsActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun workStatusActivity(): WorkStatusActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun CreateTruckBatchActivity(): CreateTruckBatchActivity

    /**
     * BatchDetailActivity gets its own SchedulingModule instance set, separate from
     * SchedulingMainActivity and MainActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SchedulingModule::class])
    internal abstract fun BatchDetailActivity(): BatchDetailActivity


    /**
     * TestActivity is registered with MapModule like the map screens further down.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun testActivity(): TestActivity

    /**
     * ProfileModule is installed separately for each profile screen below, so each screen gets its
     * own instances of any scoped bindings in it.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun wellatActivity(): WalletActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun batchDistanceListActivity(): BatchDistanceListActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun workRecordsActivity(): HistoryOrderActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun billActivity(): BillActivity

    /**
     * PushBillActivity is the only activity here that also lists TransViewModelBinding, a module
     * AppComponent installs as well.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class,TransViewModelBinding::class])
    internal abstract fun pushBillActivity(): PushBillActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun dayOrderNumActivity(): DayOrderNumActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun avatarActivity(): AvatarActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun goldActivity(): GoldActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun goldFormActivity(): GoldFormActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun goldRecordActivity(): GoldRecordActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun honorActivity(): HonorActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun achievementsListActivity(): AchievementsListActivity

    /**
     * PaymentModule is shared by the four payment screens, each in its own subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    internal abstract fun paymentActivity(): PaymentActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    internal abstract fun newPaymentActivity(): NewPaymentActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    internal abstract fun withdrawActivity(): WithdrawActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    internal abstract fun payAmountReviseActivity(): PayAmountReviseActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun FilterDateActivity(): FilterDateActivity




    /*地图*/
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun orderMapActivity(): OrderMapActivity

    /**
     * Map screens each install only MapModule, so anything they inject outside it must come from
     * the parents.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun OrderBatchLineMapActivity(): OrderBatchLineMapActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun orderDistributionMapActivity(): OrderDistributionMapActivity

    /*地址搜索*/
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun addressSearchActivity(): AddressSearchActivity

    /*选取地址*/
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun addressSelectActivity(): AddressSelectActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun SearchRouteActivity(): SearchRouteActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun performanceDetailActivity(): PerformanceDetailActivity

    /**
     * WaybillSearchActivity sits in the serach package yet installs MapModule, so it injects from
     * the map bindings plus the parents.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MapModule::class])
    internal abstract fun WaybillSearchActivity(): WaybillSearchActivity

    /**
     * WaybillDetailActivity shares OrdersModule with ScanEnTruckMainActivity but not its
     * instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [OrdersModule::class])
    internal abstract fun waybillDetailActivity(): WaybillDetailActivity


    /**
     * CollectToDoorOrderDetailActivity gets CollectModule alone, without the MainModule that
     * CollectMainActivity also installs.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [CollectModule::class])
    internal abstract fun collectToDoorOrderDetailActivity(): CollectToDoorOrderDetailActivity


}
