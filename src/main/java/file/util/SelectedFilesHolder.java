package file.util;

import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.util.ArrayList;

/**
 * The files chosen in the file picker, shared by the picker and the form that opened it, with how
 * many the form takes.
 */
public class SelectedFilesHolder {
    private static final SelectedFilesHolder INSTANCE = new SelectedFilesHolder();

    public final ArrayList<FileEntity> files = new ArrayList<>();

    public int maxCount;

    public static SelectedFilesHolder getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
