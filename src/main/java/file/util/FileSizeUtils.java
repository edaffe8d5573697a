package file.util;

import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * File sizes for display, and the files the file picker lists.
 */
public class FileSizeUtils {

    /**
     * The suffixes the file picker lists when its caller names none: the types FileType has an icon for.
     */
    public static final String[] mFileTypes = {"png", "jpg", "jpeg", "gif", "pdf", "ppt", "pptx", "doc", "docx", "dot", "dotx", "xls", "xlsx", "xlt", "xltx"};

    /**
     * 自动转换字节单位: 0 -> "0 B", 1536 -> "1.5 KB", 1048576 -> "1 MB".
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        digitGroups = Math.min(digitGroups, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * The entries of one folder that pass the filter: folders first, then files, each by name.
     */
    public static List<FileEntity> getFileListByDirPath(String path, FileFilter filter) {
        List<FileEntity> result = new ArrayList<>();
        File[] files = new File(path).listFiles(filter);
        if (files == null) {
            return result;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                if (f1.isDirectory() != f2.isDirectory()) {
                    return f1.isDirectory() ? -1 : 1;
                }
                return f1.getName().compareToIgnoreCase(f2.getName());
            }
        });
        for (File file : files) {
            result.add(new FileEntity(file.getAbsolutePath(), file));
        }
        return result;
    }

    /**
     * Every file under the folder, in its subfolders too, that passes the filter, by name.
     */
    public static List<FileEntity> getFileList(String path, FileFilter filter) {
        List<File> found = new ArrayList<>();
        collect(new File(path), filter, found);
        found.sort(new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return f1.getName().compareToIgnoreCase(f2.getName());
            }
        });
        List<FileEntity> result = new ArrayList<>();
        for (File file : found) {
            result.add(new FileEntity(file.getAbsolutePath(), file));
        }
        return result;
    }

    private static void collect(File dir, FileFilter filter, List<File> found) {
        File[] files = dir.listFiles(filter);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, filter, found);
            } else {
                found.add(file);
            }
        }
    }
}
