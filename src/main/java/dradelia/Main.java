/*
 * Command-line driver that reads a space-separated file and feeds it to a
 * CollectAggregationDataModel phase built through Guice. In experts or criteria mode, each line
 * becomes a weighted node with weighted children under one root item. That root goes to the
 * matching refresh method, and the resulting exported maps are printed. In operators mode, each
 * line is stored as a valuation, and the phase's two operator maps are printed instead.
 */
package dradelia;

import com.google.inject.Guice;
import com.google.inject.Injector;
import dradelia.entity.aggregation.AggregationItem;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.valuation.Valuation;
import dradelia.method.common.phase.collectweightsaggregation.CollectAggregationDataModel;
import dradelia.model.valuation.service.IValuationService;
import dradelia.model.valuation.service.ValuationService;
import dradelia.operator.service.IOperatorService;
import dradelia.operator.service.OperatorService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length < 2 || !List.of("experts", "criteria", "operators").contains(args[0])) {
            System.err.println("usage: Main experts|criteria|operators FILE");
            return;
        }
        // ValuationService is a singleton, so every getInstance call below returns the same map
        // within this injector; a new injector per run starts that map empty.
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(IOperatorService.class).to(OperatorService.class);
            binder.bind(IValuationService.class).to(ValuationService.class);
        });
        CollectAggregationDataModel phase = injector.getInstance(CollectAggregationDataModel.class);
        System.out.println(phase.getName());

        boolean experts = args[0].equals("experts");
        // Caches entities by name so that a repeated token resolves to one object, as c1 does in
        // both lines of the expert test; Expert and Criterion have no equals.
        HashMap<String, Object> firsts = new HashMap<>(), seconds = new HashMap<>();
        AggregationItem mainItem = new AggregationItem(null, null, null);
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] t = line.split(" ");
            if (args[0].equals("operators")) {
                injector.getInstance(IValuationService.class).getAllKV()
                        .put(new ProblemElementKey(new Expert(t[0]), new Criterion(t[1])), new Valuation(t[2]));
                continue;
            }
            AggregationItem item = new AggregationItem(firsts.computeIfAbsent(t[0], experts ? Expert::new : Criterion::new), null, Double.valueOf(t[1]));
            // Reads name and weight pairs from index 2 onward; a trailing name without a weight
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 2; i < t.length; i += 2)
                item.addChild(new AggregationItem(item.getElement2(), seconds.computeIfAbsent(t[i], experts ? Criterion::new : Expert::new), Double.valueOf(t[i + 1])));
            mainItem.addChild(item);
        }
        if (args[0].equals("operators")) {
            System.out.println(phase.getOperatorsIdName());
            System.out.println(phase.getOperatorsNameId());
            return;
        }
        if (experts)
            phase.refreshExpertWeights(mainItem);
        else
            phase.refreshCriterionWeights(mainItem);
        for (String key : experts ? List.of("expertWeights", "expertCriterionWeights") : List.of("criterionWeights", "criterionExpertWeights"))
            System.out.println(key + " = " + phase.importData(key));
    }
}
