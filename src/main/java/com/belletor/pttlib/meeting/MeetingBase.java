package com.belletor.pttlib.meeting;

/**
 * AndroidMeeting 联结到房间时调用：
 * <pre>
 *   Intent intent = new Intent().setClass(this, RoomActivity.class);
 *   intent.putExtra("my_name", strUsername);	//我的昵称
 *   intent.putExtra("room_url", strRoomUrl);	//会议房间地址
 *   startActivity(intent);
 * </pre>
 * 在 <code>AndroidManifect.xml</code> 里面注册 <code>RoomActivity</code>。
 */
public abstract class MeetingBase {
}
