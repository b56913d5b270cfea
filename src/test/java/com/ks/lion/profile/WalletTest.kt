/*
 * Robolectric tests of the rider's wallet: the amount awaiting audit, withdrawals, how amounts are
 * checked, the refusal for a rider without a bound WeChat account, and paging of the bills. setUp
 * swaps the default time zone before it starts the backend, and tearDown stops the server and then
 * restores the zone. withdrawScreen walks from the branch profile to the wallet and then to the
 * withdraw screen, waiting for the audit amount and the balance text, and ask enters an amount and
 * presses confirm. Server balances are integer cents, so 35680 shows as 356.80, and assertions
 * compare cents.
 */
package com.ks.lion.profile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.confirmCommonDialog
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.collect.texts
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.profile.WalletActivity
import com.ks.lion.ui.branch.profile.bill.BillActivity
import com.ks.lion.ui.pay.WithdrawActivity
import com.ks.lion.ui.pay.WithdrawResultActivity
import androidx.paging.PagedListAdapter
import com.ks.backend.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The wallet: the amount awaiting audit, the withdrawal to WeChat and the bills. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var server: BackendServer

    /**
     * Read when the test instance is built, before setUp changes the default, so tearDown can put
     * the original zone back for later tests.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(middayTimeZone())
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() {
        stopWhenSettled(server)
        TimeZone.setDefault(zone)
    }

    /**
     * The default text matches the rider's 35680 cents; a test that sets another balance
     * beforehand passes its own text, for example 48230 as "482.30".
     */
    private fun withdrawScreen(balance: String = "356.80"): Pair<WalletActivity, WithdrawActivity> {
        val (main, profile) = branchProfilePage()
        val wallet = openEntry(main, profile, R.id.widget_wallet, WalletActivity::class.java)
        waitOnMainLooper { wallet.findViewById<TextView>(R.id.tv_audit_amount).text.toString() == "待审核金额：¥20.00" }
        wallet.findViewById<View>(R.id.btn_withdraw).performClick()
        val withdraw = openFrom(wallet, WithdrawActivity::class.java)
        waitOnMainLooper { withdraw.findViewById<TextView>(R.id.tv_current_balance).text.toString() == "*当前可提现金额${balance}元" }
        return wallet to withdraw
    }

    /**
     * Amounts the screen refuses end in a toast, while accepted ones raise a confirm dialog that
     * the caller must confirm.
     */
    private fun ask(withdraw: WithdrawActivity, amount: String) {
        withdraw.findViewById<EditText>(R.id.edt_amount).setText(amount)
        withdraw.findViewById<Button>(R.id.btn_confirm).performClick()
    }

    @Test
    fun withdrawToWeChatAwaitsAuditAndHeadsTheBills() {
        val (wallet, withdraw) = withdrawScreen()
        assertToolbarShows(wallet.findViewById(R.id.toolbar), R.color.color_FF9000, back = true)
        // the page heads with the amount awaiting audit, no balance heading without its amount
        assertTrue("账户余额" !in texts(wallet.window.decorView))
        ask(withdraw, "20.05")
        confirmCommonDialog()
        openFrom(withdraw, WithdrawResultActivity::class.java)
        val rider = server.state().riderByLogin("13800000001")
        // 20.05 leaves the balance (35680 − 2005 = 33675) and joins the 20.00 already frozen for
        // audit (2000 + 2005 = 4005).
        assertEquals(35680 - 2005, rider.balance)
        assertEquals(2000 + 2005, rider.freezeAmount)
        // the bills of this month: the withdrawal, then the pay of the two signed orders
        wallet.findViewById<View>(R.id.btn_bill_detail).findViewById<View>(R.id.click_item).performClick()
        val bills = openFrom(wallet, BillActivity::class.java)
        assertToolbarShows(bills.findViewById(R.id.toolbar), R.color.white, back = true)
        val list = bills.findViewById<RecyclerView>(R.id.recycler_view)
        // A null adapter counts as zero; the three rows are the withdrawal and the pay of the two
        // signed orders.
        waitOnMainLooper { list.adapter?.itemCount ?: 0 >= 3 }
        val first = row(list, 0)
        assertEquals("提现（审核中）", first.findViewById<TextView>(R.id.tv_bill_item_specification).text.toString())
        assertEquals("-20.05", first.findViewById<TextView>(R.id.tv_bill_item_amount).text.toString())
        assertEquals("+9.00", row(list, 1).findViewById<TextView>(R.id.tv_bill_item_amount).text.toString())
    }

    @Test
    fun emptyOrTooLargeAmountsAreRefusedOnTheScreen() {
        val (_, withdraw) = withdrawScreen()
        // Three refusals: empty input, 356.81 (one cent above the 356.80 balance), and 0.123
        // (three decimals); the balance stays at 35680 throughout.
        ask(withdraw, "")
        waitForToast("金额不能为空")
        ask(withdraw, "356.81")
        waitForToast("金额需大于等于0.3小于等于当前余额且小数位不超过2位")
        ask(withdraw, "0.123")
        waitForToast("金额需大于等于0.3小于等于当前余额且小数位不超过2位")
        assertEquals(35680, server.state().riderByLogin("13800000001").balance)
    }

    @Test
    fun anAmountOfTwoDecimalsWithinTheBalanceIsAccepted() {
        // Set before the screens open, so the withdraw screen shows 482.30; 256.77 leaves 48230 −
        // 25677 = 22553 cents.
        server.state().riderByLogin("13800000001").balance = 48230
        val (_, withdraw) = withdrawScreen("482.30")
        ask(withdraw, "256.77")
        confirmCommonDialog()
        openFrom(withdraw, WithdrawResultActivity::class.java)
        assertEquals(48230 - 25677, server.state().riderByLogin("13800000001").balance)
    }

    @Test
    fun withdrawWithoutWeChatBoundShowsTheServerMessage() {
        // With no union id, the backend refuses the withdrawal, its message shows as a toast, and
        // the balance stays untouched.
        server.state().riderByLogin("13800000001").wechatUnionid = null
        val (_, withdraw) = withdrawScreen()
        ask(withdraw, "10")
        confirmCommonDialog()
        waitForToast("请先绑定微信")
        assertEquals(35680, server.state().riderByLogin("13800000001").balance)
    }

    @Test
    fun billsArriveInPagesOfTwenty() {
        // 25 earlier withdrawals this month besides the pay of the two signed orders
        repeat(25) {
            // Ids run from 800000 to 800024, each created one second earlier than the one before,
            // so with the two pay rows there are 27 bills, more than one page of twenty holds.
            server.state().withdrawals.add(mutableMapOf<String, Any>("id" to 800000 + it, "riderUnionid" to "RD0001", "amount" to 100,
                "created" to BackendState.time(System.currentTimeMillis() - it * 1000L), "is_approve" to true))
        }
        val (main, profile) = branchProfilePage()
        val wallet = openEntry(main, profile, R.id.widget_wallet, WalletActivity::class.java)
        wallet.findViewById<View>(R.id.btn_bill_detail).findViewById<View>(R.id.click_item).performClick()
        val list = openFrom(wallet, BillActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // showing the first page's rows asks for the next page
        waitOnMainLooper {
            // Measuring and laying out the list on each poll binds its rows, and binding near the
            // end of the first page makes the paged list load the next one; 25 withdrawals plus 2
            // pay rows give 27.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (list.adapter as PagedListAdapter<*, *>).currentList?.size == 27
        }
        // At least two account queries: the first page and the one that followed it.
        assertTrue(server.requests().count { it.startsWith("GET /mic/worker/account/query") } >= 2)
    }
}
