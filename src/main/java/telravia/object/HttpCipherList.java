/*
 * Holds a list of Integer values beside a separate size field. setSize stores its argument as
 * given, and setCipherList does not update size.
 */
package telravia.object;

import java.util.List;

public class HttpCipherList extends BaseObject {
    public List<Integer> cipherlist;
    public int size;

    public List<Integer> getCipherList() {
        return this.cipherlist;
    }

    public int getSize() {
        return this.size;
    }

    public void setCipherList(List<Integer> cipherlist) {
        this.cipherlist = cipherlist;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
