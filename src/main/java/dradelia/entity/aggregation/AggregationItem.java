/*
 * Tree node pairing up to two elements with a weight. Main builds a root of nulls, first-level
 * items with element3 null, and leaves that hold both elements.
 */
package dradelia.entity.aggregation;

import java.util.ArrayList;

public class AggregationItem {
    private Object element2;
    private Object element3;
    private Double weight;
    private ArrayList<AggregationItem> children = new ArrayList<>();

    public AggregationItem(Object element2, Object element3, Double weight) {
        this.element2 = element2;
        this.element3 = element3;
        this.weight = weight;
    }

    public Object getElement2() {
        return element2;
    }

    public Object getElement3() {
        return element3;
    }

    public Double getWeight() {
        return weight;
    }

    /**
     * Returns a fresh array on each call, so changing it leaves the children list untouched.
     */
    public AggregationItem[] getChildren() {
        return children.toArray(new AggregationItem[0]);
    }

    public void addChild(AggregationItem child) {
        children.add(child);
    }
}
