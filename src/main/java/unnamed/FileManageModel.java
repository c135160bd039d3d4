package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's files (under its own files folder) sorted into pages by kind: documents, pictures and
 * videos, then the others; newest first in each.
 */
public class FileManageModel {
    private static final List<String> DOCUMENTS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf",
            "txt", "wps", "et", "dps", "ofd", "csv");
    private static final List<String> MEDIA = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "mp4", "3gp",
            "mov", "avi", "mkv");

    private final List<List<File>> fileLists = new ArrayList<>();

    public List<List<File>> getFileLists() {
        return fileLists;
    }

    /** The folders the pages are read from. */
    public String[] getPaths() {
        return new String[]{StoragePathHelper.getExternalRoot()};
    }

    /** Reads the folders again. */
    public void load() {
        List<File> documents = new ArrayList<>();
        List<File> media = new ArrayList<>();
        List<File> others = new ArrayList<>();
        for (String path : getPaths()) {
            for (File file : listFiles(new File(path))) {
                String name = file.getName().toLowerCase();
                String type = name.substring(name.lastIndexOf('.') + 1);
                (DOCUMENTS.contains(type) ? documents : MEDIA.contains(type) ? media : others).add(file);
            }
        }
        fileLists.clear();
        Collections.addAll(fileLists, documents, media, others);
    }

    /** Every file under the folder and its sub-folders, but ".temp" files, newest first. */
    public static List<File> listFiles(File folder) {
        List<File> files = new ArrayList<>();
        collect(folder, files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private static void collect(File folder, List<File> files) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, files);
                } else if (!child.getName().endsWith(".temp")) {
                    files.add(child);
                }
            }
        }
    }
}
