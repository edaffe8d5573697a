/*
 * Maps a file name's suffix to a label and a mipmap icon id; every call to of returns a new
 * FileType.
 */
package com.uf.commonlibrary.widget.filepicker.model;

import com.uf.commonlibrary.R;

import java.io.Serializable;
import java.util.Locale;

/**
 * 文件类型：名称与图标，按后缀认出
 */
public class FileType implements Serializable {
    private final String title;
    private final int iconStyle;

    public FileType(String title, int iconStyle) {
        this.title = title;
        this.iconStyle = iconStyle;
    }

    public String getTitle() {
        return title;
    }

    public int getIconStyle() {
        return iconStyle;
    }

    public static FileType of(String fileName) {
        String suffix = "";
        // The last dot is used, so archive.tar.gz yields gz; a null name or a name with no dot
        // leaves the suffix empty.
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            // Lower-cased with Locale.ROOT, so Report.PDF still matches pdf whatever the device
            // language.
            suffix = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        switch (suffix) {
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
                return new FileType("IMG", R.mipmap.ic_file_img);
            case "pdf":
                return new FileType("PDF", R.mipmap.ic_file_pdf);
            case "ppt":
            case "pptx":
                return new FileType("PPT", R.mipmap.ic_file_ppt);
            case "doc":
            case "docx":
            case "dot":
            case "dotx":
                return new FileType("WORD", R.mipmap.ic_file_word);
            case "xls":
            case "xlsx":
            case "xlt":
            case "xltx":
                return new FileType("EXCEL", R.mipmap.ic_file_excel);
            // Anything unlisted, including the empty suffix of a name that ends in a dot, is
            // OTHER.
            default:
                return new FileType("OTHER", R.mipmap.ic_file_other);
        }
    }
}
