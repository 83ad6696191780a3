package reader.book.app.data

import android.content.Context
import androidx.room.Room
import torvomex.Ooc0o.cco0.data.AppDatabase

/** The app's one database; set by [initAppDb], which the Application calls first in onCreate. */
lateinit var appDb: AppDatabase
    private set

/** Opens the database of [context]'s application (called once per Application, first in its onCreate). */
@Synchronized
fun initAppDb(context: Context) {
    appDb = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
        .build()
}
