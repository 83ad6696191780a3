package app.billing.gp

/** Host of a [ProductAdapter]: the dialog whose billing client buys the product tapped. */
interface HomeHeaderHolder
