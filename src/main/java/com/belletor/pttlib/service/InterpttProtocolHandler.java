/*
 * Keeps a local mirror of a push-to-talk server's state and turns user actions into server
 * requests. Incoming TCP frames enter processTcp with a numeric type that indexes MessageType.
 * Each case parses the matching ServerProto message, merges it into the shared concurrent maps
 * (channels, users, contacts, pending requests) or the current user, channel and enterprise, and
 * then reports the change to the InterpttProtocolHost. UDP frames, and UDP frames tunnelled over
 * TCP, go through processUdp, which routes voice to AudioOutput and to the host's recorder. The
 * outgoing methods each build one message and hand it to the connection, and most of them leave
 * local state for the server's reply to update. stop() makes every later incoming packet be
 * ignored.
 */
package com.belletor.pttlib.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.protobuf.ByteString;
import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.R;
import com.belletor.pttlib.service.audio.AudioOutput;
import com.belletor.pttlib.service.audio.AudioOutputHost;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.Ent;
import com.belletor.pttlib.service.model.LatLng;
import com.belletor.pttlib.service.model.PendingMember;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.LibCommonUtil;
import com.belletor.pttlib.utils.ServerProto;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Suppresses the lint hint to use SparseArray; the Integer-keyed maps here stay ConcurrentHashMap
 * so they can be shared across threads.
 */
@SuppressLint("UseSparseArrays")
public class InterpttProtocolHandler {
	/**
	 * Source of settings (mute, force-TCP, TLinker mode, play route), ping counters and localized
	 * strings for the handlers below.
	 */
	private InterpttService    mService = null;
	private final AudioOutputHost audioHost;
	/**
	 * Runs the current mAudioOutput; setupAudioOutput starts a new thread each time it creates an
	 * output.
	 */
	private Thread             audioOutputThread;
	/**
	 * Set only by stop(); once true, processUdp and processTcp return at once, and nothing shown
	 * clears it again.
	 */
	private boolean stopped = false;

	@Keep
	public enum DisconnectReason {
		Generic,
		Kick,
		Reject
	}

	// udp message type
	public enum UdpMsgType {
		UdpPing,
		UdpVoiceOpus,
		ServerPing,
		VoiceCast,
		UdpVoiceCodec2,
	}

	/**
	 * The ordinal is the wire type number: processTcp indexes values() with the received short, so
	 * Version is 0, Ping is 5 and UserState is 11. Inserting or reordering constants shifts every
	 * later number, which is why the trailing Res entries hold their places.
	 */
	public enum MessageType {
		Version,
		UDPTunnel,
		Register,
		Login,
		ForgetPassword,
		Ping,
		Reject,
		ServerSync,
		CreateChannel,
		RemoveChannel,
		ChannelState,
		UserState,
		EnterChannel,
		PermissionDenied,
		ApplyMic,
		UserTalking,
		JoinChannel,
		QuitChannel,
		ReportUdpReady,
		SearchChannel,
		UserRemove,
		SearchUser,
		ApplyContact,
		ContactState,
		ChannelBan,
		QueryMember,
		StopTalk,
		ListenState,
		ApplyOrder,
		InviteMember,
		AcceptInvite,
		AcceptApplyJoinChannel,
		GeneralMessage,
		TransferChannel,
		PhoneContact,
		InstantMessage,
		UserCasting,
		UserCastingKeep,
		PushNotif,
		QueryOfflineMessage,
		OfflineMessages,
		StartMeeting,
		AnswerMeeting,
		SendSms,
		DeviceState,
		UnregisterUser,
		ChanMemberState,
		RemoteControl,
		DispEvent,
		SetFence,
		Res20,
		Res21,
		Res22,
		Res23,
		Res24,
		Res25,
		Res26,
		Res27,
		Res28,
		Res29,
		Res30,
	}

	/**
	 * The host may be null here; processTcp fetches it from the service on first use. Marking it
	 * unsynchronized keeps the host unsynchronized until a ServerSync names the current user.
	 */
	public InterpttProtocolHandler(InterpttService service, InterpttProtocolHost host,
		AudioOutputHost ahost, InterpttConnection conn, Context context)
	{
		mService = service;
		this.host = host;
		audioHost = ahost;
		this.conn = conn;

		if (this.host != null)
			this.host.setSynchronized(false);
	}

	/**
	 * Filled lazily in processTcp when the constructor received null. Outgoing senders use it
	 * without that fallback.
	 */
	private InterpttProtocolHost host;
	/**
	 * Swapped by updateConnection on reconnect. Some senders skip sending when it is null, while
	 * others call it directly.
	 */
	private InterpttConnection conn;

	// Our channel/player structures
	public Map<Integer, Channel> channels = new ConcurrentHashMap<>();
	/**
	 * Keyed by server session id, not by user id. Voice packets and UserState, UserTalking and
	 * UserRemove messages look users up by session.
	 */
	public Map<Integer, User> mapUsers = new ConcurrentHashMap<>();
	/**
	 * Channel id to that channel's users keyed by user id (iId). ChannelState creates the inner
	 * map for a new channel, and RemoveChannel or our own QuitChannel drops it.
	 */
	public Map<Integer, ConcurrentHashMap<Integer, User>> channelMap
			= new ConcurrentHashMap<>();
	/**
	 * Accepted contacts keyed by user id, filled by ContactState messages.
	 */
	public Map<Integer, Contact> contacts = new ConcurrentHashMap<>();
	/**
	 * Incoming contact requests keyed by the requester's id. ApplyContact adds entries, and
	 * deletePendingContact or a removal request drops them.
	 */
	public Map<Integer, Contact> pendingContacts = new ConcurrentHashMap<>();
	/**
	 * Join requests awaiting our decision, keyed "applierId,channelId" (see JoinChannel and
	 * acceptApply).
	 */
	public Map<String, PendingMember> pendingMembers = new ConcurrentHashMap<>();
	/**
	 * Set by ServerSync, by our own EnterChannel, and by QuitChannel when we leave it. Voice
	 * handling and applyMic do nothing while it is null.
	 */
	public Channel currentChannel = null;
	/**
	 * Non-null only after ServerSync finds our session in mapUsers. Most senders return early
	 * while it is null.
	 */
	public User          currentUser = null;
	/**
	 * Merged field by field from Version messages; fields the server omits keep their previous
	 * values.
	 */
	public Ent currentEnt = new Ent();

	/**
	 * Null until the first setupAudioOutput. While it is null, cast voice is dropped and channel
	 * voice is recorded but not played.
	 */
	private AudioOutput  mAudioOutput = null;

	/**
	 * Returns null for an unknown id; callers treat that as "ignore".
	 */
	private Channel findChannel(int channel_id) {
		return channels.get(channel_id);
	}

	/**
	 * Takes a session id, not a user id, and returns null when the session is unknown.
	 */
	private User findUser(int session) {
		return mapUsers.get(session);
	}

	/**
	 * Package-level accessor that returns the raw field, which may still be null if the host has
	 * not been fetched yet.
	 */
	static InterpttProtocolHost getHost(InterpttProtocolHandler handler) {
		return handler.host;
	}

	static InterpttService getService(InterpttProtocolHandler handler) {
		return handler.mService;
	}

	/**
	 * Codes 5 to 7 have no case and fall back to UdpPing, so packets with those type bits reset
	 * the UDP ping counter as a ping would.
	 */
	private UdpMsgType intToUdpMsgType(int i) {
		switch (i) {
			case 0:
				return UdpMsgType.UdpPing;
			case 1:
				return UdpMsgType.UdpVoiceOpus;
			case 2:
				return UdpMsgType.ServerPing;
			case 3:
				return UdpMsgType.VoiceCast;
			case 4:
				return UdpMsgType.UdpVoiceCodec2;
		}

		return UdpMsgType.UdpPing;
	}

