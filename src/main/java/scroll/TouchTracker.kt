/*
 * Holds a velocity, a position and a fixed threshold of 120 beside an ItemClickHandler.
 */
package scroll

class TouchTracker(val mListener: ItemClickHandler) {
    var velocity = 0.0f
    val threshold = 120
    var position = 0.0f
}
