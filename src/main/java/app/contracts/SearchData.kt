package app.contracts

/** A search scope picked in the scope dialog, in SearchScope's form. */
class SearchData(val scope: String)
