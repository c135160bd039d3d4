package unnamed;

/**
 * Configuration keys of push messages.
 */
public class PushKeys {
    /** The "canhandle" value of the last opened push; "0" means it is to be handled on the PC. */
    public static final String CAN_HANDLE_KEY = "push_canhandle";
}
