/*
 * A checked exception that carries only a message string.
 */
package unnamed;

public class MessageException extends Exception {
    public static final long serialVersionUID = -8500822088036526862L;

    public MessageException(String message) {
        super(message);
    }
}
