// Stand-in for the game client: the connection to the game's server; a sent message is printed as one line.
package app.bot;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class Session {
    public void sendMessage(Message message) throws IOException {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(message.bytes()));
        System.out.println("sendMessage " + message.command + " " + data.readUTF());
    }
}
