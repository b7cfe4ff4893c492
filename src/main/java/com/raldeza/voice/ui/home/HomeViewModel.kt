/*
 * Home screen view model with no state or requests of its own.
 */
package com.raldeza.voice.ui.home

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()
