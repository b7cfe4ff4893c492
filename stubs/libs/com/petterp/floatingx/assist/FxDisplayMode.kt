// Stand-in for FloatingX (not served): how a float window reacts to touches. The stand-in's
// windows are not draggable, so every mode behaves as ClickOnly.
package com.petterp.floatingx.assist

enum class FxDisplayMode { Normal, ClickOnly, DisplayOnly }
