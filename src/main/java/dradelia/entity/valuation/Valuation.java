package dradelia.entity.valuation;

public class Valuation {
    // The valuation's kind, such as "numeric" or "twoTuple", picks its aggregation operators
    private String kind;

    public Valuation(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
