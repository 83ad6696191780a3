package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An online TTS engine; [type] sorts engines into the lists of the engine screens. */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
    var type: Int = 0,
    var contentType: String? = null,
    var concurrentRate: String? = "0",
    var loginUrl: String? = null,
    var loginUi: String? = null,
    var header: String? = null,
    var jsLib: String? = null,
    var enabledCookieJar: Boolean? = false,
    var loginCheckJs: String? = null,
    var lastUpdateTime: Long = System.currentTimeMillis(),
) {
    /** login data saved after logging in at [loginUrl] */
    var loginInfo: String? = null
}
