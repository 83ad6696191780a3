package app.settings

/** Sort orders of the source manager's list (its sort menu); [Default] is the sources' own order. */
enum class MenuAction { Default, Weight, Name, Url, Update, Respond, Enable }
