/*
 * Flattens a weighted aggregation tree into weight tables and publishes them with exportData for
 * later use, and lists the aggregation operators available for the current valuations. Each tree
 * item may hold a second element (expert or criterion) and a third element. The two refresh
 * methods walk the same tree with both collectors and differ only in which element is cast to
 * expert and which to criterion. The operator lookups read valuations imported under
 * "twoTupleUnifiedValuations" or, failing that, from the valuation service.
 */
package dradelia.method.common.phase.collectweightsaggregation;

import dradelia.entity.aggregation.AggregationItem;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.operator.AggregationOperator;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.valuation.Valuation;
import dradelia.helper.data.HashMatrix;
import dradelia.model.valuation.service.IValuationService;
import dradelia.operator.service.IOperatorService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollectAggregationDataModel extends PhaseMethod {
    @Inject
    IOperatorService operatorService;
    @Inject
    IValuationService valuationService;

    @Override
    public String getName() {
        return "Collect Weights Aggregation";
    }

    // Collects every item in the tree that has both a second and a third element set
    private ArrayList<AggregationItem> getLeafItems(AggregationItem item) {
        ArrayList<AggregationItem> arr = new ArrayList<>();
        if (item.getElement2() != null && item.getElement3() != null)
            arr.add(item);
        // Recursion goes on below a matching item, so nested items with both elements set are
        // collected too; getChildren must not return null, since Arrays.stream would then throw.
        Arrays.stream(item.getChildren()).forEach(k -> arr.addAll(getLeafItems(k)));
        return arr;
    }

    // Collects the items that have a second element but no third one, without descending below a third-level item
    private ArrayList<AggregationItem> getLevel2ItemsOnly(AggregationItem item) {
        ArrayList<AggregationItem> arr = new ArrayList<>();

        // Returning here skips the whole subtree, so nothing under a third-level item is
        // collected, even if it has only a second element.
        if (item.getElement3() != null)
            return arr;
        if (item.getElement2() != null)
            arr.add(item);
        Arrays.stream(item.getChildren()).forEach(k -> arr.addAll(getLevel2ItemsOnly(k)));
        return arr;
    }

    /**
     * Expects an expert-first tree: element2 is cast to Expert and element3 to Criterion, so a
     * criterion-first tree throws ClassCastException here. For example, root → e1 (weight 0.6) →
     * c1 (weight 0.3) yields expertWeights {e1=0.6} and the cell (e1, c1) = 0.3.
     */
    public void refreshExpertWeights(AggregationItem mainItem) {
        HashMatrix<Expert, Criterion, Double> expertCriterionWeights = new HashMatrix<>();
        ArrayList<AggregationItem> finalECChildren = getLeafItems(mainItem);
        for (AggregationItem item : finalECChildren) {
            expertCriterionWeights.put((Expert) item.getElement2(), (Criterion) item.getElement3(), item.getWeight());
        }

        HashMap<Expert, Double> expertWeights = new HashMap<>();
        ArrayList<AggregationItem> finalEChildren = getLevel2ItemsOnly(mainItem);
        for (AggregationItem item : finalEChildren) {
            // If the same expert appears on several second-level items, the later one in
            // depth-first order overwrites the earlier weight.
            expertWeights.put((Expert) item.getElement2(), item.getWeight());
        }

        exportData("expertWeights", expertWeights, true);
        exportData("expertCriterionWeights", expertCriterionWeights, true);
        exportData("expertCriterionWeightsMainTtem", mainItem, true);

    }

    /**
     * Mirror of refreshExpertWeights for a criterion-first tree: element2 is cast to Criterion and
     * element3 to Expert.
     */
    public void refreshCriterionWeights(AggregationItem mainItem) {
        HashMatrix<Criterion, Expert, Double> criterionExpertWeights = new HashMatrix<>();
        ArrayList<AggregationItem> finalChildren = getLeafItems(mainItem);
        for (AggregationItem item : finalChildren) {
            criterionExpertWeights.put((Criterion) item.getElement2(), (Expert) item.getElement3(), item.getWeight());
        }


        HashMap<Criterion, Double> criterionWeights = new HashMap<>();
        ArrayList<AggregationItem> finalCChildren = getLevel2ItemsOnly(mainItem);
        for (AggregationItem item : finalCChildren) {
            criterionWeights.put((Criterion) item.getElement2(), item.getWeight());
        }

        exportData("criterionWeights", criterionWeights, true);
        exportData("criterionExpertWeights", criterionExpertWeights, true);
        // Unlike the expert variant, this also exports the list of second-level items itself.
        exportData("criterionExpertSubItems", finalCChildren, true);
        exportData("criterionExpertWeightsMainItem", mainItem, true);

    }


    // Prefers the unified two-tuple valuations and falls back to all stored valuations
    private Map<ProblemElementKey, Valuation> getValuations() {
        Map<ProblemElementKey, Valuation> valuations = importData("twoTupleUnifiedValuations");
        if (valuations == null) valuations = valuationService.getAllKV();
        return valuations;
    }


    public HashMap<String, String> getOperatorsIdName() {
        HashMap<String, String> operatorsIdName = new HashMap<>();
        // Operators are looked up for whichever valuation the map yields first; an empty valuation
        // map makes next() throw NoSuchElementException.
        Valuation v = getValuations().values().iterator().next();
        AggregationOperator[] operators = operatorService.getAggregationOperatorsFor(v, true);

        for (AggregationOperator op : operators) operatorsIdName.put(op.getId(), op.getName());
        return operatorsIdName;

    }

    public HashMap<String, String> getOperatorsNameId() {
        HashMap<String, String> operatorsNameId = new HashMap<>();
        Valuation v = getValuations().values().iterator().next();
        AggregationOperator[] operators = operatorService.getAggregationOperatorsFor(v, true);

        // Keyed by name, so if two operators share a name only the last one's id is kept.
        for (AggregationOperator op : operators) operatorsNameId.put(op.getName(), op.getId());
        return operatorsNameId;

    }
}
