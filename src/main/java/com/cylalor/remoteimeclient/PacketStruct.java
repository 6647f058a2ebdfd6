/*
 * Builds the bytes of one UDP packet, a type byte and a command byte followed by the payload, and
 * hands out the array it built.
 */
package com.cylalor.remoteimeclient;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

// UDP包结构: 第0字节类型, 第1字节命令, 之后是数据(字符串为UTF-8, 整数为4字节大端)
public class PacketStruct {
	private byte[] mBytes;

	public PacketStruct(byte type, byte command, String data) {
		this(type, command, data.getBytes(Charset.forName("UTF-8")));
	}

	public PacketStruct(byte type, byte command, int data) {
		// ByteBuffer writes big-endian, so 0x01020317 becomes 1, 2, 3, 0x17.
		this(type, command, ByteBuffer.allocate(4).putInt(data).array());
	}

	private PacketStruct(byte type, byte command, byte[] data) {
		mBytes = new byte[data.length + 2];
		mBytes[0] = type;
		mBytes[1] = command;
		System.arraycopy(data, 0, mBytes, 2, data.length);
	}

	public byte[] toByte() {
		return mBytes;
	}

	public int getLength() {
		return mBytes.length;
	}
}
