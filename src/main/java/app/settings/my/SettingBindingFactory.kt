/*
 * Builds a `FragmentSettingBinding` from a fragment's existing view by looking up each required
 * child id in a fixed order. Each lookup runs only if the previous one found a view. The first
 * missing id collapses the whole chain to null, and the trailing elvis turns that into a
 * `NullPointerException` naming the id. `viewId` is updated before every lookup, so the message
 * always names the view that failed. Five lookups are only checked for presence and are not
 * stored: `more_img`, `setting_history_more`, `setting_logo`, `setting_read_history_title` and
 * `setting_vip_title`.
 */
package app.settings.my

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSettingBinding
import toolbar.LyricPanelView

/**
 * Usable anywhere a `(Fragment) -> ViewBinding` is expected. The return type is the general
 * `ViewBinding`, so callers must cast it to `FragmentSettingBinding` to reach the fields.
 */
class SettingBindingFactory : Function1<Fragment, ViewBinding> {
    /**
     * Call this only after the fragment's view exists. `requireView` throws
     * `IllegalStateException` before `onCreateView` returns or after the view is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        val view = fragment.requireView()
        // `viewId` always holds the id of the lookup in progress. If a `viewId` assignment is
        // removed or moved, the error message will name the wrong view.
        var viewId = R.id.more_img
        // `ViewBindings.findChildViewById` searches the children of the root view. The nested
        // `when` evaluates either to the finished binding or to null. This first check for
        // `more_img` keeps no reference, so the view only has to exist.
        return when (ViewBindings.findChildViewById<ImageView>(view, viewId)) {
            // Every `null -> null` branch below works the same way: it skips all later lookups and
            // hands null straight to the elvis at the end.
            null -> null
            else -> {
                viewId = R.id.setting_book_clean_tv
                // Stored as `settingBookCleanTv`. It becomes the second constructor argument,
                // right after the root.
                when (val settingBookCleanTv = ViewBindings.findChildViewById<TextView>(view, viewId)) {
                    null -> null
                    else -> {
                        viewId = R.id.setting_book_source_tv
                        // Stored as `settingBookSourceTv`, the third constructor argument.
                        when (val settingBookSourceTv = ViewBindings.findChildViewById<TextView>(view, viewId)) {
                            null -> null
                            else -> {
                                viewId = R.id.setting_bookmark_tv
                                // Stored as `settingBookmarkTv`, the fourth constructor argument.
                                when (val settingBookmarkTv =
                                    ViewBindings.findChildViewById<TextView>(view, viewId)) {
                                    null -> null
                                    else -> {
                                        viewId = R.id.setting_common_tv
                                        // Stored as `settingCommonTv`, the fifth constructor
                                        // argument.
                                        when (val settingCommonTv =
                                            ViewBindings.findChildViewById<TextView>(view, viewId)) {
                                            null -> null
                                            else -> {
                                                viewId = R.id.setting_contact_tv
                                                // Stored as `settingContactTv`, the sixth
                                                // constructor argument.
                                                when (val settingContactTv =
                                                    ViewBindings.findChildViewById<TextView>(view, viewId)) {
                                                    null -> null
                                                    else -> {
                                                        viewId = R.id.setting_download_tv
                                                        // Stored as `settingDownloadTv`, the seventh
                                                        // constructor argument.
                                                        when (val settingDownloadTv =
                                                            ViewBindings.findChildViewById<TextView>(view, viewId)) {
                                                            null -> null
                                                            else -> {
                                                                viewId = R.id.setting_history_layout
                                                                // Looked up as a `ConstraintLayout` rather than a
                                                                // `TextView` and stored as `settingHistoryLayout`,
                                                                // the eighth constructor argument.
                                                                when (val settingHistoryLayout =
                                                                    ViewBindings.findChildViewById<ConstraintLayout>(
                                                                        view, viewId
                                                                    )
                                                                ) {
                                                                    null -> null
                                                                    else -> {
                                                                        viewId = R.id.setting_history_more
                                                                        // Only checked for presence, with no variable. If
                                                                        // `setting_history_more` is missing, the error still
                                                                        // names it because `viewId` was set just before.
                                                                        when (ViewBindings.findChildViewById<TextView>(
                                                                            view, viewId
                                                                        )) {
                                                                            null -> null
                                                                            else -> {
                                                                                viewId = R.id.setting_logo
                                                                                // Like the check above, `setting_logo` must exist
                                                                                // but is not passed to the binding constructor.
                                                                                when (ViewBindings.findChildViewById<ImageView>(
                                                                                    view, viewId
                                                                                )) {
                                                                                    null -> null
                                                                                    else -> {
                                                                                        viewId =
                                                                                            R.id.setting_mz_tv
                                                                                        // Stored as `settingMzTv`, the ninth constructor
                                                                                        // argument.
                                                                                        when (val settingMzTv =
                                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                                view, viewId
                                                                                            )) {
                                                                                            null -> null
                                                                                            else -> {
                                                                                                viewId =
                                                                                                    R.id.setting_no_record
                                                                                                // Stored as `settingNoRecord`, the tenth constructor
                                                                                                // argument.
                                                                                                when (val settingNoRecord =
                                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                                        view, viewId
                                                                                                    )) {
                                                                                                    null -> null
                                                                                                    else -> {
                                                                                                        viewId =
                                                                                                            R.id.setting_open_vip
                                                                                                        // Stored as `settingOpenVip`, the eleventh
                                                                                                        // constructor argument.
                                                                                                        when (val settingOpenVip =
                                                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                                                view, viewId
                                                                                                            )) {
                                                                                                            null -> null
                                                                                                            else -> {
                                                                                                                viewId =
                                                                                                                    R.id.setting_read_history_title
                                                                                                                // Presence-only check for
                                                                                                                // `setting_read_history_title`. Its result is
                                                                                                                // discarded once it is known to be non-null.
                                                                                                                when (ViewBindings.findChildViewById<TextView>(
                                                                                                                    view, viewId
                                                                                                                )) {
                                                                                                                    null -> null
                                                                                                                    else -> {
                                                                                                                        viewId =
                                                                                                                            R.id.setting_record_rv
                                                                                                                        // Looked up as a `RecyclerView` and stored as
                                                                                                                        // `settingRecordRv`, the twelfth constructor
                                                                                                                        // argument.
                                                                                                                        when (val settingRecordRv =
                                                                                                                            ViewBindings.findChildViewById<RecyclerView>(
                                                                                                                                view, viewId
                                                                                                                            )) {
                                                                                                                            null -> null
                                                                                                                            else -> {
                                                                                                                                viewId =
                                                                                                                                    R.id.setting_replace_tv
                                                                                                                                // Stored as `settingReplaceTv`, the thirteenth
                                                                                                                                // constructor argument.
                                                                                                                                when (val settingReplaceTv =
                                                                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                                                                        view, viewId
                                                                                                                                    )) {
                                                                                                                                    null -> null
                                                                                                                                    else -> {
                                                                                                                                        viewId =
                                                                                                                                            R.id.setting_restore
                                                                                                                                        // Looked up as a `ConstraintLayout` and stored as
                                                                                                                                        // `settingRestore`, the fourteenth constructor
                                                                                                                                        // argument.
                                                                                                                                        when (val settingRestore =
                                                                                                                                            ViewBindings.findChildViewById<ConstraintLayout>(
                                                                                                                                                view, viewId
                                                                                                                                            )) {
                                                                                                                                            null -> null
                                                                                                                                            else -> {
                                                                                                                                                viewId =
                                                                                                                                                    R.id.setting_share_tv
                                                                                                                                                // Stored as `settingShareTv`, the fifteenth
                                                                                                                                                // constructor argument.
                                                                                                                                                when (val settingShareTv =
                                                                                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                                                                                        view, viewId
                                                                                                                                                    )) {
                                                                                                                                                    null -> null
                                                                                                                                                    else -> {
                                                                                                                                                        viewId =
                                                                                                                                                            R.id.setting_telegram_tv
                                                                                                                                                        // Stored as `settingTelegramTv`, the sixteenth
                                                                                                                                                        // constructor argument.
                                                                                                                                                        when (val settingTelegramTv =
                                                                                                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                                                                                                view, viewId
                                                                                                                                                            )) {
                                                                                                                                                            null -> null
                                                                                                                                                            else -> {
                                                                                                                                                                viewId =
                                                                                                                                                                    R.id.setting_version_name
                                                                                                                                                                // Stored as `settingVersionName`, the seventeenth
                                                                                                                                                                // constructor argument.
                                                                                                                                                                when (val settingVersionName =
                                                                                                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                                                                                                        view, viewId
                                                                                                                                                                    )) {
                                                                                                                                                                    null -> null
                                                                                                                                                                    else -> {
                                                                                                                                                                        viewId =
                                                                                                                                                                            R.id.setting_version_tv
                                                                                                                                                                        // Stored as `settingVersionTv`, the eighteenth
                                                                                                                                                                        // constructor argument.
                                                                                                                                                                        when (val settingVersionTv =
                                                                                                                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                                                                                                                view, viewId
                                                                                                                                                                            )) {
                                                                                                                                                                            null -> null
                                                                                                                                                                            else -> {
                                                                                                                                                                                viewId =
                                                                                                                                                                                    R.id.setting_vg_linear
                                                                                                                                                                                // Looked up as a `LinearLayout` and stored as
                                                                                                                                                                                // `settingVgLinear`, the nineteenth constructor
                                                                                                                                                                                // argument.
                                                                                                                                                                                when (val settingVgLinear =
                                                                                                                                                                                    ViewBindings.findChildViewById<LinearLayout>(
                                                                                                                                                                                        view, viewId
                                                                                                                                                                                    )) {
                                                                                                                                                                                    null -> null
                                                                                                                                                                                    else -> {
                                                                                                                                                                                        viewId =
                                                                                                                                                                                            R.id.setting_vip_title
                                                                                                                                                                                        // The last presence-only check, for
                                                                                                                                                                                        // `setting_vip_title`. Nothing is kept from it.
                                                                                                                                                                                        when (ViewBindings.findChildViewById<TextView>(
                                                                                                                                                                                            view, viewId
                                                                                                                                                                                        )) {
                                                                                                                                                                                            null -> null
                                                                                                                                                                                            else -> {
                                                                                                                                                                                                viewId =
                                                                                                                                                                                                    R.id.setting_web_dav
                                                                                                                                                                                                // Looked up as a `CardView` and stored as
                                                                                                                                                                                                // `settingWebDav`, the twentieth constructor
                                                                                                                                                                                                // argument.
                                                                                                                                                                                                when (val settingWebDav =
                                                                                                                                                                                                    ViewBindings.findChildViewById<CardView>(
                                                                                                                                                                                                        view, viewId
                                                                                                                                                                                                    )) {
                                                                                                                                                                                                    null -> null
                                                                                                                                                                                                    else -> {
                                                                                                                                                                                                        viewId =
                                                                                                                                                                                                            R.id.title_bar
                                                                                                                                                                                                        // The final lookup, typed as `LyricPanelView` and
                                                                                                                                                                                                        // stored as `titleBar`, the twenty-first and last
                                                                                                                                                                                                        // constructor argument. If it is found, construction
                                                                                                                                                                                                        // always follows.
                                                                                                                                                                                                        when (val titleBar =
                                                                                                                                                                                                            ViewBindings.findChildViewById<LyricPanelView>(
                                                                                                                                                                                                                view, viewId
                                                                                                                                                                                                            )) {
                                                                                                                                                                                                            null -> null
                                                                                                                                                                                                            else -> {
                                                                                                                                                                                                                // Runs only when all twenty-five lookups succeeded.
                                                                                                                                                                                                                // The root is cast with `as`, so a root that is not
                                                                                                                                                                                                                // a `ConstraintLayout` throws `ClassCastException`
                                                                                                                                                                                                                // instead of the `NullPointerException` below. The
                                                                                                                                                                                                                // arguments are positional: the lookup order above
                                                                                                                                                                                                                // can change freely, but this list must keep the
                                                                                                                                                                                                                // constructor's order. If any lookup returned null,
                                                                                                                                                                                                                // the elvis after the `when` calls `getResourceName`
                                                                                                                                                                                                                // on the last `viewId`. For example, a missing
                                                                                                                                                                                                                // `setting_share_tv` yields a message with that
                                                                                                                                                                                                                // resource's full name.
                                                                                                                                                                                                                FragmentSettingBinding(
                                                                                                                                                                                                                    view as ConstraintLayout,
                                                                                                                                                                                                                    settingBookCleanTv,
                                                                                                                                                                                                                    settingBookSourceTv,
                                                                                                                                                                                                                    settingBookmarkTv,
                                                                                                                                                                                                                    settingCommonTv,
                                                                                                                                                                                                                    settingContactTv,
                                                                                                                                                                                                                    settingDownloadTv,
                                                                                                                                                                                                                    settingHistoryLayout,
                                                                                                                                                                                                                    settingMzTv,
                                                                                                                                                                                                                    settingNoRecord,
                                                                                                                                                                                                                    settingOpenVip,
                                                                                                                                                                                                                    settingRecordRv,
                                                                                                                                                                                                                    settingReplaceTv,
                                                                                                                                                                                                                    settingRestore,
                                                                                                                                                                                                                    settingShareTv,
                                                                                                                                                                                                                    settingTelegramTv,
                                                                                                                                                                                                                    settingVersionName,
                                                                                                                                                                                                                    settingVersionTv,
                                                                                                                                                                                                                    settingVgLinear,
                                                                                                                                                                                                                    settingWebDav,
                                                                                                                                                                                                                    titleBar
                                                                                                                                                                                                                )
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                viewId
            )}")
    }
}
