package com.belletor.pttlib.service.audio;

/** One decoded frame of 16-bit PCM, waiting to be played. */
class pcmQueueClass {
    short[] pcm;
}
