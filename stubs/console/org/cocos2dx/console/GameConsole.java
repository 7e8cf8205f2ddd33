/*
 * The game console (stand-in for the JS game): runs a script of bridge calls and host events
 * against a started MainActivity. Start it with
 *   mvn -q test -Dtest=GameConsole -Dconsole.script=FILE -Dsurefire.failIfNoSpecifiedTests=false
 * and -Dconsole.link=URI to launch the game as that link opens it.
 * The app's log and every message the game receives are printed.
 */
package org.cocos2dx.console;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameConsole {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("console.script");
        if (script == null || script.isEmpty() || script.startsWith("${")) {
            throw new IllegalArgumentException("give the script with -Dconsole.script=FILE");
        }
        ShadowLog.stream = System.out;
        String link = System.getProperty("console.link");
        Game game = Game.start(link == null || link.isEmpty() || link.startsWith("${") ? null : link);
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            System.out.println("> " + line);
            game.run(line);
        }
    }
}
