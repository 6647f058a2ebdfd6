// Stand-in for the TV box (a device, not rebuilt here): a plain UDP peer on port 6000 that answers
// each scan packet (type 1) and prints each key packet (type 3), after PacketStruct's format.
// Run: java stubs/TvServer.java [address]   (default 127.0.0.2; give the phone another address)
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

/**
 * Replies to scans with bytes 1, 2 sent back to the sender, reads key codes big-endian from bytes
 * 2 to 5, and drops other packets.
 */
public class TvServer {
	public static void main(String[] args) throws Exception {
		String address = args.length > 0 ? args[0] : "127.0.0.2";
		DatagramSocket socket = new DatagramSocket(null);
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(address, 6000));
		System.out.println("TV stand-in on " + address + ":6000");
		while (true) {
			DatagramPacket packet = new DatagramPacket(new byte[100], 100);
			socket.receive(packet);
			byte[] data = packet.getData();
			if (packet.getLength() >= 2 && data[0] == 1) {
				byte[] answer = { 1, 2 };
				socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
				System.out.println("scan from " + packet.getSocketAddress() + ", answered");
			} else if (packet.getLength() >= 6 && data[0] == 3) {
				int keycode = ByteBuffer.wrap(data, 2, 4).getInt();
				System.out.println("key " + keycode + " from " + packet.getSocketAddress());
			}
		}
	}
}
