package app.billing.gp

/** The receiver of the billing answers (product details, purchases); PurchaseDialog is the one in the app. */
interface ProductDetailsListener
