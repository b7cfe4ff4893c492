/*
 * Holds no state or logic beyond what BaseViewModel supplies.
 */
package com.raldeza.voice.ui.square

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SquareViewModel : BaseViewModel() {
}
