/*
 * Fixed catalogue of aggregation operators, filtered by valuation kind and weighted flag while
 * keeping catalogue order.
 */
package dradelia.operator.service;

import dradelia.entity.operator.AggregationOperator;
import dradelia.entity.valuation.Valuation;

import java.util.Arrays;

public class OperatorService implements IOperatorService {
    private AggregationOperator[] operators = {
            new AggregationOperator("numeric.arithmeticMean", "Arithmetic mean", "numeric", false),
            new AggregationOperator("numeric.weightedMean", "Weighted mean", "numeric", true),
            new AggregationOperator("twoTuple.arithmeticMean", "Arithmetic mean", "twoTuple", false),
            new AggregationOperator("twoTuple.weightedMean", "Weighted mean", "twoTuple", true),
            new AggregationOperator("twoTuple.owa", "OWA", "twoTuple", true)};

    @Override
    public AggregationOperator[] getAggregationOperatorsFor(Valuation valuation, boolean weighted) {
        // A twoTuple valuation with weighted true yields weightedMean, then owa. No match gives an
        // empty array, and a null valuation throws NullPointerException. Names repeat across kinds
        // but never within one kind.
        return Arrays.stream(operators)
                .filter(op -> op.getKind().equals(valuation.getKind()) && op.isWeighted() == weighted)
                .toArray(AggregationOperator[]::new);
    }
}
