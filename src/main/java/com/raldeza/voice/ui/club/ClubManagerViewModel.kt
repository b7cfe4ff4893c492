/*
 * Declares an empty view model for the club manager screen; everything it has comes from
 * BaseViewModel.
 */
package com.raldeza.voice.ui.club

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClubManagerViewModel: BaseViewModel()
