package com.belletor.pttlib.service;

import android.util.Log;

import java.io.IOException;

/**
 * Runs process() on its own thread until stop() or an IOException. On exit it always wakes every
 * waiter on the shared monitor.
 */
public abstract class InterpttSocketReader {
    private final Object monitor;

    private final Thread thread;

    private volatile boolean running;

    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                while (isRunning()) {
                    process();
                }
            } catch (IOException e) {
                // An exception that arrives after stop() has cleared running is part of shutdown
                // and is not logged.
                if (isRunning())
                    Log.e("pttlib", "Error reading socket", e);
            } finally {
                // This runs on normal end and on exception alike, so waiters on the monitor are
                // never left blocked.
                running = false;

                //noinspection SynchronizationOnLocalVariableOrMethodParameter
                synchronized (monitor) {
                    monitor.notifyAll();
                }

            }
        }
    };

    public InterpttSocketReader(Object monitor, String name) {
        this.monitor = monitor;
        this.running = true;
        this.thread = new Thread(runnable, name);
    }

    public boolean isRunning() {
        // This also reads false before start() and after the thread dies.
        return running && thread.isAlive();
    }

    public void start() {
        thread.start();
    }

    /**
     * Never call this from inside process(), because the reader thread would join itself and block
     * forever.
     */
    public void stop() {
        running = false;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Log.w("pttlib", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * This method is called in a loop while the reader is running. Each run
     * should read some data from the socket. In case of error, throw
     * <code>IOException</code>, which ends the reader.
     *
     * @throws IOException if an error occurs
     */
    @SuppressWarnings("javadoc")
    protected abstract void process() throws IOException;
}
