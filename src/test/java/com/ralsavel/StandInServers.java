package com.ralsavel;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;

import server.BackendServer;
import server.SuggestionServer;

/**
 * Starts the stand-in servers on the ports config_defaults.xml names. Robolectric loads each test
 * class anew, so a later class finds them already listening.
 */
public final class StandInServers {
    private StandInServers() {
    }

    public static void start() throws IOException {
        try {
            BackendServer.start(8711, Paths.get("stubs/server/default_websites.json"));
        } catch (BindException alreadyListening) {
            // started by an earlier test class
        }
        try {
            SuggestionServer.start(8712, Paths.get("stubs/server/words.txt"));
        } catch (BindException alreadyListening) {
            // started by an earlier test class
        }
    }
}
