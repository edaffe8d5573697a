package com.belletor.pttlib.service;

import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The TCP connection to the talk server. Each message travels as a two-byte type (the index of
 * {@link InterpttProtocolHandler.MessageType}), a four-byte length and the protobuf body; voice
 * packets travel inside UDPTunnel messages. A reader thread hands each message to the protocol
 * handler; when the socket closes, the listener hears whether this side closed it.
 */
public class InterpttConnection {

    public interface Listener {
        void onConnected();

        void onDisconnected(boolean byUs);
    }

    private static final int MAX_BODY = 1 << 20;

    private final String host;
    private final int port;
    private final Listener listener;
    private final Object monitor = new Object();
    private Socket socket;
    private DataOutputStream out;
    private InterpttSocketReader reader;
    private volatile boolean closing;
    private boolean usingUdp;

    public InterpttConnection(String host, int port, Listener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    /** Connects on the calling thread, then reads on a thread of its own. */
    public void connect(InterpttProtocolHandler handler) throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 10000);
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        listener.onConnected();
        reader = new InterpttSocketReader(monitor, "intercom tcp") {
            @Override
            protected void process() throws IOException {
                short type;
                try {
                    type = in.readShort();
                } catch (IOException e) {
                    closed();
                    throw e;
                }
                int len;
                try {
                    len = in.readInt();
                } catch (IOException e) {
                    closed();
                    throw e;
                }
                if (len < 0 || len > MAX_BODY) {
                    closed();
                    throw new IOException("bad message length " + len);
                }
                byte[] body = new byte[len];
                try {
                    in.readFully(body);
                } catch (IOException e) {
                    closed();
                    throw e;
                }
                handler.processTcp(type, body);
            }
        };
        reader.start();
    }

    private void closed() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        listener.onDisconnected(closing);
    }

    public void sendTcpMessage(InterpttProtocolHandler.MessageType type, MessageLite.Builder msg) {
        sendTcpMessage(type, msg.build().toByteArray());
    }

    public synchronized void sendTcpMessage(InterpttProtocolHandler.MessageType type, byte[] body) {
        if (out == null) {
            return;
        }
        try {
            out.writeShort(type.ordinal());
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the reader sees the broken socket and reports the drop
        }
    }

    /** Voice goes through the TCP tunnel: no UDP socket is opened. */
    public void sendUdpMessage(byte[] packet) {
        sendTcpMessage(InterpttProtocolHandler.MessageType.UDPTunnel, packet);
    }

    public boolean getUsingUdp() {
        return usingUdp;
    }

    public void setUsingUdp(boolean usingUdp) {
        this.usingUdp = usingUdp;
    }

    public void disconnect() {
        closing = true;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
