package com.uf.bxt.start;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

/**
 * Starts the server stand-in on a free port and points the program at it (system properties
 * bxt.server and, for the object storage beside it, bxt.oss), as the start and the tests need.
 */
public final class StandIn {

    private static StubServer server;

    private StandIn() {
    }

    /** A stand-in answering from this folder (null: only what is registered). */
    public static StubServer startWith(File folder) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0, folder);
        System.setProperty("bxt.server", server.url());
        System.setProperty("bxt.oss", server.objectStorageUrl());
        return server;
    }
}
