/*
 * A view model that adds no state or methods to BaseViewModel.
 */
package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClubUserManagerViewModel : BaseViewModel()
