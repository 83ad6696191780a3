package tellaLio

/** An event listener handed to ExplosionView.addActionEvent, which keeps none (nothing tells its members). */
interface ActionEvents
