// Stand-in for PdfViewPager's FileUtil (es.voghdev.pdfviewpager.library.util): the file name at the end of a URL.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
