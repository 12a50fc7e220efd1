/*
 * Immutable description of an aggregation operator: an id, a display name, the valuation kind it
 * applies to, and whether it takes weights, all of which OperatorService filters on.
 */
package dradelia.entity.operator;

public class AggregationOperator {
    private String id;
    private String name;
    private String kind;
    private boolean weighted;

    public AggregationOperator(String id, String name, String kind, boolean weighted) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.weighted = weighted;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKind() {
        return kind;
    }

    public boolean isWeighted() {
        return weighted;
    }
}
