package shared.read.ui.page.delegate

import android.view.View

/** The reader's page turning over its page view [pageView]. */
abstract class PageDelegate(@JvmField val pageView: View)
