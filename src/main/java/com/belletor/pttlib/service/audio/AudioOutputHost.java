package com.belletor.pttlib.service.audio;

/** Who the audio output plays for: the service hands itself in. */
public interface AudioOutputHost {
}
