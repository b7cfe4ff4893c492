/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.raldeza.voice.ui.music

class BGMManager
