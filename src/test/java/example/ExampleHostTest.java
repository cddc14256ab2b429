/*
 * Feeds inventory lines to ExampleHost.main in a child JVM and compares what it prints. Each input
 * line gives one block of waypoints, sorted by name and closed by a count.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Runs the example start in its own JVM, as a game run would, and reads what it prints. */
class ExampleHostTest {
    /**
     * Ends with the comma before the name, so each caller appends a name.
     */
    private static final String HOME = "ars_nouveau:warp_scroll,120,64,-35,minecraft:overworld,";
    private static final String HUB = "ars_nouveau:stable_warp_scroll,8,70,8,minecraft:the_nether,Hub";

    @Test
    void scrollsBecomeWaypoints() throws Exception {
        // Home and Base share one destination and only Base is expected, so the later scroll's
        // name wins here. The othermod and paper items, the empty dimension and the upper-case
        // Overworld all yield nothing, even though every one of those stacks carries a warp
        // component.
        List<String> out = run(HOME + "Home;" + HOME + "Base;" + HUB
                + ";othermod:warp_scroll,1,2,3,minecraft:overworld,Fake"
                + ";ars_nouveau:warp_scroll,4,5,6,,No dimension"
                + ";ars_nouveau:warp_scroll,4,5,6,Overworld,Bad dimension"
                + ";minecraft:paper,7,8,9,minecraft:overworld,Paper");
        assertEquals(List.of(
                "Base  120 64 -35  minecraft:overworld  #8a2be2",
                "Hub  8 70 8  minecraft:the_nether  #8a2be2",
                "2 waypoint(s)"), out);
    }

    @Test
    void keepsWaypointsInStep() throws Exception {
        // Four seconds in turn: Home appears, Hub is added, Home is renamed to Base in place, and
        // then Base is removed.
        List<String> out = run(HOME + "Home", HOME + "Home;" + HUB, HOME + "Base;" + HUB, HUB);
        assertEquals(List.of(
                "Home  120 64 -35  minecraft:overworld  #8a2be2", "1 waypoint(s)",
                "Home  120 64 -35  minecraft:overworld  #8a2be2", "Hub  8 70 8  minecraft:the_nether  #8a2be2", "2 waypoint(s)",
                "Base  120 64 -35  minecraft:overworld  #8a2be2", "Hub  8 70 8  minecraft:the_nether  #8a2be2", "2 waypoint(s)",
                "Hub  8 70 8  minecraft:the_nether  #8a2be2", "1 waypoint(s)"), out);
    }

    private static List<String> run(String... lines) throws IOException, InterruptedException {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // The child uses the same classpath as the test run, and its stderr is discarded so that
        // only standard output is compared.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExampleHost.class.getName())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Closing stdin ends main's readLine loop, so the child exits once every line has been
        // processed.
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        // Reading stdout to its end before waitFor keeps a full pipe from stalling the child.
        List<String> out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).lines().toList();
        assertEquals(0, process.waitFor());
        return out;
    }
}
