package elevation

/** Whether a shape's elevation is drawn as an overlay (MaterialShapeDrawable.isElevationOverlayEnabled). */
class ShadowCompatOptions(val enabled: Boolean)
