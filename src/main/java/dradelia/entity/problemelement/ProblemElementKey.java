/*
 * Pairs an expert with a criterion as a map key; with no equals or hashCode, two keys match only
 * by identity.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

public class ProblemElementKey {
    private Expert expert;
    private Criterion criterion;

    public ProblemElementKey(Expert expert, Criterion criterion) {
        this.expert = expert;
        this.criterion = criterion;
    }
}
