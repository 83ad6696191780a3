/*
 * Declares a view model that takes the Application and passes it to BaseViewModel.
 */
package app.source.ui

import android.app.Application
import app.base.BaseViewModel

class ApplicationViewModel(application: Application) : BaseViewModel(application)
