package evreDor.cOOc0o.cCo0.widget.anima.explosion_field

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import tellaLio.ActionEvents
import tellaLio.ExplosionAnimator
import tellaLio.ViewUtils
import app.text.util.StringHelper
import kotlin.math.pow
import kotlin.math.roundToInt

class ExplosionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

	companion object{
		const val ZERO = 0
	}
	var animationDuration = 1024L

	var clickListener: OnClickListener? = null
	val particles = ArrayList<ExplosionAnimator>()

	/**
	 * Both entries start at 32 times DENSITY, rounded; a density of 2.0 gives 64.
	 */
	val position = IntArray(2).apply { fill((32 * ViewUtils.DENSITY).roundToInt()) }

	fun setCustomDuration(customDuration: Long) {
		this.animationDuration = customDuration
	}

    fun addActionEvent(iEvents: ActionEvents) {

    }

	override fun setOnClickListener(mOnClickListener: OnClickListener?) {
		clickListener = mOnClickListener
	}

	private val interpolator = ExplosionAnimator.INTERPOLATOR

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		val iterator = particles.iterator()
		while (iterator.hasNext()) {
			val particleAnimator = iterator.next()
			val flag: Boolean = particleAnimator.isStarted
			if (!flag) continue

			for (particle1 in particleAnimator.particles) {
				if (particle1 == null) {
					continue
				}
				// Scales the animated value down by 1.4, so 0.7 gives 0.5. The value must be a
				// Float, or the cast throws.
				val timePercent =
					(particleAnimator.animatedValue as Float / 1.4f)

				// the start time and end time are values between 0.0f and 1.0f indicating
				// the fraction of the time elapsed at which the animation should start and end.

				/** 开始时间和结束时间是介于0.0f和1.0f之间的值，表示动画应开始和结束的时间所占的比例。
				粒子生命周期部分 就是每个圈的占比*/
				if (timePercent < particle1.angularSpeed || timePercent > 1f - particle1.fadeSpeed) {
					// it hasn't started yet or has already ended
					particle1.alpha = 0f
				} else {
					// it depends on when the particle has started and how much time has passed

					/** 取决于粒子的开始时间和经过的时间*/
					val originalPercent = (timePercent - particle1.angularSpeed) / (1f - particle1.angularSpeed - particle1.fadeSpeed)
					// Undoes that scaling over the particle's own window. Alpha below stays 1
					// until 70% of the window, then falls linearly: 0.85 gives 0.5, 1.0 gives 0.
					val progress = 1.4f * originalPercent

					// move the particle
					particle1.alpha =
						1f - if (originalPercent >= 0.7f) (originalPercent - 0.7f) / 0.3f else 0f
					particle1.x = particle1.baseX + particle1.velocityY * progress
					particle1.y = (particle1.baseY
							- particle1.gravity * (particle1.velocityY * progress).toDouble().pow(2.0)
							).toFloat() - particle1.velocityY * progress * particle1.flightTime

					// and the size
					particle1.radius = StringHelper.scaleOffsetFloat(particle1.speed, ExplosionAnimator.MIN_RADIUS, progress, ExplosionAnimator.MIN_RADIUS)
				}

				// and draw it
				if (particle1.alpha > 0) {
					particleAnimator.paint.color = particle1.color
					// Set after the color, because setting the color also replaces the paint
					// alpha. The color's own alpha is scaled: 0.5 × 255 truncates to 127.
					particleAnimator.paint.alpha = (particle1.alpha * Color.alpha(particle1.color)).toInt()
					canvas.drawCircle(particle1.x, particle1.y, particle1.radius, particleAnimator.paint)
				}
			}

			// Requests the next frame for each started animator; unstarted ones are skipped above
			// and never invalidated.
			particleAnimator.container.invalidate()
		}
	}
}
