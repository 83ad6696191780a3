package tellaLio

/**
 * One dot of an [ExplosionAnimator]. The animator fills the start values; ExplosionView moves it
 * from (baseX, baseY) along velocityY, flightTime and gravity while the run is between
 * angularSpeed (its start fraction) and 1 - fadeSpeed (its end fraction), shrinking it from
 * speed (its start radius) towards minRadius.
 */
class Particle {
    var color = 0
    var alpha = 0f
    var x = 0f
    var y = 0f
    var radius = 0f
    var minRadius = 0f
    var speed = 0f
    var velocityY = 0f
    var flightTime = 0f
    var gravity = 0f
    var baseX = 0f
    var baseY = 0f
    var angularSpeed = 0f
    var fadeSpeed = 0f
}
