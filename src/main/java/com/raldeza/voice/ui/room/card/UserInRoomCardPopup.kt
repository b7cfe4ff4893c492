package com.raldeza.voice.ui.room.card

private fun createObserver(){
}
