/*
 * Holds a kind string that OperatorService matches against each operator's kind.
 */
package dradelia.entity.valuation;

public class Valuation {
    private String kind;

    public Valuation(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
