// Stands in for the intercom's talk server (reached through the bxt.talk setting): a TCP server on 127.0.0.1
// that speaks the client's protocol as far as the client's messages go. It holds the channels and accounts it
// is given; a login with a known account and its password gets the channels, the users online, its own user
// (in the root channel 0 until it enters another) and its session; any other login is refused. It moves a
// user who enters a channel, grants the microphone to the first who asks in a channel and takes it back when
// given back, telling everyone in the channel who talks. It calls a user to a meeting when told to
// (startMeeting), names the meeting rooms' host it is given at login, and calls a meeting off
// (cancelMeeting). It asks a user for a cast (askCast) and tells the others of a user's cast start or stop;
// at login it names an RTMP ingest for casts (none runs there). It keeps a journal of the messages it received.
//
// Start from the command line: java talkserver.TalkServer [port (8000)] [user:password:nick ...]
package talkserver;

import com.belletor.pttlib.service.InterpttProtocolHandler.MessageType;
import com.belletor.pttlib.utils.ServerProto;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TalkServer {

    private static final class Account {
        final int id;
        final String password;
        final String nick;

        Account(int id, String password, String nick) {
            this.id = id;
            this.password = password;
            this.nick = nick;
        }
    }

    private final class Client {
        final Socket socket;
        final DataOutputStream out;
        String userName;
        Account account;
        int session;
        int channelId;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(MessageType type, MessageLite msg) {
            try {
                byte[] body = msg.toByteArray();
                out.writeShort(type.ordinal());
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final ServerSocket server;
    private final Map<Integer, String> channels = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Map<Integer, Integer> talkers = new ConcurrentHashMap<>();
    private final List<String> journal = new CopyOnWriteArrayList<>();
    private int nextSession = 1;
    private String meetingServer;

    public TalkServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        channels.put(0, "root");
        Thread accept = new Thread(this::acceptLoop, "talk server");
        accept.setDaemon(true);
        accept.start();
    }

    public TalkServer channel(int id, String name) {
        channels.put(id, name);
        return this;
    }

    public TalkServer account(String userName, String password, String nick) {
        accounts.put(userName, new Account(1000 + accounts.size(), password, nick));
        return this;
    }

    /** The meeting rooms' host ("host:port") a login is told. */
    public TalkServer meetingServer(String host) {
        meetingServer = host;
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** "Login demo_ptt", "EnterChannel 5101", "ApplyMic 5101", "ApplyMic giveback 5101", ... in order. */
    public List<String> journal() {
        return new ArrayList<>(journal);
    }

    /** Drops every connection, as a restart of the server would. */
    public void dropAll() {
        for (Client client : clients) {
            client.close();
        }
    }

    /** A dispatcher's call to a meeting, sent to the user signed in under this name. */
    public void startMeeting(String userName, int fromId, String meetingId) {
        for (Client client : clients) {
            if (userName.equals(client.userName)) {
                client.send(MessageType.StartMeeting, ServerProto.StartMeeting.newBuilder()
                        .setFromId(fromId).setMeetingId(meetingId).setMembers(String.valueOf(client.account.id)).build());
            }
        }
    }

    /** A dispatcher (fromId) asks the user signed in under this name to cast to it in the channel. */
    public void askCast(String userName, int fromId, int chanId) {
        for (Client client : clients) {
            if (userName.equals(client.userName)) {
                client.send(MessageType.UserCasting, ServerProto.UserCasting.newBuilder().setUserId(fromId)
                        .setTargetUserId(client.account.id).setChanId(chanId).setStart(true).build());
            }
        }
    }

    /** The caller calls the meeting off: the callee signed in under this name is told (state 5). */
    public void cancelMeeting(String userName, String meetingId) {
        for (Client client : clients) {
            if (userName.equals(client.userName)) {
                client.send(MessageType.AnswerMeeting, ServerProto.AnswerMeeting.newBuilder()
                        .setMeetingId(meetingId).setCalleeState(5).setToIds(String.valueOf(client.account.id)).build());
            }
        }
    }

    public void stop() throws IOException {
        server.close();
        dropAll();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Client client = new Client(server.accept());
                clients.add(client);
                Thread reader = new Thread(() -> read(client), "talk client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (true) {
                int type = in.readShort();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                if (type >= 0 && type < MessageType.values().length) {
                    handle(client, MessageType.values()[type], body);
                }
            }
        } catch (IOException e) {
            // the client closed or was dropped
        } finally {
            clients.remove(client);
            if (client.account != null) {
                talkers.values().remove(client.session);
                for (Client other : clients) {
                    if (other.account != null) {
                        other.send(MessageType.UserRemove, ServerProto.UserRemove.newBuilder().setSession(client.session).build());
                    }
                }
            }
        }
    }

    private synchronized void handle(Client client, MessageType type, byte[] body) throws IOException {
        switch (type) {
            case Login: {
                ServerProto.Login login = ServerProto.Login.parseFrom(body);
                journal.add("Login " + login.getUserId());
                Account account = accounts.get(login.getUserId());
                if (account == null || !account.password.equals(login.getPassword())) {
                    client.send(MessageType.Reject, ServerProto.Reject.newBuilder().setType(2).setReason("账号或密码错误").build());
                    client.close();
                    return;
                }
                client.userName = login.getUserId();
                client.account = account;
                client.session = nextSession++;
                ServerProto.Version.Builder version = ServerProto.Version.newBuilder().setStreamingServer("127.0.0.1:1935");
                if (meetingServer != null) {
                    version.setMeetingServer(meetingServer);
                }
                client.send(MessageType.Version, version.build());
                for (Map.Entry<Integer, String> channel : channels.entrySet()) {
                    client.send(MessageType.ChannelState, ServerProto.ChannelState.newBuilder()
                            .setChannelId(channel.getKey()).setName(channel.getValue()).build());
                }
                for (Client other : clients) {
                    if (other.account != null) {
                        client.send(MessageType.UserState, userState(other));
                        if (other != client) {
                            other.send(MessageType.UserState, userState(client));
                        }
                    }
                }
                client.send(MessageType.ServerSync, ServerProto.ServerSync.newBuilder().setSession(client.session).build());
                break;
            }
            case EnterChannel: {
                ServerProto.EnterChannel enter = ServerProto.EnterChannel.parseFrom(body);
                journal.add("EnterChannel " + enter.getChannelId());
                if (client.account == null || !channels.containsKey(enter.getChannelId())) {
                    return;
                }
                talkers.values().remove(client.session);
                client.channelId = enter.getChannelId();
                ServerProto.EnterChannel moved = ServerProto.EnterChannel.newBuilder()
                        .setSession(client.session).setChannelId(client.channelId).build();
                for (Client other : clients) {
                    if (other.account != null) {
                        other.send(MessageType.EnterChannel, moved);
                    }
                }
                break;
            }
            case ApplyMic: {
                ServerProto.ApplyMic apply = ServerProto.ApplyMic.parseFrom(body);
                boolean giveback = apply.getApplyGiveback();
                journal.add("ApplyMic " + (giveback ? "giveback " : "") + apply.getChannelId());
                if (client.account == null) {
                    return;
                }
                Integer talker = talkers.get(client.channelId);
                boolean success;
                if (giveback) {
                    success = talker != null && talker == client.session;
                    if (success) {
                        talkers.remove(client.channelId);
                    }
                } else {
                    success = talker == null && apply.getChannelId() == client.channelId;
                    if (success) {
                        talkers.put(client.channelId, client.session);
                    }
                }
                client.send(MessageType.ApplyMic, ServerProto.ApplyMic.newBuilder()
                        .setApplyGiveback(giveback).setSuccess(success).build());
                if (success) {
                    ServerProto.UserTalking talking = ServerProto.UserTalking.newBuilder()
                            .setSession(client.session).setTalking(!giveback).build();
                    for (Client other : clients) {
                        if (other.account != null && other.channelId == client.channelId) {
                            other.send(MessageType.UserTalking, talking);
                        }
                    }
                }
                break;
            }
            case AnswerMeeting: {
                ServerProto.AnswerMeeting answer = ServerProto.AnswerMeeting.parseFrom(body);
                journal.add("AnswerMeeting " + answer.getCalleeState() + " " + answer.getMeetingId() + " to " + answer.getToIds());
                break;
            }
            case UserCasting: {
                ServerProto.UserCasting cast = ServerProto.UserCasting.parseFrom(body);
                journal.add("UserCasting " + (cast.getStart() ? "start " : "stop ") + cast.getCastUrl() + " to "
                        + cast.getTargetUserId() + " in " + cast.getChanId() + (cast.getStart() ? "" : " after " + cast.getDuration()));
                for (Client other : clients) {
                    if (other.account != null && other != client) {
                        other.send(MessageType.UserCasting, cast);
                    }
                }
                break;
            }
            case UserState: {
                ServerProto.UserState state = ServerProto.UserState.parseFrom(body);
                journal.add(state.hasMeetingOn() ? "UserState meeting " + (state.getMeetingOn() ? "on" : "off") : "UserState");
                break;
            }
            case Ping:
                client.send(MessageType.Ping, ServerProto.Version.newBuilder().build());
                break;
            default:
                journal.add(type.name());
                break;
        }
    }

    private static ServerProto.UserState userState(Client client) {
        return ServerProto.UserState.newBuilder().setSession(client.session).setUserId(client.account.id)
                .setName(client.userName).setNick(client.account.nick).setChannelId(client.channelId).build();
    }

    public static void main(String[] args) throws Exception {
        TalkServer server = new TalkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 3);
            server.account(account[0], account[1], account.length > 2 ? account[2] : account[0]);
        }
        System.out.println("talk server on 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }
}
