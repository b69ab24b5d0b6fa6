// Stand-in for the game client: the connection to the game's server; a sent message is printed as one line.
package app.bot2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class Session {
    public void sendMessage(Packet packet) throws IOException {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.bytes()));
        System.out.println("sendMessage " + packet.command + " " + data.readUTF());
    }
}
