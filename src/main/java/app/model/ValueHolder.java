/*
 * Mutable wrapper around one string, given at construction and replaceable through the setter;
 * null is accepted.
 */
package app.model;

public class ValueHolder {

    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
