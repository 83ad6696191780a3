/*
 * Builds a 15×15 grid of particles from colours sampled out of a bitmap and runs as a
 * ValueAnimator whose value goes from 0 to 1.4. Each particle gets a random size, speed, vertical
 * velocity, spin, fade rate and a start point near the centre of a copy of the given bounds. The
 * particles, paint and bounds are exposed as fields; no drawing happens here, and starting only
 * invalidates the container.
 */
package tellaLio

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateInterpolator

import java.util.Random

import kotlin.math.roundToInt

class ExplosionAnimator(
    val container: View,
    bitmap: Bitmap,
    bound: Rect
) : ValueAnimator() {
    val particles: Array<Particle?> = arrayOfNulls(PART_WIDTH*PART_HEIGHT)
    val paint: Paint = Paint()
    val bounds: Rect = Rect(bound)
    init {
        val random = Random(System.currentTimeMillis())
        // The bitmap is split into PART_WIDTH + 2 steps, and samples are taken from step 1 to step
        // 15, so edge pixels are skipped; for a width of 170, xStep is 10 and x runs from 10 to
        // 150.
        val xStep = bitmap.width/(PART_WIDTH + 2)
        val yStep = bitmap.height/(PART_HEIGHT + 2)
        for (j in 0 until PART_HEIGHT) {
            for (i in 0 until PART_WIDTH) {
                val particle = Particle()
                val color: Int = bitmap.getPixel((i + 1)*xStep, (j + 1)*yStep)
                // set basic attributes
                particle.color = color
                particle.minRadius = MIN_RADIUS
                // About one particle in five gets a speed drawn from the MIN_RADIUS to MAX_RADIUS
                // range; the rest draw from MIN_SPEED to MIN_RADIUS.
                if (random.nextFloat() < 0.2f) {
                    particle.speed = MIN_RADIUS + random.nextFloat()*(MAX_RADIUS - MIN_RADIUS)
                } else {
                    particle.speed = MIN_SPEED + random.nextFloat()*(MIN_RADIUS - MIN_SPEED)
                }

                // set dynamics attributes
                val nextFloat: Float = random.nextFloat()
                particle.radius = bounds.height()*(0.2f + random.nextFloat()*0.18f)
                if (nextFloat >= 0.2f) {
                    particle.radius += 0.2f*random.nextFloat()*particle.radius
                }
                // The factor (random − 0.5) lies in [−0.5, 0.5), so the vertical velocity falls
                // within ±0.9 of the bounds height, before any damping by 0.6 or 0.3.
                particle.velocityY = bounds.height()*1.8f*(random.nextFloat() - 0.5f)
                if (nextFloat >= 0.2f) {
                    particle.velocityY *= if (nextFloat < 0.8f) 0.6f else 0.3f
                }
                // Flight time and gravity both divide by velocityY, so their signs follow the sign
                // of the velocity.
                particle.flightTime = particle.radius*4.0f/particle.velocityY
                particle.gravity = -particle.flightTime/particle.velocityY
                particle.baseX = bounds.centerX().toFloat() + SPREAD_DISTANCE*(random.nextFloat() - 0.5f)
                particle.x = particle.baseX
                particle.baseY = bounds.centerY().toFloat() + SPREAD_DISTANCE*(random.nextFloat() - 0.5f)
                particle.y = particle.baseY
                particle.angularSpeed = random.nextFloat()*0.14f
                particle.fadeSpeed = random.nextFloat()*0.4f
                particle.alpha = 1.0f
                // Particles are stored row by row, so particle (i, j) is at index j × 15 + i.
                particles[j*PART_WIDTH + i] = particle
            }
        }
        setFloatValues(0.0f, 1.4f)
        interpolator = INTERPOLATOR
        duration = 1024L
    }

    override fun start() {
        super.start()
        // Invalidating right after starting makes the container redraw with the new animation.
        container.invalidate()
    }

    companion object {
        const val PART_HEIGHT = 15
        const val PART_WIDTH = 15
        val INTERPOLATOR = AccelerateInterpolator(0.6f)
        val MAX_RADIUS: Float = (5*ViewUtils.DENSITY).roundToInt().toFloat()
        val MIN_RADIUS: Float = (2*ViewUtils.DENSITY).roundToInt().toFloat()
        val MIN_SPEED: Float = (1*ViewUtils.DENSITY).roundToInt().toFloat()
        val SPREAD_DISTANCE: Float = (20*ViewUtils.DENSITY).roundToInt().toFloat()
    }
}
