/*
 * Keeps valuations in insertion order and hands out the live map, so callers such as Main add
 * entries directly; @Singleton gives one map per injector.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.valuation.Valuation;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ValuationService implements IValuationService {
    private Map<ProblemElementKey, Valuation> valuations = new LinkedHashMap<>();

    @Override
    public Map<ProblemElementKey, Valuation> getAllKV() {
        return valuations;
    }
}
