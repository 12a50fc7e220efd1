/*
 * Named expert; toString returns the name, and equality is by identity.
 */
package dradelia.entity.problemelement.entities;

public class Expert {
    private String name;

    public Expert(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
