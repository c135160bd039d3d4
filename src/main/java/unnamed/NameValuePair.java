/*
 * Pair for Apache HTTP parameters that rejects a null name with IllegalArgumentException but
 * accepts a null value.
 */
package unnamed;

public class NameValuePair implements org.apache.http.NameValuePair {
 
    public final String name;

    public final String value;

    public NameValuePair(final String name, final String value) {
        super();
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

}
