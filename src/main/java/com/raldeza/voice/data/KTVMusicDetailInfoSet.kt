/*
 * Groups one song's playback details: tempo info, chorus clips, genres, base info, lyrics and MIDI
 * links, a play token and a prelude interval.
 */
package com.raldeza.voice.data

data class KTVMusicDetailInfoSet(
    val BPMInfo: BPMInfo,
    val ChorusClipSet: List<ChorusClipSet>,
    val GenreSet: List<String>,
    val KTVMusicBaseInfo: KTVMusicBaseInfo,
    val LyricsUrl: String,
    val MidiUrl: String,
    val PlayToken: String,
    val PreludeInterval: Int
)
