package loaders

import actions.MergedAction
import loading.Loader

/** The loader of a [MergedAction]. */
class MergedActionLoader(val action: MergedAction) : Loader
