/*
 * Runs acoustic echo cancellation on a worker thread. Callers queue captured frames with
 * putAudioIntput and the matching playback frames with putAudioOutput. run pairs them off the two
 * queues in arrival order, passes each pair through the WebRtcAecm object, and queues a cleaned
 * frame, which getAudioResultt hands back one per call. Each of the three lists is locked on
 * itself, so producers, the worker and the consumer can use them from different threads. The
 * worker loops only while iExit is 0, and iExit starts at 1, so it must be set to 0 before run
 * starts; isStart reports whether the loop is live.
 */
package com.belletor.pttlib.service.audio;

import android.util.Log;

import com.belletor.pttlib.LibConstants;
import com.belletor.pttlib.jni.WebRtcAecm;
import com.belletor.pttlib.service.InterpttService;

import java.util.LinkedList;

/**
 * 回音消除类
 */
public class AudioEcho implements Runnable {
	public WebRtcAecm mWebRtcAecm;
	/**
	 * Kept so reInt can repeat the constructor's Init call with the same settings.
	 */
	int iWebRtcAecmEchoMode;
	int iWebRtcAecmDelay;
	int iTemp;
	LinkedList<short[]> AlreadyAudioInputLinkedList;
	LinkedList<short[]> AlreadyAudioOutputLinkedList;
	LinkedList<short[]> AlreadyAudioResultLinkedList;
	public volatile boolean isStart = false;
	public volatile int iExit = 1; // 主动设置退出回音消除线程

	/**
	 * Builds the empty queues and initializes the canceller once. A nonzero Init result is only
	 * logged, so the object is still created when the canceller fails to start.
	 */
	public AudioEcho(InterpttService service, int _iWebRtcAecmEchoMode,
			int _iWebRtcAecmDelay) {
		iWebRtcAecmDelay = _iWebRtcAecmDelay;
		iWebRtcAecmEchoMode = _iWebRtcAecmEchoMode;
		AlreadyAudioInputLinkedList = new LinkedList<short[]>();
		AlreadyAudioOutputLinkedList = new LinkedList<short[]>();
		AlreadyAudioResultLinkedList = new LinkedList<short[]>();

		mWebRtcAecm = new WebRtcAecm();
		iTemp = mWebRtcAecm.Init(LibConstants.SAMPLE_RATE, iWebRtcAecmEchoMode, iWebRtcAecmDelay);
		if (iTemp != 0) {
			Log.e("echo_aecm", "初始化WebRtc移动版声学回音消除器类对象失败！返回值：" + iTemp);
		} else {
			Log.e("echo_aecm", "初始化WebRtc移动版声学回音消除器类对象成功！返回值：" + iTemp);
		}
	}

	public void clearAudioOutput() {
		synchronized (AlreadyAudioOutputLinkedList) {
			this.AlreadyAudioOutputLinkedList.clear();
		}
	}

	/**
	 * Clearing only one queue leaves the other queue's frames to be paired with later frames in
	 * run.
	 */
	public void clearAudioinpIput() {
		synchronized (AlreadyAudioInputLinkedList) {
			this.AlreadyAudioInputLinkedList.clear();
		}
	}

	/**
	 * 获取回音消除处理后的数据
	 */
	public short[] getAudioResultt() {
		short[] temp;
		synchronized (AlreadyAudioResultLinkedList) {
			// Returns null when no processed frame is waiting.
			temp = this.AlreadyAudioResultLinkedList.poll();
		}
		return temp;
	}

	/**
	 * 添加输入数据
	 * 
	 * @param buf
	 *            缓存
	 */
	public void putAudioIntput(short[] buf) {
		synchronized (AlreadyAudioInputLinkedList) {
			this.AlreadyAudioInputLinkedList.add(buf);
		}
	}

	/**
	 * 添加输出数据
	 * 
	 * @param buf
	 *            缓存
	 */
	public void putAudioOutput(short[] buf) {
		synchronized (AlreadyAudioOutputLinkedList) {
			this.AlreadyAudioOutputLinkedList.add(buf);
		}
	}

	/**
	 * Reinitializes the canceller with the stored rate, mode and delay and returns the Init code,
	 * where 0 means success, as in the constructor.
	 */
	public int reInt() {
		iTemp = mWebRtcAecm.Init(LibConstants.SAMPLE_RATE, iWebRtcAecmEchoMode, iWebRtcAecmDelay);
		if (iTemp != 0) {
			Log.e("echo_aecm", "初始化WebRtc移动版声学回音消除器类对象失败！返回值：" + iTemp);
		} else {
			Log.e("echo_aecm", "初始化WebRtc移动版声学回音消除器类对象成功！返回值：" + iTemp);
		}
		return iTemp;
	}

	@Override
	public void run() {
		short[] carcelOutBuf = new short[LibConstants.SAMPLES_PER_FRAME];
		isStart = true;
		// The loop polls without sleeping. A pair is taken only when both queues are non-empty, so
		// capture and playback frames are consumed one for one.
		while (iExit == 0) {
			if (AlreadyAudioInputLinkedList.size() > 0
					&& AlreadyAudioOutputLinkedList.size() > 0) {
				short[] InputData = null;
				short[] OutputData = null;
				synchronized (AlreadyAudioInputLinkedList) {
					InputData = AlreadyAudioInputLinkedList.poll();

				}
				synchronized (AlreadyAudioOutputLinkedList) {
					OutputData = AlreadyAudioOutputLinkedList.poll();
				}
				if (null != mWebRtcAecm && InputData != null
						&& OutputData != null) {

					iTemp = mWebRtcAecm.Echo(InputData, OutputData,
							carcelOutBuf);
					// Both frames are already removed from their queues here, so on a nonzero code
					// that pair is dropped and no result is queued for it.
					if (iTemp != 0) {
						Log.e("echo_aecm", System.currentTimeMillis()
								+ " 使用WebRtc移动版声学回音消除器失败！错误码：" + iTemp);
						continue;
					}
					// 输出缓冲区会被复用，结果队列里存放其副本
					synchronized (AlreadyAudioResultLinkedList) {
						this.AlreadyAudioResultLinkedList.add(carcelOutBuf.clone());
					}

				}
			}

		}
		isStart = false;
		Log.e("echo_aecm", "echo_aecm run end");
	}

}
