/*
 * Named criterion; toString returns the name, and equality is by identity.
 */
package dradelia.entity.problemelement.entities;

public class Criterion {
    private String name;

    public Criterion(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
