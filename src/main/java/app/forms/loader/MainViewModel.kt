package app.forms.loader

import androidx.lifecycle.ViewModel

/** The view model app.capture.ServiceFactory builds; it takes nothing and holds nothing. */
class MainViewModel : ViewModel()
