package com.belletor.pttlib.utils.noise;

/**
 * Stand-in for the FFT library the serial-port phone model sets up (not served): only its set-up,
 * which is all the code calls.
 */
public class Noise {

    public static Noise real() {
        return new Noise();
    }

    public Noise optimized() {
        return this;
    }

    public NoiseOptimized init(int size, boolean internalBuffer) {
        return new NoiseOptimized(size);
    }
}
