package tellaLio

/** Events an [evreDor.cOOc0o.cCo0.widget.anima.explosion_field.ExplosionView] can be given (`addActionEvent`); it calls none of them. */
interface ActionEvents
