/*
 * Empty view model that fills the view-model type parameter taken by both web activities' base
 * class.
 */
package com.raldeza.voice.ui.web

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
}
