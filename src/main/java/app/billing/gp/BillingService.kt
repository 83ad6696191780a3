package app.billing.gp

/** Created lazily by PurchaseDialog before its billing calls; it holds no state of its own. */
class BillingService
