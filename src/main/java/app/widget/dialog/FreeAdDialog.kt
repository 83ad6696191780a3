/*
 * A non-cancelable dialog that shows the remaining ad-free time. If AdPolicy reports a pending
 * show, it counts down from the stored ad-free end time; otherwise it shows a zeroed timer. The OK
 * button goes to AdClickListener with this dialog and its binding, and the close button and
 * lineView1 dismiss it. Back must be pressed twice within 1.5 s to close. Dismissing stops the
 * timer and releases the lazily built rewarded ad manager.
 */
package app.widget.dialog

import app.util.getCompatDrawable
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ads.AdPolicy
import app.util.AppUtils
import app.util.DebugLogger
import app.util.LocaleUtils
import app.util.ToastUtils
import book.reader.core.help.config.AppConfig2
import app.cache.AppConfig
import clicks.AdClickListener
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAdFreeBinding
import app.ui2.CountDownTickTimer
import fh.sx.BaseDialogFragment

class FreeAdDialog : BaseDialogFragment(R.layout.dialog_ad_free, false), DialogInterface.OnKeyListener {

    /**
     * Stays null until onFragmentCreated binds the view, which is why later accesses use safe
     * calls.
     */
    var binding: DialogAdFreeBinding? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * 3,600,000 ms is one hour.
     */
    val adDurationMillis = 3600000L

    /**
     * HelperProvider reads this field when the ad manager is first created. Assigning it later
     * does not reach a manager that already exists.
     */
    @JvmField
    var activity: Activity? = null

    var stage = 1

    var initialLevel = 1

    // Lazy 缓存属性
    // The format itself (hh:mm:ss): the countdown fills it each tick.
    val lazyTimeText = lazy { getString(R.string.time_format) }
    private val lazyExitPrompt = lazy(ExitPromptProvider(this))
    /**
     * Created on first access. That may be inside onDismiss, just to release it.
     */
    val lazyAdManager = lazy(HelperProvider(this))
    /** The button's text once the ad-free time reaches its 20 h cap. */
    val viewModelLazy = lazy { getString(R.string.limit_reached) }

    // 免广告剩余时间（毫秒）
    var remainingTime: Long = 0
    private var lastBackPressTime: Long = 0
    /**
     * While true, back presses are consumed with no dismiss and no toast.
     */
    var keyLocked = false

    companion object { const val TAG = "FreeAdDialog" }

    override fun onStart() {
        super.onStart()
        // 设置宽度为 0.8 倍屏幕
        AppUtils.setDialogSize(this, 0.8f, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("DefaultLocale")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogAdFreeBinding.bind(requireView())

        binding?.apply {
            // 动态设置 ScrollView 的高度
            val metrics = LocaleUtils.resolverLazy.value
            val layoutParams = dialogSv.layoutParams
            // The division happens before the multiplication, so the remainder is dropped. For
            // example, 2000 gives 2000 / 90 = 22, then 22 * 30 = 660, not 666.
            layoutParams?.height = metrics / 90 * 30
            dialogSv.layoutParams = layoutParams

            progressBar.setLevels(4)
            progressBar.setLevelTexts(arrayOf("2h   ", "5h   ", "9h   ", "14h   "))

            if (AdPolicy.isNextShowPending()) {
                // The number of milliseconds left until the stored ad-free end time. It becomes
                // the countdown's total.
                remainingTime = AppConfig2.adFreeUntil - System.currentTimeMillis()
                // Any earlier timer is cancelled before it is replaced, so two timers never update
                // the same views.
                countDownTimer?.cancel()
                countDownTimer = CountDownTickTimer(this@FreeAdDialog, remainingTime, 2)
                countDownTimer?.start()
                btnOk.text = getString(R.string.continue_watching)
            } else {
                // 读取缓存，格式化字符串
                val timeText = lazyTimeText.value
                // The three zeros fill the format's three time fields.
                tvTimer.text = String.format(timeText, 0, 0, 0)
            }

        }

        // 设置按钮点击事件
        binding?.apply {
            btnOk.setOnClickListener(AdClickListener(19, this@FreeAdDialog, this@apply))
            btnClose.setOnClickListener{ this@FreeAdDialog.dismiss() }
            lineView1.setOnClickListener { this@FreeAdDialog.dismiss() }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            val drawable = getCompatDrawable(R.drawable.bg_book_info)
            // 设置背景
            setBackgroundDrawable(drawable)
        }

        // 用来拦截物理返回键
        dialog?.setOnKeyListener(this)

        // 禁用弹窗外点击关闭弹窗
        isCancelable = false
        // Setting isCancelable to false blocks outside taps and the default back cancel. Back is
        // still handled by onKey above.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 当弹窗消失时停止计时器
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so it no longer ticks after the dialog closes.
        countDownTimer?.cancel()
        // 释放广告资源
        lazyAdManager.value.release()
    }

    /**
     * 重写弹窗 返回按钮事件 连按两次返回键关闭弹窗
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截物理返回键 KEYCODE_BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // 锁定时直接消费本次按键事件
            if (keyLocked) return true
            // 获取当前系统时间（毫秒级）
            val currentTime = System.currentTimeMillis()
            // 用 1.5 秒（1500毫秒）作为连按检测的时限
            if (currentTime - lastBackPressTime < 1500L) {
                // This is the second press within 1500 ms. For example, presses at 10000 and 11200
                // are 1200 apart, so the dialog dismisses. A press at 11600 instead would be 1600
                // apart, which only records the time again.
                dismiss()
                DebugLogger.log(TAG, "dismiss")
            } else {
                lastBackPressTime = currentTime
                // The exit prompt toast is shown only while the prompt count is under 25. Past
                // that, a first press is silent.
                if (AppConfig.promptCount() < 25)
                    ToastUtils.showToast(this, lazyExitPrompt.value)
            }
            return true // 返回 true 代表事件已被我们消费，拦截底层的物理返回键
        }
        // Other keys, and the back key's release, are not consumed.
        return false
    }

}
