package unnamed;

/**
 * The file chooser page, told by its tabs that the picked files changed.
 */
public interface FileChooseCallback {
    /** count files picked, totalSize their size as text; showSize says whether to show it. */
    void updateFileInfo(int count, String totalSize, Boolean showSize);
}
