package com.belletor.pttlib.utils.noise;

/** Stand-in (see {@link Noise}): a real FFT set up for frames of one size. */
public class NoiseOptimized {

    public final int size;

    NoiseOptimized(int size) {
        this.size = size;
    }
}