	/**
	 * Adjusts the cached online count only; chan must be non-null because it is dereferenced.
	 */
	private void modifyChannelUserCountChain(Channel chan, int diff) {
		chan.userCount += diff;
	}

	/**
	 * The server addresses below stay empty strings until a Version message supplies them.
	 */
	public String fileServer = "";
	public String fileServerHttps = "";
	public String streamingServer = "";
	public String meetingServer = "";
	public String mapServer = "";
	/**
	 * Stays at the library default unless Version carries an external HTTP port.
	 */
	public int iHttpPort = LibConstants.DEFAULT_PORT_HTTP;
	/**
	 * Route of the output most recently started by setupAudioOutput; updated only there.
	 */
	public int workingPlayRoute = 0;

	/**
	 * One shared placeholder user under which every cast voice frame is queued, because cast
	 * packets are not matched to a session.
	 */
	User castUser = new User();

	/**
	 * Reads past the type byte and two longs to check the header can be parsed, then rewinds so
	 * AudioOutput gets the packet from byte 0. Cast frames are always queued as Opus at normal
	 * volume, whatever codec bits the type byte carries.
	 */
	private void processCastVoice(byte[] pds)
	{
		if (mAudioOutput == null)
			return;

		int type_and_flags = pds.length > 0 ? pds[0] : 0;

		PacketDataStream pds_holder = new PacketDataStream(pds);
		pds_holder.skip(1);
		long dummy = pds_holder.readLong();
		long dummy2 = pds_holder.readLong();
		pds_holder.rewind();

		mAudioOutput.addFrameToBuffer(
			castUser, pds_holder, LibConstants.PLAY_VOLUME.NORMAL, UdpMsgType.UdpVoiceOpus);
	}

	/**
	 * The first long after the type byte is the sender's session, and it must already be in
	 * mapUsers. Play volume drops only when the mute-listened-channels setting is on, the sender
	 * is outside our channel and someone is talking in our channel. If that talker is us the frame
	 * is muted and not queued; otherwise it is reduced. For example, while another member talks in
	 * channel 3, a listened channel 7 sender plays at REDUCE.
	 */
	private void processVoicePacket(byte[] pds, UdpMsgType udpcodec)
	{
		int type_and_flags = pds.length > 0 ? pds[0] : 0;

		PacketDataStream pds_holder = new PacketDataStream(pds);
		pds_holder.skip(1);
		long session = pds_holder.readLong();
		long dummy = pds_holder.readLong();

		User u = findUser((int) session);
		if (u == null) {
			Log.e("pttlib", "User session " + session + " not found!");
			return;
		}

		// Before ServerSync there is no current channel, so the frame is neither played nor
		// recorded.
		if (currentChannel == null)
			return;

		if (u.getChannel() == null)
			return;

		boolean inmychannel = u.getChannel().id == currentChannel.id;
		boolean muteOther = mService.getMuteListenChanVoice();
		LibConstants.PLAY_VOLUME pvolume = LibConstants.PLAY_VOLUME.NORMAL;
		// Asks the service who holds the floor in our channel; null means nobody, so listened
		// channels play at normal volume.
		User tkUser = mService.whoIsTalking(currentChannel);
		if (muteOther && !inmychannel && tkUser != null) {
			if (tkUser == currentUser)
				pvolume = LibConstants.PLAY_VOLUME.MUTE;
			else
				pvolume = LibConstants.PLAY_VOLUME.REDUCE;
		}

		// Rewinds so AudioOutput parses the frame from the type byte onward.
		pds_holder.rewind();

		// Nothing is queued while the service is in playback mode. TLinker mode restricts output
		// to our own channel, while other modes also play listened channels.
		if (mAudioOutput != null && !mService.isPlayback() &&
				pvolume != LibConstants.PLAY_VOLUME.MUTE) {
			if (mService.getTLinkerMode()) {
				if (inmychannel)
					mAudioOutput.addFrameToBuffer(u, pds_holder, pvolume, udpcodec);
			} else
				mAudioOutput.addFrameToBuffer(u, pds_holder, pvolume, udpcodec);
		}

		// The recording pass reads from a cloned array, so its reads never move the position of
		// the stream already queued for playback.
		byte[] pds_copy = pds.clone();
		PacketDataStream pds_holder_copy = new PacketDataStream(pds_copy);
		pds_holder_copy.skip(1);
		pds_holder_copy.readLong();
		pds_holder_copy.readLong();
		// 低13位是帧长度
		long seq_len = pds_holder_copy.readLong();
		// The mask is 8191, so a seq_len of 0x2064 gives a frame of 0x64 = 100 bytes.
		int length = (int) (seq_len & ((1 << 13) - 1));
		byte[] copy_data = new byte[length];
		pds_holder_copy.dataBlock(copy_data, length);
		// Recording happens even when playback was skipped or muted above. A 100-byte frame passes
		// 100 and 100 / 6 = 16 (integer division).
		host.doRecord((int)session, copy_data, length, length / 6);
	}
	/**
	 * Drops every session entry bound to this user id, so a user who reconnects under a new
	 * session is not listed twice. Removing while iterating is allowed because ConcurrentHashMap
	 * iterators are weakly consistent and never throw ConcurrentModificationException.
	 */
	private void removeUserById(int iId) {

		for (Map.Entry<Integer, User> entry : mapUsers.entrySet()) {
			if(entry.getValue().iId == iId)
				mapUsers.remove(entry.getKey());
		}

	}
	
	/**
	 * Also reached from processTcp for UDPTunnel frames. The array must hold at least one byte,
	 * because pds[0] is read unguarded.
	 */
	public void processUdp(byte[] pds)
	{
		if (stopped)
			return;

		int type_and_flags = pds[0];
		// The byte is signed: 0x20 gives (32 >> 5) & 7 = 1, UdpVoiceOpus, while 0xE0 is -32, which
		// shifts to -1 and masks to 7, the UdpPing fallback.
		UdpMsgType udpcodec = intToUdpMsgType((type_and_flags >> 5) & 0x7);

		if (udpcodec == UdpMsgType.UdpPing) {
			// A ping proves UDP works, so the connection switches from TCP to UDP unless the user
			// forced TCP.
			mService.resetUdpPingMissed();
			if (conn != null && !conn.getUsingUdp() && !mService.getForceTcp())
				conn.setUsingUdp(true);
		} else if (udpcodec == UdpMsgType.ServerPing) {
			// do nothing here
		} else if (udpcodec == UdpMsgType.UdpVoiceOpus ||
				udpcodec == UdpMsgType.UdpVoiceCodec2) {
			processVoicePacket(pds, udpcodec);
		} else if (udpcodec == UdpMsgType.VoiceCast) {
			processCastVoice(pds);
		}
	}

