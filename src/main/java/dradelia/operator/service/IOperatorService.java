/*
 * Looks up the aggregation operators that match a valuation's kind and a weighted flag.
 */
package dradelia.operator.service;

import dradelia.entity.operator.AggregationOperator;
import dradelia.entity.valuation.Valuation;

public interface IOperatorService {
    AggregationOperator[] getAggregationOperatorsFor(Valuation valuation, boolean weighted);
}
