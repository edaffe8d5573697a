/*
 * Wraps a buffer of fixed-size encoded frames into an Ogg Opus file. convertOggFile slices the
 * buffer into 30-byte frames and writes an identification page and a comment page built by the two
 * header helpers. It then packs the frames into audio pages of up to perPageAllFrames each,
 * setting each page's granule position to the running sample count plus PreSkip. All pages share
 * serial number 1 and carry consecutive sequence numbers from 0, and the last audio page is
 * flagged end of stream.
 */
package com.belletor.pttlib.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.belletor.pttlib.LibConstants;

import org.chenliang.oggus.ogg.OggPage;
import org.chenliang.oggus.opus.CommentHeader;
import org.chenliang.oggus.opus.IdHeader;

public class OggFile {

	static int perPageAllFrames = 200; // 每页里面放的包的数量
	static int PreSkip = 160; // 待跳过的样本数

	public static boolean convertOggFile(byte[] rawData, String outFile)
			throws IOException {

		int frameSize = 30; // 一个包大小为30字节
		// Integer division drops any trailing bytes shorter than a frame. For example, 6005 bytes
		// give 200 frames and the last 5 bytes are lost.
		int allFrames = rawData.length / frameSize; // 总帧数
		int quotient = allFrames / perPageAllFrames; // 页需要的数量
		int remainder = allFrames % perPageAllFrames; // 有剩余
		int allPages = quotient; // 页总数
		// Rounds up, so 450 frames need 3 pages. 0 frames give no audio pages and no end-of-stream
		// flag.
		if (remainder != 0) { // 如果还有剩下的则加一页
			allPages++;
		}

		int seqNumCount = 0; // page数量

		IdHeader idHeader = createIdHeader(); // id头页

		OggPage idPage = createOggPage(0, seqNumCount);
		idPage.addDataPacket(idHeader.dump());
		idPage.setBOS(); // beginning of stream. it's the id page

		seqNumCount++;

		CommentHeader commentHeader = createCommentHeader();
		OggPage commentPage = createOggPage(0, seqNumCount);
		commentPage.addDataPacket(commentHeader.dump());

		seqNumCount++;
		// The stream is opened before the try, so the finally closes it whether or not a later
		// write fails.
		FileOutputStream outputStream = new FileOutputStream(outFile);
		try {
		outputStream.write(idPage.dump());
		outputStream.write(commentPage.dump());

		// finish header
		int frameOnPageCount = 0;
		int seqPageCount = 2;
		List<byte[]> frames = new LinkedList<byte[]>();

		for (int i = 0; i < allFrames; i++) {
			byte[] frame = new byte[frameSize];
			System.arraycopy(rawData, i * frameSize, frame, 0, frameSize);
			frames.add(frame);
		}
		int granulePosition = PreSkip;
		// Granule example for 450 frames: the first pages get 160+192000=192160 and then 384160,
		// and the last gets 450*960+160=432160. The last-page branch subtracts the running value,
		// so it lands on the total sample count plus PreSkip.
		for (int i = 1; i <= allPages; i++) {
			List<byte[]> pageFrames = new LinkedList<byte[]>();
			// With one page this branch always applies, since a single page never holds more than
			// 200 frames.
			if (allPages == 1 && allFrames <= 200) { // 只有一个page
				granulePosition = granulePosition + allFrames * 960;
				pageFrames = frames.subList(frameOnPageCount, allFrames);
			} else if (i == allPages && allPages >= 2) {
				granulePosition = granulePosition + allFrames * 960 + PreSkip
						- granulePosition;
				pageFrames = frames.subList(frameOnPageCount, allFrames);
			} else {
				pageFrames = frames.subList(frameOnPageCount, frameOnPageCount
						+ perPageAllFrames);
				granulePosition = granulePosition + 200 * 960; // page当前位置
				frameOnPageCount = frameOnPageCount + perPageAllFrames;
			}
			OggPage oggPage = createOggPage(granulePosition, seqPageCount); // oggPage最后一个数字是页号
			Iterator iterator = pageFrames.iterator();
			while (iterator.hasNext()) {
				byte[] pageFrame = (byte[]) iterator.next();
				oggPage.addDataPacket(pageFrame);
			}
			seqPageCount++;
			seqNumCount++;
			// seqNumCount equals i+2 here, so the flag is set only on the last audio page.
			if (seqNumCount == allPages + 2) {
				System.out.println("setEOS");
				oggPage.setEOS();
			}
			outputStream.write(oggPage.dump());
			System.out.println("dump");
		}

		outputStream.flush();
		} finally {
			outputStream.close();
		}
		// Always true on return; failures surface as IOException.
		return true;
	}

	private static CommentHeader createCommentHeader() {
		CommentHeader commentHeader = CommentHeader.emptyHeader(); // 注释页创建
		commentHeader.addTag("TITLE", "Totalk");
		commentHeader.setVendor("ExampleVendor");
		return commentHeader;
	}

	private static IdHeader createIdHeader() {
		IdHeader idHeader = IdHeader.emptyHeader(); // id页创建
		idHeader.setInputSampleRate(LibConstants.SAMPLE_RATE);
		idHeader.setChannelCount(1);
		idHeader.setPreSkip(0);
		idHeader.setMajorVersion(0);
		idHeader.setMinorVersion(1);
		idHeader.setOutputGain(0);
		idHeader.setChannelMappingFamily(0);
		return idHeader;
	}

	/**
	 * Builds a page through the two-argument overload and appends each packet in order.
	 */
	private static OggPage createOggPage(int granulePos, int seqNum,
			byte[]... dataPackets) {
		OggPage page = createOggPage(granulePos, seqNum);
		for (int i = 0; i < dataPackets.length; i++) {
			page.addDataPacket(dataPackets[i]);
		}
		return page;
	}

	private static OggPage createOggPage(int granulePos, int seqNum) {
		OggPage page = OggPage.empty();
		page.setGranulePosition(granulePos);
		// Every page uses the same serial number, so readers treat the pages as one logical
		// stream.
		page.setSerialNum(1);
		page.setSeqNum(seqNum);
		return page;
	}

}
