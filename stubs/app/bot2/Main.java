// The example: does the game client's part. Shows the game screen, starts the bot and hands it the typed lines.
package app.bot2;

import app.bot2.main.GameCanvas;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class Main {
    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        GameCanvas.currentScreen = GameWorld.getInstance();
        AutoBot bot = AutoBot.getInstance();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.matches("\\d{1,9}") || !GameCanvas.menu.choose(Integer.parseInt(line))) {
                bot.handleCommand(line);
            }
        }
        System.exit(0);
    }
}
