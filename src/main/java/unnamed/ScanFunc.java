package unnamed;

/** The function of route /func/scan. */
public class ScanFunc {
}
