/*
 * Exposes all valuations as one map keyed by expert and criterion pairs.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.valuation.Valuation;

import java.util.Map;

public interface IValuationService {
    Map<ProblemElementKey, Valuation> getAllKV();
}
