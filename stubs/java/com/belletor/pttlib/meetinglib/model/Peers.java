package com.belletor.pttlib.meetinglib.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the meeting room client's list of the others in the room (see RoomClient). */
public class Peers {
    private final Map<String, Peer> peers = new LinkedHashMap<>();

    public synchronized void add(Peer peer) {
        peers.put(peer.getId(), peer);
    }

    public synchronized void remove(String peerId) {
        peers.remove(peerId);
    }

    public synchronized List<Peer> getAllPeers() {
        return new ArrayList<>(peers.values());
    }
}
