/*
 * Runs a foreground service that records whether the app is in the foreground or background and
 * uploads those durations with the battery level. Callers start or stop it through the companion
 * helpers, and a stop is sent as a start intent carrying EXTRA_STOP. onCreate uploads once,
 * listens for a local broadcast that triggers more uploads, posts the ongoing notification and
 * schedules a repeating alarm. Each upload adds a timestamped record to the shared
 * ActivityStackUtil.runningDurations list and turns the list into foreground and background time.
 */
package com.ks.lion.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.lion.R
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.Repository
import com.ks.lion.ui.SplashActivity
import com.ks.lion.utils.Constants
import com.ks.lion.utils.DeviceUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.utils.ActivityStackUtil
import com.ks.re_common.utils.RunningDuration

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ElectricityService : Service() {

	companion object {
		const val EXTRA_STOP = "electricity_stop"

		const val ACTION_ELECTRICITY_SERVICE_RECEIVER = "com.ks.lion.ElectricityService.ACTION_ELECTRICITY_SERVICE_RECEIVER"

		/**
		 * On Android O and later this uses startForegroundService, so the service must call
		 * startForeground soon after; onCreate does that through showNotification. Any exception
		 * while starting is only printed.
		 */
		fun startElectricityService(context: Context, bundle: Bundle? = null) {
			Timber.d("start service")
			try {
				val intent = Intent(context, ElectricityService::class.java)
				bundle?.let {
					intent.putExtras(it)
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					context.startForegroundService(intent)
				} else {
					context.startService(intent)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		/**
		 * If the service is not running yet, this stop request first creates it, so onCreate
		 * uploads and shows the notification before onStartCommand calls stopSelf.
		 */
		fun stopElectricityService(context: Context) {
			val args = Bundle()
			args.putBoolean(EXTRA_STOP, true)
			startElectricityService(context, args)
		}
	}

	private var alarmMgr: AlarmManager? = null
	private var alarmIntent: PendingIntent? = null

	@Inject
	lateinit var repo: Repository

	/**
	 * Timestamp of the latest upload attempt, which is also the time of the record that attempt
	 * adds.
	 */
	private var lastUploadElectricityTime = 0L

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onCreate() {
		super.onCreate()

		// Injection has to run before uploadElectricityInfo, because that method uses the lateinit
		// repo.
		AppInjection.inject(this)

		uploadElectricityInfo()

		val intentFilter = IntentFilter(ACTION_ELECTRICITY_SERVICE_RECEIVER)
		// Any local broadcast with this action triggers another upload while the service is alive.
		LocalBroadcastManager.getInstance(this).registerReceiver(
			receiver, intentFilter
		)

		showNotification()

		startAlarmClockTask()
	}

	override fun onDestroy() {
		stopAlarmClockTask()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
		// Because the shared list is cleared here, the next service start counts from a fresh
		// record.
		ActivityStackUtil.runningDurations.clear()
		super.onDestroy()
	}

	private fun startAlarmClockTask() {
		alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
		alarmIntent =
			PendingIntent.getBroadcast(this,
				0,
				Intent(this, UploadElectricityReceiver::class.java),
				0)

		// The alarm fires now and then every ELECTRICITY_UPLOAD_INTERVAL (10 minutes), and it
		// wakes the device.
		alarmMgr?.setRepeating(
			AlarmManager.RTC_WAKEUP,
			System.currentTimeMillis(),
			Constants.ELECTRICITY_UPLOAD_INTERVAL,
			alarmIntent)
	}

	private fun stopAlarmClockTask() {
		alarmMgr?.cancel(alarmIntent)
	}

	private val receiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			uploadElectricityInfo()
		}
	}

	/**
	 * A record's isBack flag is true when ActivityStackUtil reports zero activities at that
	 * moment. The list is cleared after a failure or a successful response. An unsuccessful HTTP
	 * response leaves it as it is, so the next upload counts those records as well.
	 */
	private fun uploadElectricityInfo() {
		Timber.d("开始上传耗电量日志信息")
		lastUploadElectricityTime = System.currentTimeMillis()
		//添加记录
		ActivityStackUtil.runningDurations.add(
			RunningDuration(
				ActivityStackUtil.getCount() == 0,
				lastUploadElectricityTime,
			)
		)
		//计算前后台时间
		Timber.d(
			"Durations: ( ${calculateRunningTime().foregroundDuration}, ${calculateRunningTime().backgroundDuration} )"
		)
		val time = calculateRunningTime()

		repo.uploadElectricityInfo(
			foregroundDuration = time.foregroundDuration,
			backgroundDuration = time.backgroundDuration,
			gpsDuration = 0,
			batteryLevel = DeviceUtil.getElectricity(this)
		).enqueue(object : Callback<CommonResult> {
			override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
				if (response.isSuccessful) {
					Timber.d("上传耗电量日志信息成功")
					ActivityStackUtil.runningDurations.clear()
				}
			}

			override fun onFailure(call: Call<CommonResult>, t: Throwable) {
				Timber.d("上传耗电量日志信息失败")
				ActivityStackUtil.runningDurations.clear()
			}
		})
	}

	/**
	 * 计算前后台时间（统计的是最近10分钟）
	 * */
	private fun calculateRunningTime(): RunningTime {
		// Gaps are credited by position: the first gap goes to the first record's state, and later
		// gaps alternate between the two states, as if the records switched state each time.
		val durations = ActivityStackUtil.runningDurations
		var bgDuration = 0L
		var fgDuration = 0L

		if (durations.isEmpty()) {
			return RunningTime(0, 0)
		}
		//只有一条记录，取这条记录到现在的时间。
		if (durations.size == 1) {
			// Example: one record at 5000 with the clock at 65000 gives 60000 to that record's
			// state.
			val sum = System.currentTimeMillis() - durations[0].time
			return RunningTime(
				if (!durations[0].isBack) sum else 0L,
				if (durations[0].isBack) sum else 0L)
		}
		//有两条记录，计算两次记录前后时间
		if (durations.size == 2) {
			// Only the first record's state counts here, and the second record marks the end of
			// the interval.
			val sum = durations[1].time - durations[0].time
			return RunningTime(
				if (!durations[0].isBack) sum else 0L,
				if (durations[0].isBack) sum else 0L
			)
		}

		val sums = arrayListOf<Long>()
		//有3条以上的记录，统计两次记录之间的时间
		if (durations.size > 2) {
			// Example: times 0, 10, 30, 60 give gaps [10, 20, 30]. The loop below adds 20 (odd
			// index) to bgDuration and adds 10 and 30 (even indices) to fgDuration.
			for (i in 1 until durations.size) {
				sums.add(durations[i].time - durations[i - 1].time)
			}

			for (j in 0 until sums.size) {
				if (j % 2 == 0) {
					fgDuration += sums[j]
				} else {
					bgDuration += sums[j]
				}
			}

			// If the first record was in the foreground, this gives foreground 40 and background
			// 20. Otherwise the two values are swapped.
			return RunningTime(
				if (!durations[0].isBack) fgDuration else bgDuration,
				if (durations[0].isBack) fgDuration else bgDuration
			)
		}

		return RunningTime(0, 0)
	}

	private fun showNotification() {
		val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// The channel id must match the channel created below, because on O and later a
		// notification needs an existing channel.
		val builder = NotificationCompat.Builder(this, "location_channel")
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				"location_channel",
				"amap_loc",
				NotificationManager.IMPORTANCE_DEFAULT
			)
			channel.description = "none"
			manager.createNotificationChannel(channel)
		}
		builder.setTicker(resources.getString(R.string.app_name))
		builder.setContentTitle(resources.getString(R.string.app_name))
		builder.setContentText("小狮哥正在运行...")
		builder.setAutoCancel(false)
		builder.setSmallIcon(R.mipmap.ic_launcher)
		builder.setContentIntent(PendingIntent.getActivity(this,
			1,
			Intent(this, SplashActivity::class.java),
			PendingIntent.FLAG_UPDATE_CURRENT))
		// Notification id 1000 moves the service to the foreground, which the
		// startForegroundService call in the companion requires.
		startForeground(1000, builder.build())
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		if (intent?.extras?.getBoolean(EXTRA_STOP) == true) {
			stopSelf()
		}
		// START_STICKY lets the system recreate the service after it is killed, using a null
		// intent. The ?. chain above then does not stop it.
		return START_STICKY
	}

}