	/**
	 * Parse failures surface as IOException, because protobuf's InvalidProtocolBufferException
	 * extends it. Type numbers outside the enum range are dropped silently.
	 */
	public void processTcp(short type, byte[] data) throws IOException {
		if (stopped)
			return;

		if (host == null)
			host = mService.getProtocolHost();

		if (type < 0 || type >= MessageType.values().length)
			return;

		MessageType mType = MessageType.values()[type];

		boolean bNew;

		switch (mType) {
			case Version: {
				// Only fields present in the message overwrite the cached server addresses and
				// enterprise settings. The host is told afterwards, even when nothing was present.
				ServerProto.Version msg = ServerProto.Version.parseFrom(data);
				if (msg.hasFileServer())
					fileServer = msg.getFileServer();

				if (msg.hasFileServerHttps())
					fileServerHttps = msg.getFileServerHttps();

				if (msg.hasStreamingServer())
					streamingServer = msg.getStreamingServer();

				if (msg.hasMeetingServer())
					meetingServer = msg.getMeetingServer();

				if (msg.hasMapServer())
					mapServer = msg.getMapServer();

				if (msg.hasExtHttpPort())
					iHttpPort = msg.getExtHttpPort();

				if (msg.hasEntId())
					currentEnt.iEntId = msg.getEntId();

				if (msg.hasEntName())
					currentEnt.qsEntName = msg.getEntName();

				if (msg.hasCreateTime())
					currentEnt.i64CreateTime = msg.getCreateTime();

				if (msg.hasForceLocate())
					currentEnt.bForceLocate = msg.getForceLocate();

				if (msg.hasAllTmpCall())
					currentEnt.bAllTmpCall = msg.getAllTmpCall();

				if (msg.hasAllPerm())
					currentEnt.iAllPerm = msg.getAllPerm();

				if (msg.hasRemainPerm())
					currentEnt.iRemainPerm = msg.getRemainPerm();

				if (msg.hasAllMonth())
					currentEnt.iAllMonth = msg.getAllMonth();

				if (msg.hasRemainMonth())
					currentEnt.iRemainMonth = msg.getRemainMonth();

				if (msg.hasRecordDays())
					currentEnt.iRecordDays = msg.getRecordDays();

				if (msg.hasListenChans())
					currentEnt.iListenChans = msg.getListenChans();

				if (msg.hasAllowUserManageChan())
					currentEnt.bAllowClientManageChannel = msg.getAllowUserManageChan();

				if (msg.hasUserCreateChans())
					currentEnt.iMaxUserCreateChans = msg.getUserCreateChans();

				if (msg.hasEntAnnounce())
					currentEnt.qsAnnounce = msg.getEntAnnounce();

				host.entUpdated();
			}
				break;
			case UDPTunnel:
				// Tunnelled UDP frames share the UDP path, including ping detection and voice
				// decoding.
				processUdp(data);
				break;
			case Ping:
				mService.resetTcpPingMissed();
				break;
			case Reject: {
				ServerProto.Reject msg = ServerProto.Reject.parseFrom(data);
				if (host != null)
					host.setReject(msg);
			}
				break;

			case ServerSync: {
				ServerProto.ServerSync msg = ServerProto.ServerSync.parseFrom(data);
				// A second ServerSync counts as a resync and must not restart audio output.
				boolean isReSync = currentUser != null;
				if (isReSync) {
					Log.i("pttlib", "We received a second ServerSync message.");
				}

				// The server sends our session here; our User must already exist from an earlier
				// UserState.
				currentUser = findUser(msg.getSession());

				// When our UserState has not arrived yet, a helper thread waits one second and
				// tries once more. If the session is still unknown it gives up quietly, and the
				// host stays unsynchronized. The break below means the rest of the setup runs only
				// on that thread.
				if (currentUser == null) {
					// Copies the flag into a final local so the anonymous Runnable can read it.
					boolean finalIsReSync = isReSync;
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(1000);
							} catch (Exception e) {
								// ignored
							}

							currentUser = findUser(msg.getSession());
							if (currentUser == null)
								return;

							currentChannel = currentUser.getChannel();
							// These host calls run on the helper thread, not on the thread that
							// delivered the message.
							host.setSynchronized(true);
							host.currentChannelChanged(false);
							if (!finalIsReSync)
								setupAudioOutput(mService.getPlayRoute());

							mService.reportAudioSource();
						}
					}).start();
					break;
				}

				currentChannel = currentUser.getChannel();

				host.setSynchronized(true);
				host.currentChannelChanged(false);
				// Audio output is created only on the first sync, using the service's current play
				// route.
				if (!isReSync)
					setupAudioOutput(mService.getPlayRoute());
				mService.reportAudioSource();
			}
				break;

			case ChannelState: {
				// Creates or merges the channel; fields the message omits keep their cached
				// values.
				ServerProto.ChannelState msg = ServerProto.ChannelState.parseFrom(data);
				bNew = findChannel(msg.getChannelId()) == null;
				Channel chan;
				if (bNew)
					chan = new Channel();
				else
					chan = findChannel(msg.getChannelId());

				chan.id = msg.getChannelId();

				if (msg.hasName())
					chan.name = msg.getName();

				if (msg.hasPassword())
					chan.pwd = msg.getPassword();

				if (msg.hasCreatorId())
					chan.creatorId = msg.getCreatorId();
				
				if (msg.hasCreatorNick())
					chan.creatorNick = msg.getCreatorNick();

				if (msg.hasSearchable())
					chan.searchable = msg.getSearchable();

				if (msg.hasNeedApply())
					chan.needApply = msg.getNeedApply();

				if (msg.hasBanListen())
					chan.banListen = msg.getBanListen();

				if (msg.hasForbidOfflineMsg())
					chan.forbidOfflineMsg = msg.getForbidOfflineMsg();

				if (msg.hasServerNoRecord())
					chan.serverNoRecord = msg.getServerNoRecord();

				if (msg.hasAllDumb())
					chan.allDumb = msg.getAllDumb();

				if (msg.hasTalkTime())
					chan.talkTime = msg.getTalkTime();

				if (msg.hasMeetingMode()) {
					chan.isMeetingMode = msg.getMeetingMode();
					// Meeting mode overrides any talk time sent in the same message.
					if (chan.isMeetingMode)
						chan.talkTime = -1; // 会议模式，最大时长
				}

				if (msg.hasTemporary()) {
					chan.isTemporary = msg.getTemporary();
					// A temporary channel always shows the localized name, even when a name field
					// came in the same message, because this runs after the name is set.
					if (chan.isTemporary)
						chan.name = mService.getString(R.string.tmp_channel);
				}

				if (msg.hasMonitors())
					chan.monitors = msg.getMonitors();

				if (msg.hasPriors())
					chan.priors = msg.getPriors();

				if (msg.hasMutes())
					chan.mutes = msg.getMutes();

				if (msg.hasForbidListens())
					chan.forbidListens = msg.getForbidListens();

				if (msg.hasMemberCount())
					chan.memberCount = msg.getMemberCount();

				// A non-positive create time is ignored, so the cached value survives.
				if (msg.hasCreateTime()) {
					long ct = msg.getCreateTime();
					if (ct > 0)
						chan.createTime = ct;
				}

				// picNew is true whenever the URL field is present, even when the URL is
				// unchanged, which lets the host refresh the picture.
				boolean picNew = false;
				if (msg.hasChanpicUrl()) {
					chan.picUrl = msg.getChanpicUrl();
					picNew = true;
				}

				if (msg.hasAnnounce())
					chan.announce = msg.getAnnounce();

				if (msg.hasMaxSeqId())
					chan.maxSeqId = msg.getMaxSeqId();

				if (msg.hasDepName())
					chan.depName = msg.getDepName();

				// The channel is put into both maps before channelAdded, so host code can already
				// look it up and add members to it.
				if (bNew) {
					channels.put(chan.id, chan);
					channelMap.put(chan.id, new ConcurrentHashMap<Integer, User>());
					host.channelAdded(chan, picNew);
				} else
					host.channelUpdated(chan, picNew);

				// Fires on every ChannelState that carries a true temporary flag, including
				// updates to an existing channel.
				if (msg.hasTemporary() && chan.isTemporary)
					host.beInvitedToTmpChannel(chan);
				
			}
				break;

			case RemoveChannel: {
				ServerProto.RemoveChannel msg = ServerProto.RemoveChannel.parseFrom(data);
				// Unknown channel ids are ignored. Users whose channel was this one are not moved
				// here.
				Channel chan = findChannel(msg.getChannelId());
				if (chan != null) {
					channels.remove(chan.id);
					channelMap.remove(chan.id);
					host.channelRemoved(chan);
				}
			}
				break;

			case UserState: {
				ServerProto.UserState msg = ServerProto.UserState.parseFrom(data);
				// The return leaves processTcp entirely; a UserState without a session changes
				// nothing.
				if (!msg.hasSession())
					return;

				bNew = false;
				boolean avatarNew = false;

				User p = findUser(msg.getSession());
				// An unknown session becomes a new user only when the message names a channel we
				// already know; otherwise it is dropped.
				if (p == null) {
					if (!msg.hasChannelId())
						return;
					if (findChannel(msg.getChannelId()) != null) {
						bNew = true;
						p = new User();
						p.session = msg.getSession();

						// Clears older sessions of the same user id before the new session is
						// stored.
						if (msg.hasUserId())
							removeUserById(msg.getUserId());
						mapUsers.put(p.session, p);
					}
				}

				if (p == null)
					return;

				// The user id is applied before the nick, so an invalid nick falls back to the id
				// from this same message; for example, id 1024 gives the nick "1024".
				if (msg.hasUserId())
					p.iId = msg.getUserId();

				if (msg.hasName())
					p.name = msg.getName();

				if (msg.hasNick()) {
					p.nick = msg.getNick();
					if (!LibCommonUtil.validNick(p.nick))
						p.nick = String.valueOf(p.iId);
				}

				if (msg.hasAvatarUrl()) {
					p.avatarUrl = msg.getAvatarUrl();
					avatarNew = true;
				}

				if (msg.hasAudioSource())
					p.audioSource = msg.getAudioSource();

				if (msg.hasLocOn())
					p.bLocOn = msg.getLocOn();

				if (msg.hasMeetingOn())
					p.bMeetingOn = msg.getMeetingOn();

				// Needs both fields. An empty nick removes the channel-specific nick, and a nick
				// for an unknown channel is ignored.
				if (msg.hasChannelNickCid() && msg.hasChannelNickNick()) {
					int cid = msg.getChannelNickCid();
					String nick = msg.getChannelNickNick();
					Channel chan = channels.get(cid);
					if (chan != null) {
						if (nick.length() > 0)
							chan.chanNicks.put(p.iId, nick);
						else
							chan.chanNicks.remove(p.iId);
					}
				}

				if (msg.hasExpireTime())
					p.expireTime = msg.getExpireTime();

				if (msg.hasPermCard())
					p.bPermCard = msg.getPermCard();

				if (msg.hasDepName())
					p.depName = msg.getDepName();

				if (msg.hasDepId())
					p.iDepId = msg.getDepId();

				if (msg.hasDepRole())
					p.iDepRole = msg.getDepRole();

				if (msg.hasSignature())
					p.signature = msg.getSignature();

				if (msg.hasBindImei())
					p.imei = msg.getBindImei();

				if (msg.hasOs())
					p.os = msg.getOs();
	
				if (msg.hasOsVersion())
					p.osVersion = msg.getOsVersion();

				if (msg.hasAppVersion())
					p.appVersion = msg.getAppVersion();

				if (msg.hasModel())
					p.model = msg.getModel();


				// Only a new user is placed into a channel. For an existing user, a channel id in
				// the message is not applied here, and only our own moves arrive through
				// EnterChannel.
				if (bNew) {
					if (bNew) {
						Channel destinationChan = channels.get(msg.getChannelId());
						modifyChannelUserCountChain(destinationChan, 1);
						p.setChannel(destinationChan);
						// channelMap is keyed by user id, not by session.
						channelMap.get(destinationChan.id).put(p.iId, p);
					}
				}

				if (bNew)
					host.userAdded(p, avatarNew);
				else
					host.userUpdated(p, avatarNew);
			}
				break;

			case EnterChannel: {
				ServerProto.EnterChannel msg = ServerProto.EnterChannel.parseFrom(data);
				// Other users' moves are ignored. currentUser is dereferenced here, so this
				// handler expects ServerSync to have already set it.
				User userToMove = findUser(msg.getSession());

				// only our own move is handled
				if (userToMove != null && userToMove.iId == currentUser.iId) {
					// remove old data
					if (userToMove.getChannel() != null) {
						// The old channel loses one from its count. The host hears about it only
						// when that channel still has a member map.
						modifyChannelUserCountChain(userToMove.getChannel(), -1);
						Map<Integer, User> map = channelMap.get(userToMove.getChannel().id);
						if (map != null) {
							map.remove(userToMove.iId);
							host.channelUpdated(userToMove.getChannel(), false);
						}
					}

					// insert new data
					Channel destinationChan = channels.get(msg.getChannelId());
					// An unknown destination leaves us out of every channel map while our user
					// keeps its old channel reference.
					if (destinationChan != null) {
						modifyChannelUserCountChain(destinationChan, 1);
						userToMove.setChannel(destinationChan);
						channelMap.get(destinationChan.id).put(userToMove.iId, userToMove);
						currentChannel = destinationChan;
						// The flag passed to the host is true only when the message carries
						// dispatch set to true.
						host.currentChannelChanged(msg.hasDispatch() && msg.getDispatch());
					}
				}
			}
				break;

			case PermissionDenied: {
				ServerProto.PermissionDenied msg = ServerProto.PermissionDenied.parseFrom(data);
				// Passes the reason text and the enum's wire number, not the enum itself.
				host.permissionDenied(msg.getReason(), msg.getType().getNumber());
			}
				break;

			case UserRemove: {
				ServerProto.UserRemove msg = ServerProto.UserRemove.parseFrom(data);
				User u = findUser(msg.getSession());

				if (u != null) {
					// Our own removal becomes a kick notice; our User, channel and maps are left
					// as they are.
					if (u.equals(currentUser)) {
						host.beKicked();
					} else {
						// The user must still have a channel, because its count and member map are
						// updated unguarded.
						mapUsers.remove(u.session);
						modifyChannelUserCountChain(u.getChannel(), -1);
						final Map<Integer, User> map = channelMap.get(u.getChannel().id);
						if (map != null)
							map.remove(u.iId);
						 host.userRemoved(u);
					}
				}
			}
				break;

			case Register: {
				ServerProto.Register msg = ServerProto.Register.parseFrom(data);
				// Nothing is reported when the reply carries no user id.
				if (msg.hasUserid()) {
					int userid = msg.getUserid();
					host.registerResult(userid);
				}
			}
				break;

			case ApplyMic: {
				// return apply giveback or upmic result
				ServerProto.ApplyMic msg = ServerProto.ApplyMic.parseFrom(data);
				boolean voiceCast = false;
				if (msg.hasVoiceCast())
					voiceCast = msg.getVoiceCast();

				// The host is told only when both the giveback flag and the success flag are
				// present.
				if (msg.hasApplyGiveback() && msg.hasSuccess())
					host.applyMicResult(msg.getApplyGiveback(), msg.getSuccess(), voiceCast);
			}
				break;

			case ForgetPassword: {
				ServerProto.ForgetPassword msg = ServerProto.ForgetPassword.parseFrom(data);
				// A reply without the success flag is ignored.
				if (msg.hasSuccess()) {
					boolean success = msg.getSuccess();
					host.forgetPasswordResult(success);
				}
			}
				break;

			case UserTalking: {
				// talking state is only handled while connected
				if (mService.getConnectionState() != InterpttService.ConnState.CONNECTION_STATE_CONNECTED)
					break;

				ServerProto.UserTalking msg = ServerProto.UserTalking.parseFrom(data);
				User u = findUser(msg.getSession());
				// Voice-cast talking updates only isCastTalking and never touches AudioOutput.
				boolean voiceCast = msg.getVoiceCast();

				if (voiceCast) {
					if (u != null)
						u.isCastTalking = msg.getTalking();
				} else {
					if (u != null) {
						u.isChanTalking = msg.getTalking();
						// The extension name is cleared first, so it stays empty once the user
						// stops talking or when none is sent.
						u.talkingExtName = "";
						if (u.isChanTalking && msg.hasExtName())
							u.talkingExtName = msg.getExtName();

						Channel chan = u.getChannel();
						// AudioOutput hears about talking only for our current channel or a
						// channel we listen to.
						if (chan != null && mService != null && currentChannel != null
								&& (chan.id == currentChannel.id || mService.isListen(currentUser, chan.id))
								&& mAudioOutput != null)
							mAudioOutput.userTalking(u, msg.getTalking());
					}
				}

				// Called even when the session is unknown, in which case u is null.
				host.userTalkingChanged(u, msg);
			}
				break;

			case JoinChannel: {
				ServerProto.JoinChannel msg = ServerProto.JoinChannel.parseFrom(data);
				int applierId = msg.getApplierId();
				String applierNick = msg.getApplierNick();
				String comment = msg.getComment();
				int iId = msg.getChannelId();

				// A repeated application for the same channel replaces the earlier entry instead
				// of adding another.
				PendingMember pm = new PendingMember(applierId, iId, applierNick, comment);
				// The key is the applier id and channel id joined as decimal text with a comma; for
				// example, 12 and 345 give "12,345". acceptApply removes entries using the same
				// form, so the two must change together.
				pendingMembers.put(String.valueOf(applierId) + "," + String.valueOf(iId), pm);
				host.pendingMemberChanged();
			}
				break;

			case QuitChannel: {
				ServerProto.QuitChannel msg = ServerProto.QuitChannel.parseFrom(data);
				// Only our own quit changes local state; quits by other users are ignored.
				if (!msg.hasSession() || !msg.hasChannelId())
					break;

				User u = findUser(msg.getSession());
				Channel chan = findChannel(msg.getChannelId());

				if (u == currentUser && chan != null) {
					if (chan == currentChannel)
						currentChannel = findChannel(0);

					channels.remove(chan.id);
					channelMap.remove(chan.id);
					host.channelRemoved(chan);
				}
			}
				break;

			case SearchChannel: {
				ServerProto.SearchChannel msg = ServerProto.SearchChannel.parseFrom(data);
				// The four branches pass 0 for whichever of the online-user count and the member
				// count is absent.
				if (msg.hasOnlineUsers()) {
					if (msg.hasMemberCount())
						host.channelSearched(msg.getChannelId(), msg.getChannelName(), msg.getJoined(),
								msg.getNeedPwd(), msg.getOnlineUsers(), msg.getMemberCount());
					else
						host.channelSearched(msg.getChannelId(), msg.getChannelName(), msg.getJoined(),
								msg.getNeedPwd(), msg.getOnlineUsers(), 0);
				} else {
					if (msg.hasMemberCount())
						host.channelSearched(msg.getChannelId(), msg.getChannelName(), msg.getJoined(),
								msg.getNeedPwd(), 0, msg.getMemberCount());
					else
						host.channelSearched(msg.getChannelId(), msg.getChannelName(), msg.getJoined(),
								msg.getNeedPwd(), 0, 0);
				}
			}
				break;

			case SearchUser: {
				ServerProto.SearchUser msg = ServerProto.SearchUser.parseFrom(data);
				// Builds a throwaway User for the search result; it is not added to mapUsers.
				User u = new User();
				if (msg.hasUserId())
					u.iId = msg.getUserId();

				if (msg.hasUserNick())
					u.nick = msg.getUserNick();

				host.userSearched(u);
			}
				break;

			case ApplyContact: {
				ServerProto.ApplyContact msg = ServerProto.ApplyContact.parseFrom(data);
				if (!msg.hasAdd())
					break;

				boolean add = msg.getAdd();
				int fromId = msg.getFromId();

				if (add) {
					// A repeated request from the same user reuses the existing pending entry but
					// still notifies the host.
					Contact c = pendingContacts.get(fromId);
					if (c == null) {
						c = new Contact();
						c.pending = true;
						c.iId = fromId;
						c.nick = msg.getFromNick();
						pendingContacts.put(fromId, c);
					}

					host.applyContactReceived(true, c);
				} else {
					// A removal drops the user from both contacts and pendingContacts.
					contacts.remove(fromId);
					pendingContacts.remove(fromId);
					host.contactChanged();
				}
			}
				break;

			case ContactState: {
				ServerProto.ContactState msg = ServerProto.ContactState.parseFrom(data);
				boolean online = msg.getOnline();
				int iId = msg.getUserId();
				bNew = false;
				Contact c = contacts.get(iId);
				if (c == null) {
					c = new Contact();
					bNew = true;
				}

				// Online and pending are always overwritten, so a ContactState also promotes a
				// pending contact to an accepted one.
				c.online = online;
				c.pending = false;

				if (msg.hasUserId())
					c.iId = msg.getUserId();

				if (msg.hasNick())
					c.nick = msg.getNick();

				if (msg.hasSignature())
					c.signature = msg.getSignature();

				if (msg.hasTexture()) {
					ByteString bs = msg.getTexture();
					// An empty texture keeps the cached avatar.
					if (bs.size() > 0)
						c.avatar = bs.toByteArray();
				}

				if (msg.hasAudioSource())
					c.audioSource = msg.getAudioSource();

				if (msg.hasLocOn())
					c.bLocOn = msg.getLocOn();

				// A new contact is stored only after all fields are filled, so readers never see
				// it half-built.
				if (bNew)
					contacts.put(iId, c);
				host.contactChanged();
			}
				break;

			case QueryMember: {
				ServerProto.QueryMember msg = ServerProto.QueryMember.parseFrom(data);
				if (msg.hasChannelId()) {
					int chanId = msg.getChannelId();
					// The message has two forms: a single member with a user id and nick, or a
					// packed members list.
					if (msg.hasUserId() && msg.hasNick()) {
						int userId = msg.getUserId();
						String memberNick = msg.getNick();
						String sig = msg.hasSignature() ? msg.getSignature() : "";
						host.memberGot(chanId, userId, memberNick, sig);
					} else if (msg.hasMembers()) {
						// Each entry must split into exactly three comma parts, and only the id
						// and nick are used. "12,Ann,1;13,Bo,0" reports 12/"Ann" and 13/"Bo"; a
						// nick containing a comma makes the entry skipped, and a non-numeric id
						// becomes 0.
						String[] members = msg.getMembers().split(";");
						for (String member : members) {
							String[] info = member.split(",");
							if (info.length == 3) {
								int userId = 0;
								try { userId = Integer.parseInt(info[0]); } catch (Exception ex) {}
								host.memberGot(chanId, userId, info[1], "");
							}
						}
					}
				}
			}
				break;

			case StopTalk: {
				ServerProto.StopTalk msg = ServerProto.StopTalk.parseFrom(data);
				int channelId = msg.getChannelId();
				host.stopTalk(channelId);
			}
				break;

			case ListenState: {
				ServerProto.ListenState msg = ServerProto.ListenState.parseFrom(data);
				int channelId = msg.getChannelId();
				boolean isListen = msg.getListen();
				Channel chan = findChannel(channelId);
				// Unknown channels are ignored without a host call.
				if (chan != null) {
					chan.bListen = isListen;
					host.listenChanged(channelId, isListen);
				}
			}
				break;

			case ApplyOrder: {
				ServerProto.ApplyOrder msg = ServerProto.ApplyOrder.parseFrom(data);
				// All four fields are required; the sequence id defaults to 0 when absent.
				if (!msg.hasApplierId() || !msg.hasChannelId()
					|| !msg.hasPhoneNumber() || !msg.hasSuccess())
					break;

				int applierId = msg.getApplierId();
				int channelId = msg.getChannelId();
				String phoneNumber = msg.getPhoneNumber();
				long chanSeqId = 0;
				if (msg.hasChanSeqId())
					chanSeqId = msg.getChanSeqId();

				host.applyOrderResult(applierId, channelId,
						phoneNumber, msg.getSuccess(), chanSeqId);
			}
				break;

			case GeneralMessage: {
				ServerProto.GeneralMessage msg = ServerProto.GeneralMessage.parseFrom(data);
				int fromId = 0;
				int targetType = 1;
				int targetId = -1;
				if (msg.hasFromId())
					fromId = msg.getFromId();
				// Without both target fields, the host gets target type 1 and target id -1.
				if (msg.hasTargetType() && msg.hasTargetId()) {
					targetType = msg.getTargetType();
					targetId = msg.getTargetId();
				}
				int msgType = msg.getMsgType();
				String msgContent = msg.getMsgContent();
				host.generalMessageGot(fromId, targetType, targetId, msgType, msgContent);
			}
			break;

			case InstantMessage: {
				ServerProto.InstantMessage msg = ServerProto.InstantMessage.parseFrom(data);
				// The cases from here on pass the parsed message to the host without changing
				// local state.
				host.onlineMessageReceived(msg);
			}
			break;

			case UserCasting: {
				ServerProto.UserCasting msg = ServerProto.UserCasting.parseFrom(data);
				host.castingChanged(msg);
			}
			break;

			case PushNotif: {
				ServerProto.PushNotif msg = ServerProto.PushNotif.parseFrom(data);
				host.textBroadcastReceived(msg);
			}
			break;

			case OfflineMessages: {
				ServerProto.OfflineMessages msg = ServerProto.OfflineMessages.parseFrom(data);
				List<ServerProto.InstantMessage> msgList = msg.getMsgList();
				// Missing sequence bounds and channel id are reported as 0.
				long minSeqId = 0;
				if (msg.hasMinSeq())
					minSeqId = msg.getMinSeq();
				long maxSeqId = 0;
				if (msg.hasMaxSeq())
					maxSeqId = msg.getMaxSeq();
				int chanId = 0;
				if (msg.hasChanId())
					chanId = msg.getChanId();
				host.offlineMessageReceived(chanId, minSeqId, maxSeqId, msgList);
			}
			break;

			case StartMeeting: {
				ServerProto.StartMeeting msg = ServerProto.StartMeeting.parseFrom(data);
				host.startMeetingReceived(msg);
			}
			break;

			case AnswerMeeting: {
				ServerProto.AnswerMeeting msg = ServerProto.AnswerMeeting.parseFrom(data);
				host.answerMeetingReceived(msg);
			}
			break;

			case DeviceState: {
				ServerProto.DeviceState msg = ServerProto.DeviceState.parseFrom(data);
				host.deviceStateReceived(msg);
			}
			break;

			case DispEvent: {
				ServerProto.DispEvent msg = ServerProto.DispEvent.parseFrom(data);
				host.dispEventReceived(msg);
			}
			break;

			case SetFence: {
				ServerProto.SetFence msg = ServerProto.SetFence.parseFrom(data);
				host.setFenceReceived(msg);
			}
			break;

			// Types with no case, such as Login, CreateChannel or the Res entries, are ignored.
			default:
				break;
		}
	}

	/**
	 * Stops any previous output before creating the new one, so only the newest output is fed
	 * frames. Can be called again to switch the route.
	 */
	public void setupAudioOutput(int playRoute) {
		stopAudioOutput();
		workingPlayRoute = playRoute;
		mAudioOutput = new AudioOutput(mService, audioHost, false, playRoute);
		audioOutputThread = new Thread(mAudioOutput, "audio output");
		audioOutputThread.start();
		mService.setAudioManagerForRoute(playRoute);
	}

	public void unregisterUser() {
		ServerProto.UnregisterUser.Builder msg = ServerProto.UnregisterUser.newBuilder();
		// Sends an empty message; nothing local is cleared here.
		conn.sendTcpMessage(MessageType.UnregisterUser, msg);
	}
	
	/**
	 * Only asks the server. The local move happens when its EnterChannel reply arrives in
	 * processTcp.
	 */
	public final void enterChannel(int iId) {
		if (currentUser == null || conn == null)
			return;

		ServerProto.EnterChannel.Builder msg = ServerProto.EnterChannel.newBuilder();
		msg.setChannelId(iId);
		conn.sendTcpMessage(MessageType.EnterChannel, msg);
	}

	public final void joinChannel(int iId, String chanPwd, String comment) {
		if (currentUser == null || conn == null)
			return;

		ServerProto.JoinChannel.Builder msg = ServerProto.JoinChannel.newBuilder();
		msg.setChannelId(iId);
		// A null or empty password is left unset. The comment is always set, and protobuf string
		// setters reject null.
		if (chanPwd != null && chanPwd.length() != 0)
			msg.setChannelPwd(chanPwd);
		msg.setComment(comment);
		conn.sendTcpMessage(MessageType.JoinChannel, msg);
	}

	/**
	 * Local removal waits for the server's QuitChannel reply naming our session.
	 */
	public final void quitChannel(int iId) {
		if (currentUser == null || conn == null)
			return;
	
		ServerProto.QuitChannel.Builder msg = ServerProto.QuitChannel.newBuilder();
		msg.setChannelId(iId);
		conn.sendTcpMessage(MessageType.QuitChannel, msg);
	}

	/**
	 * Local only; the server is not told.
	 */
	public final void deletePendingContact(int userId) {
		pendingContacts.remove(userId);
		host.pendingContactChanged();
	}

	public final void acceptApply(int applierId, int channelId, boolean accept) {
		// Uses the same "applierId,channelId" key that the JoinChannel handler stores.
		pendingMembers.remove(String.valueOf(applierId) + "," + String.valueOf(channelId));
		host.pendingMemberChanged();

		ServerProto.AcceptApplyJoinChannel.Builder msg = ServerProto.AcceptApplyJoinChannel.newBuilder();
		msg.setChannelId(channelId);
		msg.setApplierId(applierId);
		msg.setAccept(accept);
		conn.sendTcpMessage(MessageType.AcceptApplyJoinChannel, msg);
	}

	public final void applyOrder(int channelId, String phoneNumber) {
		ServerProto.ApplyOrder.Builder msg = ServerProto.ApplyOrder.newBuilder();
		msg.setChannelId(channelId);
		msg.setPhoneNumber(phoneNumber);
		conn.sendTcpMessage(MessageType.ApplyOrder, msg);
	}

	public void manageMember(int channelId, int userId, int optType) {
		ServerProto.ChannelBan.Builder msg = ServerProto.ChannelBan.newBuilder();
		msg.setChannelId(channelId);
		msg.setUserId(userId);
		// optType is passed through as given; its values are defined by the server.
		msg.setOptType(optType);
		conn.sendTcpMessage(MessageType.ChannelBan, msg);
	}

	/**
	 * Leaves mAudioOutput pointing at the stopped instance until setupAudioOutput replaces it.
	 */
	private void stopAudioOutput() {
		if (mAudioOutput != null)
			mAudioOutput.stop();
	}

	/**
	 * After this, incoming packets are ignored, but the outgoing send methods still work.
	 */
	public void stop() {
		stopped = true;
		stopAudioOutput();
	}

	/**
	 * Sends a UserState carrying only this one field. The local User is not updated here. The
	 * report and change methods below work the same way.
	 */
	public final void reportAudioSource(int audioSource) {
		ServerProto.UserState.Builder msg= ServerProto.UserState.newBuilder();
		msg.setAudioSource(audioSource);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void reportLocOn(boolean bLocOn) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setLocOn(bLocOn);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void reportMeetingOn(boolean bMeetingOn) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setMeetingOn(bMeetingOn);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void changeAvatar(ByteString texture) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setTexture(texture);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void bindImei(String imei) {
		if (currentUser == null)
			return;

		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setBindImei(imei);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void reportTalkingState(boolean talking, boolean voiceCast) {
		ServerProto.UserTalking.Builder msg = ServerProto.UserTalking.newBuilder();
		msg.setTalking(talking);
		msg.setVoiceCast(voiceCast);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserTalking, msg);
	}

	/**
	 * The channel setters send a ChannelState with the id and one field; the cached Channel
	 * changes only when a ChannelState arrives in processTcp.
	 */
	public void changeChannelName(int channelId, String channelName) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setName(channelName);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	/**
	 * An incoming UserState with an empty channel nick removes that nick from the cached channel.
	 */
	public void changeChanNick(int channelId, String nick) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setChannelNickCid(channelId);
		msg.setChannelNickNick(nick);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void changeChannelPwd(int channelId, String channelPwd) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setPassword(channelPwd);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public final void deleteChannel(int channelId) {
		if (currentUser == null)
			return;

		ServerProto.RemoveChannel.Builder msg = ServerProto.RemoveChannel.newBuilder();
		msg.setChannelId(channelId);
		if (conn != null)
			conn.sendTcpMessage(MessageType.RemoveChannel, msg);
	}

	public final void deleteChannelMsg(int channelId) {
		ServerProto.ChanMemberState.Builder msg = ServerProto.ChanMemberState.newBuilder();
		msg.setChanId(channelId);
		// Asks the server to delete the channel's old messages.
		msg.setDelOldMsg(true);
		if (conn != null)
			conn.sendTcpMessage(MessageType.ChanMemberState, msg);
	}

	public void changeNick(String nick) {
		if (currentUser == null)
			return;

		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setNick(nick);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void changePhone(String phone) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		// The phone number travels in the name field of UserState.
		msg.setName(phone);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void changePassword(String password) {
		if (currentUser == null)
			return;

		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setPassword(password);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public final void createChannel(String chanName, String chanPwd,
		String chanMember, boolean searchable, boolean needApply,
		boolean isTemporary, boolean meetingMode) {
		if (currentUser == null)
			return;

		ServerProto.CreateChannel.Builder msg = ServerProto.CreateChannel.newBuilder();
		msg.setChannelName(chanName);
		msg.setChannelPwd(chanPwd);
		// The member list is sent only for temporary channels. The name and password must be
		// non-null because protobuf setters reject null.
		if (isTemporary)
			msg.setMembers(chanMember);
		msg.setSearchable(searchable);
		msg.setNeedApply(needApply);
		msg.setTemporary(isTemporary);
		msg.setMeetingMode(meetingMode);
		if (conn != null)
			conn.sendTcpMessage(MessageType.CreateChannel, msg);
	}

	/**
	 * The result returns as a SearchUser message and reaches the host through userSearched.
	 */
	public final void searchUser(String keyword) {
		if (currentUser == null)
			return;

		ServerProto.SearchUser.Builder msg = ServerProto.SearchUser.newBuilder();
		msg.setKeyword(keyword);
		if (conn != null)
			conn.sendTcpMessage(MessageType.SearchUser, msg);
	}

	public final void applyContact(boolean add, int userId) {
		if (currentUser == null)
			return;

		ServerProto.ApplyContact.Builder msg = ServerProto.ApplyContact.newBuilder();
		// add false asks the server to remove the contact; the local maps change only on the
		// server's ApplyContact or ContactState.
		msg.setAdd(add);
		msg.setToId(userId);
		if (conn != null)
			conn.sendTcpMessage(MessageType.ApplyContact, msg);
	}

	/**
	 * The results return as SearchChannel messages, one call to channelSearched per channel.
	 */
	public final void searchChannel(String keyword) {
		if (currentUser == null)
			return;

		ServerProto.SearchChannel.Builder msg = ServerProto.SearchChannel.newBuilder();
		msg.setKeyword(keyword);
		if (conn != null)
			conn.sendTcpMessage(MessageType.SearchChannel, msg);
	}

	/**
	 * Clears the local selection marks only; nothing is sent to the server.
	 */
	public void cancelSelect() {
		if (contacts == null)
			return;

		for (Contact c : contacts.values())
			c.selected = false;

		host.contactChanged();
	}

	public void selectContact(Contact c, boolean selected) {
		// Looks the contact up by id, so the stored instance is marked even when c is a different
		// object. Unknown ids are ignored without a host call.
		Contact cc = contacts.get(c.iId);
		if (cc != null) {
			cc.selected = selected;
			host.contactChanged();
		}
	}

	/**
	 * The channel's cached bListen changes only when a ListenState reply arrives.
	 */
	public final void setListen(int channelId, boolean bListen) {
		ServerProto.ListenState.Builder msg = ServerProto.ListenState.newBuilder();
		msg.setChannelId(channelId);
		msg.setListen(bListen);
		if (conn != null)
			conn.sendTcpMessage(MessageType.ListenState, msg);
	}

	public final void queryMembers(int channelId, int pageId, int queryType) {
		ServerProto.QueryMember.Builder msg = ServerProto.QueryMember.newBuilder();
		msg.setChannelId(channelId);
		msg.setPageId(pageId);
		msg.setType(queryType);
		// Always requests the new reply form; both reply forms are parsed in the QueryMember case.
		msg.setNewType(true);
		if (conn != null)
			conn.sendTcpMessage(MessageType.QueryMember, msg);
	}

	public void reportSos(String content) {
		ServerProto.DispEvent.Builder msg = ServerProto.DispEvent.newBuilder();
		// Event type 2 with free-text content.
		msg.setEventType(2);
		msg.setContent(content);
		conn.sendTcpMessage(MessageType.DispEvent, msg);
	}

	public final void reportStrongOnline(boolean online) {
		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setStrongOnline(online);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void reportFenceViolate(int violateCode, LatLng latLng) {
		ServerProto.DispEvent.Builder msg = ServerProto.DispEvent.newBuilder();
		msg.setEventType(7);
		// The format is "code;longitude,latitude", with longitude first; for example, code 3 at
		// longitude 116.4 and latitude 39.9 gives "3;116.4,39.9".
		msg.setContent(violateCode + ";" + latLng.longitude + "," + latLng.latitude);
		conn.sendTcpMessage(MessageType.DispEvent, msg);
	}

	public void createMeeting(int mediaSetting, String members, String meetingId) {
		ServerProto.StartMeeting.Builder msg = ServerProto.StartMeeting.newBuilder();
		// The media setting is sent in the targetType field.
		msg.setTargetType(mediaSetting);
		msg.setMeetingId(meetingId);
		msg.setMembers(members);
		if (conn != null)
			conn.sendTcpMessage(MessageType.StartMeeting, msg);
	}

	public void answerMeeting(int calleeState, String toIds, String meetingId) {
		ServerProto.AnswerMeeting.Builder msg = ServerProto.AnswerMeeting.newBuilder();
		msg.setMeetingId(meetingId);
		msg.setCalleeState(calleeState);
		msg.setToIds(toIds);
		if (conn != null)
			conn.sendTcpMessage(MessageType.AnswerMeeting, msg);
	}

	public void cancelMeeting(String toIds, String meetingId) {
		ServerProto.AnswerMeeting.Builder msg = ServerProto.AnswerMeeting.newBuilder();
		msg.setMeetingId(meetingId);
		// Cancelling is an AnswerMeeting with a fixed callee state of 5.
		msg.setCalleeState(5);
		msg.setToIds(toIds);
		if (conn != null)
			conn.sendTcpMessage(MessageType.AnswerMeeting, msg);
	}

	public void applyMic(boolean giveback, boolean emergent, boolean voiceCast,
					     String voiceCastTarget) {
		if (currentChannel == null)
			return;

		ServerProto.ApplyMic.Builder msg = ServerProto.ApplyMic.newBuilder();
		// The request always targets the current channel; the outcome returns through the ApplyMic
		// case.
		msg.setChannelId(currentChannel.id);
		msg.setApplyGiveback(giveback);
		msg.setEmergent(emergent);
		msg.setVoiceCast(voiceCast);
		// 语音投送下麦
		if (voiceCast && giveback && currentUser != null)
			msg.setVoiceCastTarget(voiceCastTarget);
		if (conn != null)
			conn.sendTcpMessage(MessageType.ApplyMic, msg);
	}

	/**
	 * currentUser must be set. The video URL and thumbnail are optional and left unset when null.
	 */
	public void castVideo(String cast_url, String video_url, ByteString thumbnail,
		int duration, int chanId, int targetUserId, boolean start) {
		if (currentUser == null)
			return;

		ServerProto.UserCasting.Builder msg = ServerProto.UserCasting.newBuilder();
		msg.setUserId(currentUser.iId);
		msg.setChanId(chanId);
		msg.setTargetUserId(targetUserId);
		msg.setCastUrl(cast_url);
		if (video_url != null)
			msg.setVideoUrl(video_url);
		if (thumbnail != null)
			msg.setThumbnail(thumbnail);
		msg.setDuration(duration);
		msg.setStart(start);
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserCasting, msg);
	}

	public void keepCast() {
		ServerProto.UserCastingKeep.Builder msg =
				ServerProto.UserCastingKeep.newBuilder();
		if (conn != null)
			conn.sendTcpMessage(MessageType.UserCastingKeep, msg);
	}

	/**
	 * The reply arrives as OfflineMessages and reaches the host through offlineMessageReceived.
	 */
	public void queryOfflineMsgs(int chanId, long minSeqId, long maxSeqId, String seqIds) {
		ServerProto.QueryOfflineMessage.Builder msg =
				ServerProto.QueryOfflineMessage.newBuilder();
		msg.setChanId(chanId);
		msg.setMinSeq(minSeqId);
		msg.setMaxSeq(maxSeqId);
		msg.setSeqIds(seqIds);
		if (conn != null)
			conn.sendTcpMessage(MessageType.QueryOfflineMessage, msg);
	}

	public final void setDeviceState(int deviceId, String key, String value) {
		ServerProto.DeviceState.Builder msg = ServerProto.DeviceState.newBuilder();
		msg.setDeviceId(deviceId);
		// currentUser is dereferenced without a check, so it must be set before calling.
		msg.setAskerId(currentUser.iId);
		msg.setKey(key);
		msg.setValue(value);
		if (conn != null)
			conn.sendTcpMessage(MessageType.DeviceState, msg);
	}

	public final void queryDeviceState(int deviceId, String key) {
		if (currentUser == null)
			return;

		ServerProto.DeviceState.Builder msg = ServerProto.DeviceState.newBuilder();
		msg.setDeviceId(deviceId);
		msg.setAskerId(currentUser.iId);
		msg.setKey(key);
		if (conn != null)
			conn.sendTcpMessage(MessageType.DeviceState, msg);
	}

	public final void queryFences() {
		if (currentUser == null)
			return;

		ServerProto.SetFence.Builder msg = ServerProto.SetFence.newBuilder();
		// The fence list returns through the SetFence case.
		msg.setDoQuery(true);
		if (conn != null)
			conn.sendTcpMessage(MessageType.SetFence, msg);
	}

	public final void transferChannel(int channelId, int iId, String channelNick) {
		ServerProto.TransferChannel.Builder msg= ServerProto.TransferChannel.newBuilder();
		msg.setChannelId(channelId);
		msg.setTargetId(iId);
		msg.setTargetNick(channelNick);
		if (conn != null)
			conn.sendTcpMessage(MessageType.TransferChannel, msg);
	}

	public void setChannelSearchable(int channelId, boolean isSearchable) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setSearchable(isSearchable);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelNeedApply(int channelId, boolean needApply) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setNeedApply(needApply);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelBanListen(int channelId, boolean banListen) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setBanListen(banListen);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelAllDumb(int channelId, boolean all_dumb) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setAllDumb(all_dumb);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelServerNoRecord(int channelId, boolean serverNoRecord) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setServerNoRecord(serverNoRecord);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelTalkTime(int channelId, int talkTime) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setTalkTime(talkTime);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChannelForbidOfflineMsg(int channelId, boolean forbidOfflineMsg) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setForbidOfflineMsg(forbidOfflineMsg);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setChanPic(int channelId, String picUrl) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setChanpicUrl(picUrl);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setAvatar(String avatar_url) {
		if (currentUser == null)
			return;

		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		// Unlike the other UserState senders, this one also carries our user id.
		msg.setUserId(currentUser.iId);
		msg.setAvatarUrl(avatar_url);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void setSig(String sig) {
		if (currentUser == null)
			return;

		ServerProto.UserState.Builder msg = ServerProto.UserState.newBuilder();
		msg.setSignature(sig);
		conn.sendTcpMessage(MessageType.UserState, msg);
	}

	public void setChanAnnonunce(int channelId, String announce) {
		ServerProto.ChannelState.Builder msg = ServerProto.ChannelState.newBuilder();
		msg.setChannelId(channelId);
		msg.setAnnounce(announce);
		conn.sendTcpMessage(MessageType.ChannelState, msg);
	}

	public void setEntAnnonunce(String entAnnonunce) {
		// The enterprise announcement is sent inside a Version message, the same type the server
		// uses to push enterprise settings.
		ServerProto.Version.Builder msg = ServerProto.Version.newBuilder();
		msg.setEntAnnounce(entAnnonunce);
		conn.sendTcpMessage(MessageType.Version, msg);
	}

	public final void sendGeneralMessage(int msgType, int chanType, int chanId, String msg) {
		if (currentUser == null || conn == null)
			return;

		ServerProto.GeneralMessage.Builder message = ServerProto.GeneralMessage.newBuilder();
		// chanType goes in targetType. Incoming GeneralMessages without both target fields default
		// to type 1 and id -1.
		message.setMsgType(msgType);
		message.setMsgContent(msg);
		message.setTargetId(chanId);
		message.setTargetType(chanType);
		conn.sendTcpMessage(MessageType.GeneralMessage, message);
	}

	/**
	 * The handler keeps its maps and current state across the swap, and later sends use the new
	 * connection.
	 */
	public void updateConnection(InterpttConnection conn) {
		this.conn = conn;
	}

	// IM message 0
	public void sendTextMessage(int iId, String msg) {
		// currentUser must be set. The same holds for the picture, video, file and trace senders,
		// which do not check it.
		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(0);
		message.setContent(msg);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	// IM message 2
	public void sendPictureMessage(int iId, String path, int size, ByteString thumb) {
		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(2);
		message.setContent(path);
		if (thumb != null)
			message.setThumbnail(thumb);
		message.setSize(size);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	// IM message 3
	public void sendVideoMessage(int iId, String path, int size,
								int duration, ByteString thumb) {
		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(3);
		message.setContent(path);
		if (thumb != null)
			message.setThumbnail(thumb);
		message.setSize(size);
		message.setDuration(duration);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	// IM message 6
	public void sendFileMessage(int iId, String path, int size, String origName) {
		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(6);
		message.setContent(path);
		message.setSize(size);
		message.setOrigName(origName);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	// IM message 5
	public void sendLocationMessage(int iId, String content, ByteString thumbnail) {
		if (currentUser == null)
			return;

		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(5);
		message.setContent(content);
		if (thumbnail != null)
			message.setThumbnail(thumbnail);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	// IM message 8, track
	public void sendTraceMessage(int iId, int traceId, long startTime,
								long endTime, String description) {
		ServerProto.InstantMessage.Builder message = ServerProto.InstantMessage.newBuilder();
		message.setFromId(currentUser.iId);
		message.setTargetId(iId);
		message.setMessageType(8);
		// Fields are joined with four dashes; for example, trace 5 from 1000 to 2000 described
		// "walk" gives "5----1000----2000----walk".
		message.setContent(traceId + "----" + startTime + "----" + endTime
			+ "----" + description);
		if (conn != null)
			conn.sendTcpMessage(MessageType.InstantMessage, message);
	}

	public void sendNotif(int senderType, int targetType, int iId, String txt, boolean msgType) {
		ServerProto.PushNotif.Builder message = ServerProto.PushNotif.newBuilder();
		message.setSenderType(senderType);
		message.setTextContent(txt);
		// The boolean becomes notifType 1 when true and 0 when false.
		message.setNotifType(msgType ? 1 : 0);
		message.setTargetType(targetType);
		message.setTargetId(iId);
		conn.sendTcpMessage(MessageType.PushNotif, message);
	}
}
