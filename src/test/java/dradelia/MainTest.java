/*
 * Runs Main end to end on temporary input files and checks the phase's exported weight maps and
 * printed operator listings. The phase here is built directly, without Guice, and shares data with
 * Main's phase through the exportData and importData store.
 */
package dradelia;

import dradelia.entity.valuation.Valuation;
import dradelia.method.common.phase.collectweightsaggregation.CollectAggregationDataModel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainTest {
    private CollectAggregationDataModel phase = new CollectAggregationDataModel();

    /**
     * Captures stdout while Main runs on a temp file holding the given lines, then restores
     * System.out and returns what was printed.
     */
    private String run(String command, String lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(new String[]{command, Files.writeString(Files.createTempFile(null, null), lines).toString()});
        System.setOut(stdout);
        return out.toString();
    }

    /**
     * Re-keys maps by toString into sorted TreeMaps, recursing into nested maps, so Expert and
     * Criterion keys print as names in a stable order.
     */
    private String named(Object map) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        ((Map<?, ?>) map).forEach((k, v) -> sorted.put(k.toString(), v instanceof Map ? named(v) : v));
        return sorted.toString();
    }

    @Test
    public void expertWeights() throws Exception {
        run("experts", "e1 0.6 c1 0.7 c2 0.3\ne2 0.4 c1 0.5");
        assertEquals("{e1=0.6, e2=0.4}{e1={c1=0.7, c2=0.3}, e2={c1=0.5}}",
                named(phase.importData("expertWeights")) + named(phase.importData("expertCriterionWeights")));
    }

    @Test
    public void criterionWeights() throws Exception {
        run("criteria", "c1 0.6 e1 0.7\nc2 0.4 e1 1");
        assertEquals("{c1=0.6, c2=0.4}{c1={e1=0.7}, c2={e1=1.0}}",
                named(phase.importData("criterionWeights")) + named(phase.importData("criterionExpertWeights")));
    }

    @Test
    public void operatorsFollowFirstValuation() throws Exception {
        // Expects only the twoTuple weighted operators, in catalogue order, because the first
        // line's valuation decides even though a numeric one follows.
        assertEquals("Collect Weights Aggregation\n{twoTuple.weightedMean=Weighted mean, twoTuple.owa=OWA}\n"
                + "{Weighted mean=twoTuple.weightedMean, OWA=twoTuple.owa}\n", run("operators", "e1 c1 twoTuple\ne2 c1 numeric"));
    }

    @Test
    public void operatorsFollowUnifiedValuations() throws Exception {
        phase.exportData("twoTupleUnifiedValuations", Map.of("k", new Valuation("numeric")), true);
        String printed = run("operators", "e1 c1 twoTuple");
        // Resetting with overwrite true stops this value from leaking through the static store
        // into other tests.
        phase.exportData("twoTupleUnifiedValuations", null, true);
        assertEquals("{numeric.weightedMean=Weighted mean}", printed.split("\n")[1]);
    }
}
