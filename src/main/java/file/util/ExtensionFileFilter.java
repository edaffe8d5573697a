/*
 * Accepts every directory, plus any file whose name ends in one of the given extensions. An
 * extension counts in all-lower or all-upper case only: with {"pdf"}, "a.pdf" and "a.PDF" pass but
 * "a.Pdf" does not.
 */
package file.util;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {
        private String[] extensions;

        public ExtensionFileFilter(final String[] extension) {
            this.extensions = extension;
        }

        @Override
        public boolean accept(File pathname) {
            if (pathname.isDirectory()) {
                return true;
            }
            // A null or empty extension array filters nothing, so every file is accepted.
            if (null != this.extensions && this.extensions.length > 0) {
                for (int i = 0; i < this.extensions.length; i++) {
                    if (pathname.getName().endsWith(this.extensions[i].toLowerCase()) || (pathname.getName().endsWith(this.extensions[i].toUpperCase()))) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

    }
