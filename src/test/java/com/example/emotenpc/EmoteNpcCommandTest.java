/*
 * Drives the command end to end through the console server. Each test summons the NPC ID, feeds
 * command lines on standard input, and matches everything printed, including the packet payload
 * hex and the saved data.
 */
package com.example.emotenpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class EmoteNpcCommandTest {
    private static final String ID = "11111111-1111-1111-1111-111111111111";
    private static final String NPC = "/emotenpc " + ID + " ";

    /**
     * Only the summon line is fixed. main runs until the input ends and then saves, so all output
     * lands in the buffer before stdout is restored.
     */
    private static String console(String... lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("summon " + ID + "\n" + String.join("\n", lines)).getBytes()));
        System.setOut(new PrintStream(out));
        MinecraftServer.main(new String[] {"wave", "Happy Dance"});
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void playsByName() {
        // The 32 hex ones are the NPC id, and the 48 characters after them are the emote id and
        // start tick. Double spacing and different case still select "Happy Dance".
        assertTrue(console(NPC + "happy  dance").matches("(?s).*data=1{32}\\w{48}]\nPlaying emote: happy dance\nsaved emotenpc \\{" + ID + "=.*"));
    }

    @Test
    public void stops() {
        // The stop payload ends in 48 zeros, and the assignment is removed, so the saved data
        // prints as an empty map.
        assertTrue(console(NPC + "wave", NPC + "stop").matches("(?s).*data=1{32}0{48}]\nStopped emote.\nsaved emotenpc \\{}\n"));
    }

    @Test
    public void suggestsByWhatIsTypedIgnoringCase() {
        assertEquals("[Happy Dance]\n", console("?" + NPC + "hAPPY d"));
    }

    @Test
    public void reportsFailures() {
        // Expects, in order: an NPC id never summoned, a tab-only name, an unregistered name, and
        // an id-shaped name with no loaded animation. Exact equality shows that nothing else
        // prints.
        assertEquals("No accessible NPC found.\nThe emote name is empty or contains unsupported characters.\nUnknown emote: jump\n"
                + "Animation not loaded: " + ID + "\n", console(NPC.replace('1', '2') + "wave", NPC + "\t", NPC + "jump", NPC + ID));
    }
}
