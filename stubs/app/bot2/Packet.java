// Stand-in for the game client: an outgoing message, a command byte and the bytes written after it.
package app.bot2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet {
    final byte command;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream writer = new DataOutputStream(buffer);

    public Packet(byte command) {
        this.command = command;
    }

    public DataOutputStream writer() {
        return writer;
    }

    byte[] bytes() {
        return buffer.toByteArray();
    }

    public void cleanup() {
        try {
            writer.close();
        } catch (IOException e) {
        }
    }
}
